/*
 * Seeds Realm with two practitioners of one practice and two execution links for the first
 * practitioner. It then opens the substitute picker and checks that picking the row of the second
 * practitioner and saving makes that link the practice's current one. setUp clears Realm, opens a
 * session whose practice is associated with hp-1, and writes every row in one transaction through
 * the RealmExecutor held by Koin. The test finds the row by laying out the RecyclerView and
 * searching its texts, waits for it, and after saving reads the result back through
 * HpExecuteRepository.
 */
package com.dornebex.albusair.scenes.home.agenda.hp.substitute

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data2.HpExecuteRepository
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.enums.ExecutePracticeMode
import com.dornebex.albusair.openSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectHpSubstituteTest {

    @Before
    fun setUp() {
        clearRealm()
        // associatedHpId matches the physical practitioner of both execution links written below.
        openSession(editCabinet = { associatedHpId = "hp-1" })
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                // hp-1 is set to substitute mode. hp-2 appears only as a holder.
                it.copyToRealmOrUpdate(CabinetPractitioner().apply {
                    cabinetId = "cabinet-1"; id = "hp-1"; lastName = "Bernard"; firstName = "Lucie"; executePracticeMode = ExecutePracticeMode.SUBSTITUTE_WITH_CPS.rawValue
                })
                it.copyToRealmOrUpdate(CabinetPractitioner().apply { cabinetId = "cabinet-1"; id = "hp-2"; lastName = "Martin"; firstName = "Anne" })
                // he-1 has hp-1 working for itself and he-2 has hp-1 replacing hp-2, so choosing
                // hp-2's row should leave he-2 current.
                it.copyToRealmOrUpdate(HpExecute().apply { cabinetId = "cabinet-1"; id = "he-1"; physicalHpId = "hp-1"; holderHpId = "hp-1" })
                it.copyToRealmOrUpdate(HpExecute().apply { cabinetId = "cabinet-1"; id = "he-2"; physicalHpId = "hp-1"; holderHpId = "hp-2" })
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theNurseReplacedTodayIsSaved() {
        val activity = Robolectric.buildActivity(SelectHpSubstituteActivity::class.java, SelectHpSubstituteActivity.newIntent()).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        val list = activity.findViewById<RecyclerView>(R.id.rows)
        fun holderRow(): View? {
            // A RecyclerView only adds row views on measure and layout, and the 1000 by 4000
            // bounds leave room for the rows. The list is laid out again on each call because its
            // data arrives in the background.
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            // The name is matched ignoring case, so a row that shows the last name in capitals
            // still matches.
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.contains("MARTIN", true) } }
        }
        idleUntil { holderRow() != null }

        holderRow()!!.performClick()
        shadowOf(activity).clickMenuItem(R.id.save_substitutes)
        idleUntil { activity.isFinishing }

        // Pairing the values lets one assertion check both that the activity returned RESULT_OK
        // and that findHpExecute for cabinet-1 now returns he-2.
        assertEquals(Activity.RESULT_OK to "he-2", shadowOf(activity).resultCode to GlobalContext.get().get<HpExecuteRepository>().findHpExecute("cabinet-1")?.id)
    }
}
