/*
 * Seeds a practice, a nurse and an HpExecute that ties the nurse to the practice, then drives the
 * agenda filter screen. Rows are found by their text, ticked, and saved through the toolbar's save
 * action. After saving, the CabinetFilterStore holds the selection. The first test checks that
 * ticking the nurse stores her HpExecute identifier. The second starts with the practice marked
 * inactive and checks that ticking its unaffected row leaves it both selected and inactive.
 */
package com.dornebex.albusair.scenes.common.select.hp.agenda

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.RecyclerView
import app.cabinet.filter.CabinetFilterStore
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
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
class SelectAgendaFilterTest {
    // The filter store keeps ids as "<uuid>_<uuid>" keys, as the server gives them.
    private val cabinet = "0b6f5c1e-0000-4000-8000-000000000001"
    /**
     * This identifier pairs the HpExecute object id with the practice id. The same value is
     * inserted in setUp and expected back from the store.
     */
    private val hpExecute = CabinetObjIdentifier("0b6f5c1e-0000-4000-8000-000000000002", cabinet)

    @Before
    fun setUp() {
        startManifestProviders()
        // Realm is cleared so rows left by earlier tests cannot appear in the list.
        clearRealm()
        // The session's practice gets the seeded practice id, so the nurse and HpExecute below
        // belong to it.
        openSession(editCabinet = { id = cabinet })
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(CabinetPractitioner().apply { cabinetId = cabinet; id = "hp-1"; lastName = "Bernard"; firstName = "Lucie" })
                // physicalHpId and holderHpId both point at hp-1, the practitioner inserted just
                // above.
                it.copyToRealmOrUpdate(HpExecute().apply { cabinetId = cabinet; id = hpExecute.objectId; physicalHpId = "hp-1"; holderHpId = "hp-1" })
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Collects the text of every TextView under a view, depth first. Other views contribute
     * nothing, so a row matches if any of its labels does.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theNurseTickedInTheFilterIsSavedForTheAgenda() {
        // The title resource passed to createIntent is expected to become the activity title.
        val activity = Robolectric.buildActivity(SelectAgendaFilterActivity::class.java, SelectAgendaFilterActivity.createIntent(R.string.agenda_filter_title)).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        assertEquals(activity.getString(R.string.agenda_filter_title), activity.title.toString())
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // The list is laid out again on each call because rows only appear after layout. "BERNARD"
        // is matched ignoring case, so the stored "Bernard" matches however the row cases it.
        fun nurseRow(): View? {
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.contains("BERNARD", true) } }
        }
        // Rows load after setup, so the looper runs until the nurse's row exists.
        idleUntil { nurseRow() != null }

        nurseRow()!!.performClick()
        // The save action lives in the options menu. A MenuBuilder is filled through
        // onCreateOptionsMenu so its item can be handed straight to onOptionsItemSelected.
        val toolbarMenu = MenuBuilder(activity).also { activity.onCreateOptionsMenu(it) }
        activity.onOptionsItemSelected(toolbarMenu.findItem(R.id.saveAction))
        // Saving finishes the screen. Waiting for that ensures the result and the store write have
        // happened.
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Only the ticked nurse's HpExecute identifier may be stored.
        assertEquals(setOf(hpExecute), GlobalContext.get().get<CabinetFilterStore>().getHpObjIds())
    }

    @Test
    fun aPracticeSavedAsInactiveStaysInactiveWhenItsUnaffectedBoxIsTicked() {
        val store = GlobalContext.get().get<CabinetFilterStore>()
        // The practice is marked inactive before the screen opens, so the screen loads with that
        // state.
        store.saveInactiveCabinetIds(setOf(cabinet))
        val activity = Robolectric.buildActivity(SelectAgendaFilterActivity::class.java, SelectAgendaFilterActivity.createIntent(R.string.agenda_filter_title)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // The unaffected row is found by an exact label match with this string, not a substring.
        val unaffected = activity.getString(R.string.filter_unaffected)
        fun unaffectedRow(): View? {
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> unaffected in texts(row) }
        }
        idleUntil { unaffectedRow() != null }

        // Ticking the practice's unaffected box is the only change made before saving.
        unaffectedRow()!!.performClick()
        val toolbarMenu = MenuBuilder(activity).also { activity.onCreateOptionsMenu(it) }
        activity.onOptionsItemSelected(toolbarMenu.findItem(R.id.saveAction))
        idleUntil { activity.isFinishing }

        // After saving, the practice must be in the selected set and still in the inactive set.
        assertEquals(setOf(cabinet) to setOf(cabinet), store.getCabinetIds() to store.getInactiveCabinetIds())
    }
}
