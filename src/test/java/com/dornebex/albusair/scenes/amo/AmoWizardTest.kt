/*
 * Runs the AMO wizard end to end in this order: fund, local plan, ALD answer, ALD period, then
 * coverage. The billing engine is replaced by CoverageEngine, which answers the
 * getSupportedAmoCoverages bridge call with two coverages. Koin gets that controller and a bridge
 * built around it before the session opens, and one AMO is written to Realm so the fund step has a
 * row. Rows are clicked by their text through clickRow. The test then checks the coverage step's
 * arguments and the AmoData returned.
 */
package com.dornebex.albusair.scenes.amo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.bridge.NativeToJsBridge
import app.di.LoggerProvider
import app.realm.migration.RealmExecutor
import billing.WebViewController
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.amo.AmoData
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.common.select.period.SelectPeriodActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getAmoData
import com.dornebex.albusair.utils.putPeriod
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AmoWizardTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Clicks the row of the current step whose label, title or AMO name equals text, waiting until
     * it appears, then idles the main looper.
     */
    private fun AmoActivity.clickRow(text: String) {
        fun row(): View? {
            // Layout is redone on each try so rows added since the last try get views; with no
            // list yet it returns null and the wait goes on.
            val list = findViewById<RecyclerView>(R.id.recycler_view)?.apply { measure(0, 0); layout(0, 0, 1000, 4000) } ?: return null
            return (0 until list.childCount).map(list::getChildAt).firstOrNull { row ->
                listOf(R.id.choice_label, R.id.item_title, R.id.amo_name).any { row.findViewById<TextView>(it)?.text?.toString() == text }
            }
        }
        // A step's rows may be read in the background.
        idleUntil { row() != null }
        row()!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The billing engine of this test: for any patient it supports the two coverages below (asked through getSupportedAmoCoverages). */
    private class CoverageEngine : WebViewController {
        /**
         * JavaScript interfaces keyed by the name they were added under.
         */
        private val interfaces = mutableMapOf<String, Any?>()
        /**
         * The cast fails if nothing was added under NativeToJsBridge, so the bridge must register
         * itself before start or evaluateJavascript use it.
         */
        private val bridge get() = interfaces["NativeToJsBridge"] as NativeToJsBridge
        override fun addJavascriptInterface(arg: Any?, name: String) { interfaces[name] = arg }
        /**
         * Starting the engine only tells the bridge it is ready.
         */
        override fun start() = bridge.ready()
        override fun stop() = interfaces.clear()
        override fun evaluateJavascript(js: String) {
            // Takes the callback id from the script's NativeToJsBridge.callback call; a script
            // without such a call gets no answer.
            val callbackId = Regex("""NativeToJsBridge\.callback\("([^"]+)"""").find(js)?.groupValues?.get(1) ?: return
            // Any other call is answered with the JSON literal null. getSupportedAmoCoverages gets
            // Maladie (value 10) and Exonération ALD (value 41).
            bridge.callback(callbackId, if ("getSupportedAmoCoverages" !in js) "null" else
                """{"supportedAmoCoverages":[{"text":"Maladie","value":"10"},{"text":"Exonération ALD","value":"41"}]}""")
        }
    }

    @Test
    fun theFundLocalPlanAldPeriodAndCoverageChosenEndTheWizard() {
        startManifestProviders()
        loadKoinModules(module {
            single<WebViewController> { CoverageEngine() }
            // The bridge takes three dependencies from Koin, a bridge logger and
            // Dispatchers.Default.
            single { NativeToJsBridge(get(), get(), get(), LoggerProvider.createBridgeLogger(), Dispatchers.Default) }
        })
        openSession()
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Amo().apply { cabinetId = "cabinet-1"; id = "amo-1"; name = "CPAM Lyon"; regimeCode = "01" }) }
        }
        // The AMO tab of the patient form opens the wizard for its patient.
        val activity = Robolectric.buildActivity(AmoActivity::class.java, AmoActivity.createIntent(CabinetObjIdentifier("patient-1", "cabinet-1")))
            .setup().get()

        activity.clickRow("CPAM Lyon")
        activity.clickRow(activity.getString(R.string.amo_local_plan_yes))
        activity.clickRow(activity.getString(R.string.amo_ald_yes))
        // Answering yes to ALD starts the period picker for a result, and its reply is delivered
        // by hand.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SelectPeriodActivity::class.java.name, picker.component?.className)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putPeriod(Period(unlimited = true)))
        ShadowLooper.idleMainLooper()

        // The coverage step lists what the billing engine supports for these choices.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The current back stack entry shows that the wizard reached amoCoverageFragment. The
        // AmoData is picked from its arguments by type, whatever its key.
        val coverage = host.navController.currentBackStackEntry!!
        assertEquals(R.id.amoCoverageFragment, coverage.destination.id)
        @Suppress("DEPRECATION")
        val amo = coverage.arguments!!.let { args -> args.keySet().map { args.get(it) } }.filterIsInstance<AmoData>().single()
        // The AmoData carries the stored AMO's id and regime code plus both yes answers.
        assertEquals(listOf("amo-1", "01", true, true), listOf(amo.amoId, amo.regimeCode, amo.localPlan, amo.aldBeneficiary))
        assertEquals(Period(unlimited = true), amo.aldPeriod)

        // The nurse picks one of the coverages the engine supports: the wizard ends with the AMO data for the patient form.
        idleUntil { activity.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 2 }
        activity.clickRow("Exonération ALD")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent.getAmoData()
        // coverageText holds the coverage value 41, not its label.
        assertEquals(listOf("amo-1", "41", true), listOf(result.amoId, result.coverageText, result.aldBeneficiary))
        assertEquals(true, activity.isFinishing)
    }
}
