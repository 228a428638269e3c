/*
 * Drives the two prescriber list screens under Robolectric. Each test seeds prescribers into
 * Realm, launches a screen, clicks the row of one prescriber and checks where that prescriber's
 * identifier ends up. seedPrescribers calls openSession before it asks GlobalContext for
 * RealmExecutor, so the session must be opened first. tearDown stops Koin after each test, so the
 * next test starts from a fresh context. clickRow matches rows by their PrescriberRowCell tag
 * rather than by text, so the click lands on a given identity. The practice list must start
 * ShowPrescriberActivity, while the select screen must finish with RESULT_OK and carry the
 * identifier in its result.
 */
package com.dornebex.albusair.scenes.home.prescriber

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.prescriber4.PrescriberListItem
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.prescriber.list.MelvevanListActivity
import com.dornebex.albusair.scenes.home.prescriber.list.PrescriberSelectActivity
import com.dornebex.albusair.scenes.home.prescriber.show.ShowPrescriberActivity
import com.dornebex.albusair.utils.getPrescriberIdentifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrescriberListTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Returns the ids in the same order as names, so callers can destructure them by position. For
     * example, seedPrescribers("Bernard", "Dupont") gives prescriber-bernard then
     * prescriber-dupont, both in cabinet-1.
     */
    private fun seedPrescribers(vararg names: String): List<CabinetObjIdentifier> {
        openSession()
        // The model keeps its ids in lower case.
        val ids = names.map { CabinetObjIdentifier("prescriber-${it.lowercase()}", "cabinet-1") }
        // All prescribers are written in one transaction, and each is given the LIBERAL practice
        // mode.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                names.zip(ids).forEach { (name, id) ->
                    it.copyToRealmOrUpdate(Prescriber().apply { cabinetId = id.cabinetId; this.id = id.objectId; lastName = name; practiceMode = PracticeMode.LIBERAL.rawValue })
                }
            }
        }
        return ids
    }

    /** Clicks the list row of [id] once the list shows it. */
    private fun Activity.clickRow(id: CabinetObjIdentifier) {
        val list = findViewById<RecyclerView>(R.id.melvevan_recycler_view)
        // This is a local function rather than a value, so each call re-reads the visible children
        // and can see rows bound after the adapter updates.
        fun row() = (0 until list.childCount).map(list::getChildAt)
            .firstOrNull { (it.tag as? PrescriberListItem.PrescriberRowCell)?.prescriberId == id }
        // Measure and layout are forced on every check so the RecyclerView can bind rows for data
        // that arrives after setup. The 5000-pixel height leaves room for many rows.
        idleUntil { list.measure(0, 0); list.layout(0, 0, 1000, 5000); row() != null }
        row()!!.performClick()
    }

    @Test
    fun thePracticesPrescriberListOpensTheChosenPrescriber() {
        // Bernard is seeded so the list holds more than one row and the click has to pick the
        // right one.
        val (_, dupont) = seedPrescribers("Bernard", "Dupont")
        val activity = Robolectric.buildActivity(MelvevanListActivity::class.java, MelvevanListActivity.createIntent("cabinet-1")).setup().get()

        activity.clickRow(dupont)

        // The click's effect is read from the shadow's queue of started intents; the next screen
        // is not launched.
        val show = shadowOf(activity).nextStartedActivity
        assertEquals(ShowPrescriberActivity::class.java.name, show.component?.className)
        assertEquals(dupont, show.getPrescriberIdentifier())
    }

    @Test
    fun thePickedPrescriberIsHandedBackToThePrescription() {
        val (_, dupont) = seedPrescribers("Bernard", "Dupont")
        val activity = Robolectric.buildActivity(
            PrescriberSelectActivity::class.java,
            PrescriberSelectActivity.createIntent(R.string.label_prescription_edit_bridge_prescriber, CabinetObjIdentifier("patient-1", "cabinet-1"), "Jeanne Durand")
        ).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)

        activity.clickRow(dupont)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(dupont, shadowOf(activity).resultIntent.getPrescriberIdentifier())
    }
}
