/*
 * Walks the AMC wizard, AmcActivity opened as from the patient form for cabinet-1, by clicking
 * rows of its lists and answering the result-returning screens it starts, then reads the AmcData
 * it returns. RecyclerViews are measured and laid out by hand so their rows exist, and the main
 * looper is idled after each click so the next step is on screen. On the final step, validation
 * returns RESULT_OK once opened rights have a period from SelectPeriodActivity; without that
 * period the wizard stays open. Other tests cover card scanning, the AMC name lookup from a typed
 * code, and the kind, CMU type, management type and data type that each path yields.
 */
package com.dornebex.albusair.scenes.amc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.models.enums.am.AmcDataType
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.common.select.period.SelectPeriodActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getAmcData
import com.dornebex.albusair.utils.putAmcData
import com.dornebex.albusair.utils.putPeriod
import com.dornebex.albusair.views.form.AlbusSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AmcWizardTest {

    @After
    fun tearDown() = stopKoin()

    // The patient form's AMC tab opens the wizard this way; the third choice goes straight to the final step.
    private fun openFinalStep(): AmcActivity {
        startManifestProviders()
        val activity = Robolectric.buildActivity(
            AmcActivity::class.java,
            AmcActivity.createIntent("cabinet-1", RightsSupportType.PATIENT_FILE, isScanAllowed = true)
        ).setup().get()
        // Rows exist only after measure and layout, and position 2 is the third choice.
        val types = activity.findViewById<RecyclerView>(R.id.recycler_view).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        types.getChildAt(2).performClick()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** On the final step: rights opened, for an unlimited period picked in the period picker, then validated. */
    private fun AmcActivity.validateWithOpenedRights() {
        findViewById<AlbusSwitch>(R.id.fragmentAmcForm_areRightsOpenedSwitch).isChecked = true
        // Tapping the period field starts the picker for a result. Its intent is answered here
        // with an unlimited period, as if one had been chosen.
        findViewById<android.view.View>(R.id.fragmentAmcForm_rightsOpenedPeriod).performClick()
        val periodPicker = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(SelectPeriodActivity::class.java.name, periodPicker.component?.className)
        shadowOf(this).receiveResult(periodPicker, Activity.RESULT_OK, Intent().putPeriod(Period(unlimited = true)))
        ShadowLooper.idleMainLooper()
        // Validation runs only after the period result has been delivered and the looper idled, so
        // the form already holds the period.
        shadowOf(this).clickMenuItem(R.id.W0)
    }

    @Test
    fun openedRightsWithAPeriodAreReturnedToTheForm() {
        val activity = openFinalStep()
        activity.validateWithOpenedRights()

        // The third choice leads to AME_B content, and the unlimited period picked is carried into
        // the result.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val amc = shadowOf(activity).resultIntent.getAmcData()!!
        assertEquals(AmcSupportContentType.AME_B, amc.descriptor.contentType)
        assertTrue(amc.rightPeriod!!.unlimited)
    }

    @Test
    fun rightsWithoutAPeriodKeepTheWizardOpen() {
        val activity = openFinalStep()

        // Validating straight away, with no rights period picked, must not finish the activity.
        shadowOf(activity).clickMenuItem(R.id.W0)

        assertFalse(activity.isFinishing)
    }

    @Test
    fun aFlashedCardEndsTheWizardWithTheCardData() {
        val activity = openFinalStep()
        activity.findViewById<android.view.View>(R.id.scanButton).performClick()

        // The card is read by the camera screen, which answers with the AMC data it decoded.
        val flash = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(com.dornebex.albusair.scenes.amc.flash.IxveRenActivity::class.java.name, flash.component?.className)
        // The decoded card is built here with only a code and an unlimited period.
        val card = com.dornebex.albusair.scenes.common.amc.models.AmcData(amcCode = "12345678", rightPeriod = Period(unlimited = true))
        shadowOf(activity).receiveResult(flash, Activity.RESULT_OK, Intent().putAmcData(card))

        // Receiving the card result is enough for the wizard to finish with RESULT_OK and pass on
        // the same code.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("12345678", shadowOf(activity).resultIntent.getAmcData()!!.amcCode)
    }

    /**
     * Lays out the list so rows exist, clicks the row at position, then idles the main looper so
     * the next step's views are present.
     */
    private fun AmcActivity.choose(listId: Int, position: Int) {
        val list = findViewById<RecyclerView>(listId).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        list.getChildAt(position).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theAmcCodeTypedInSeparateManagementNamesTheMatchingAmc() {
        startManifestProviders()
        // Four AMCs are stored with codes ten characters long and leading zeros. One belongs to
        // cabinet-1. One lies outside cabinet-1 and is reached only through the directory lookup.
        // Two more of cabinet-1 share a single code.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { r ->
                listOf(
                    Triple("cabinet-1", "amc-lookup-practice", "0012345678") to "Mutuelle du cabinet",
                    Triple("", "amc-lookup-directory", "0087654321") to "Mutuelle de l'annuaire",
                    Triple("cabinet-1", "amc-lookup-twin-1", "0011112222") to "Mutuelle jumelle 1",
                    Triple("cabinet-1", "amc-lookup-twin-2", "0011112222") to "Mutuelle jumelle 2",
                ).forEach { (key, amcName) ->
                    r.copyToRealmOrUpdate(Amc().apply { cabinetId = key.first; id = key.second; amcCode = key.third; conventionType = "RO"; name = amcName })
                }
            }
        }
        // The patient form's AMC tab opens the wizard; ACS, first kind, then the AMC in separate management.
        val activity = Robolectric.buildActivity(
            AmcActivity::class.java,
            AmcActivity.createIntent("cabinet-1", RightsSupportType.PATIENT_FILE, isScanAllowed = true)
        ).setup().get()
        // Both follow-up steps use the list id Nj, so each choose call reads whichever Nj list is
        // on screen at the time.
        activity.choose(R.id.recycler_view, 0)
        activity.choose(R.id.Nj, 0)
        activity.choose(R.id.Nj, 1)
        val amcName = activity.findViewById<TextView>(R.id.fragmentAmcForm_amcName)
        val importRequired = activity.findViewById<View>(R.id.fragmentAmcForm_importRequiredAmcName)
        // The code field is the EditText inside the teletransmission item, not a standalone view.
        val code = activity.findViewById<View>(R.id.fragmentAmcForm_teletransmission).findViewById<EditText>(R.id.itemBigEditText_editText)
        // Before any code, the AMC is to be imported.
        idleUntil { amcName.text.toString() == activity.getString(R.string.fragmentAmcForm_amcImport_name) }
        assertEquals(activity.getString(R.string.fragmentAmcForm_amcImport_name), amcName.text.toString())

        // The code is looked up zero-padded to ten characters among the practice's AMCs...
        code.setText("12345678")
        // The typed 12345678 is padded to 0012345678, which matches the cabinet-1 AMC. Its name is
        // shown and the import notice is hidden.
        idleUntil { amcName.text.toString() == "Mutuelle du cabinet" }
        assertEquals(listOf<Any>("Mutuelle du cabinet", View.GONE), listOf(amcName.text.toString(), importRequired.visibility))
        // ... then, when the practice has none, in the shared directory: that AMC must be imported.
        code.setText("87654321")
        // 87654321 pads to 0087654321, which only the row outside cabinet-1 holds. Its name is
        // shown and the import notice becomes visible.
        idleUntil { amcName.text.toString() == "Mutuelle de l'annuaire" }
        assertEquals(listOf<Any>("Mutuelle de l'annuaire", View.VISIBLE), listOf(amcName.text.toString(), importRequired.visibility))
        // Two of the practice's AMCs share a code: their count is shown, to be made precise.
        code.setText("11112222")
        // The expected text is the precise-name string formatted with the match count 2.
        val twoAmcs = activity.getString(R.string.fragmentAmcForm_preciseAmcName, 2)
        idleUntil { amcName.text.toString() == twoAmcs }
        // For the shared code, the check is on the imported-name view rather than the import
        // notice.
        assertEquals(listOf<Any>(twoAmcs, View.VISIBLE), listOf(amcName.text.toString(), activity.findViewById<View>(R.id.fragmentAmcForm_importedAmcName).visibility))
    }

    @Test
    fun theSinglePatientCmuChoiceAsksTheCmuQuestions() {
        startManifestProviders()
        val activity = Robolectric.buildActivity(
            AmcActivity::class.java,
            AmcActivity.createIntent("cabinet-1", RightsSupportType.PATIENT_FILE, isScanAllowed = true)
        ).setup().get()
        val types = activity.findViewById<RecyclerView>(R.id.recycler_view).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        // Finds the CMU row by its label rather than by a fixed position; first throws if no row
        // matches.
        val cmu = (0 until types.childCount).first {
            types.getChildAt(it).findViewById<TextView>(R.id.choice_label).text == activity.getString(R.string.am_offload_single_patient_cmu)
        }
        activity.choose(R.id.recycler_view, cmu)

        // Only the presence of the CMU question list is checked, not its contents.
        assertTrue(activity.findViewById<View>(R.id.fragment_form_list_recyclerview) != null)
    }

    @Test
    fun eachPathOfTheWizardEndsWithTheKindAndManagementAnswered() {
        startManifestProviders()
        // (first choice, its list; answer to the first question, its list; answer to the second) -> what the wizard returns
        fun amcThrough(type: Int, question1: Pair<Int, Int>, question2: Pair<Int, Int>): List<Any> {
            val activity = Robolectric.buildActivity(
                AmcActivity::class.java,
                AmcActivity.createIntent("cabinet-1", RightsSupportType.PATIENT_FILE, isScanAllowed = true)
            ).setup().get()
            activity.choose(R.id.recycler_view, type)
            activity.choose(question1.first, question1.second)
            activity.choose(question2.first, question2.second)
            activity.validateWithOpenedRights()
            // Each path must end with RESULT_OK after validation before its descriptor is read.
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            return shadowOf(activity).resultIntent.getAmcData()!!.descriptor.run { listOf(contentType, cmuOrAmeType, managementType, dataType) }
        }

        // ACS, second kind, in separate management
        assertEquals(listOf(AmcSupportContentType.ACS_TPI_B, CmuOrAmeType.ACS_TPI_B, AmcManagementType.SEPARATE, AmcDataType.AMC),
            amcThrough(0, R.id.Nj to 1, R.id.Nj to 1))
        // C2S, leaving CMU, managed by one body
        assertEquals(listOf(AmcSupportContentType.CMU_OUTGOING, CmuOrAmeType.CMU_OUTGOING, AmcManagementType.SINGLE, AmcDataType.MUTUAL),
            amcThrough(1, R.id.recyclerView to 1, R.id.recyclerView to 0))
        // CMU operated by the AMO, in separate management
        assertEquals(listOf(AmcSupportContentType.CMU_OPERATED_BY_AMO, CmuOrAmeType.CMU_C, AmcManagementType.SEPARATE, AmcDataType.AMC),
            amcThrough(3, R.id.fragment_form_list_recyclerview to 0, R.id.fragment_form_list_recyclerview to 1))
    }
}
