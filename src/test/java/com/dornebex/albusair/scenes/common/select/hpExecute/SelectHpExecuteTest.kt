/*
 * Seeds one nurse and one HpExecute, "he-1", in cabinet-1, then opens the HpExecute picker for
 * that practice. The test clicks the row showing the nurse's name and expects RESULT_OK with
 * "he-1". The row is found by the practitioner's name, while the result is the id of the HpExecute
 * linking her.
 */
package com.dornebex.albusair.scenes.common.select.hpExecute

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.openSession
import com.dornebex.albusair.utils.getSelectionIdentifierSerializable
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
class SelectHpExecuteTest {

    @Before
    fun setUp() {
        // Realm is cleared so only the rows seeded here can appear.
        clearRealm()
        // The session's practice is tied to nurse hp-1 before the picker opens.
        openSession(editCabinet = { associatedHpId = "hp-1" })
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(CabinetPractitioner().apply { cabinetId = "cabinet-1"; id = "hp-1"; lastName = "Bernard"; firstName = "Lucie" })
                // The HpExecute id "he-1" is what the picker must return. Its physical and holder
                // practitioner are both hp-1.
                it.copyToRealmOrUpdate(HpExecute().apply { cabinetId = "cabinet-1"; id = "he-1"; physicalHpId = "hp-1"; holderHpId = "hp-1" })
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Collects the text of every TextView under a view, depth first, so a row matches on any of
     * its labels.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theNursePickedForTheAppointmentIsReturnedToTheForm() {
        // The title resource and practice id passed here are what the test later checks against.
        // The other two arguments are left as given.
        val intent = SelectHpExecuteActivity.createIntent(R.string.fg_rdv_hp_execute_select_title, "cabinet-1", null, true)
        val activity = Robolectric.buildActivity(SelectHpExecuteActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.selectHpExecuteRecyclerView)
        // The list is re-laid out on each call, and "BERNARD" is matched ignoring case.
        fun nurseRow(): View? {
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.contains("BERNARD", true) } }
        }
        // Rows load after setup, so the looper runs until the nurse's row is present.
        idleUntil { nurseRow() != null }

        nurseRow()!!.performClick()

        // The title is checked after the click, on the same activity that produced the result.
        assertEquals(activity.getString(R.string.fg_rdv_hp_execute_select_title), activity.title.toString())
        // The result code and id are compared as a pair, so a failure shows both.
        assertEquals(Activity.RESULT_OK to "he-1", shadowOf(activity).resultCode to shadowOf(activity).resultIntent.getSelectionIdentifierSerializable())
    }
}
