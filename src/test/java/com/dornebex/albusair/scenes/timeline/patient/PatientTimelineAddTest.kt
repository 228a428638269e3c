/*
 * Checks both ways a patient timeline starts a new entry. Opened with OBSERVATION, the timeline
 * launches the item form straight away. The test fills that form and saves it, then hands the
 * result back and expects the note listed with the saved message. The stored item must be
 * unsynced. Opened without a type, for a session with the full timeline, the speed-dial menu's
 * fifth action must start the form in CARE mode for the patient. texts gathers every visible
 * string for these checks.
 */
package com.dornebex.albusair.scenes.timeline.patient

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.timeline.item.TimelineItemActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.startMediaPlayersEmpty
import com.leinardi.android.speeddial.FabWithLabelView
import com.leinardi.android.speeddial.SpeedDialView
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Adding to a patient's timeline: a note from the patient file's timeline entry is stored for the next sync and listed; the full timeline's own menu opens the form of the chosen entry type. */
@RunWith(RobolectricTestRunner::class)
class PatientTimelineAddTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Collects the text of every TextView under the view, depth first in child order. Other leaf
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anAddedObservationIsStoredAndListed() {
        startManifestProviders()
        startMediaPlayersEmpty()
        Realm.getDefaultInstance().executeTransaction {
            // The pk values join the id and the cabinet id, and these ids differ from the other
            // tests' ids, so the patientId query matches only this patient.
            it.copyToRealmOrUpdate(Cabinet().apply { id = "c-add"; name = "Cabinet"; associatedHpId = "hp-add" })
            it.copyToRealmOrUpdate(Patient().apply { id = "p-add"; cabinetId = "c-add"; pk = "p-add_c-add"; lastName = "Durand" })
        }
        // The patient file's "observation" timeline entry opens the timeline with the type to write.
        val timeline = Robolectric.buildActivity(PatientTimelineActivity::class.java,
            PatientTimelineActivity.buildIntent(CabinetObjIdentifier("p-add", "c-add"), TimelineItemType.OBSERVATION)).setup().get()
        // With a type in its intent, the timeline starts the item form during setup, so that form
        // is already the next started activity.
        val formIntent = shadowOf(timeline).nextStartedActivity
        assertEquals(TimelineItemActivity::class.java.name, formIntent.component?.className)

        val form = Robolectric.buildActivity(TimelineItemActivity::class.java, formIntent).setup().get()
        form.findViewById<EditText>(R.id.observation_edit_text).setText("Bilan de plaie fait")
        shadowOf(form).clickMenuItem(R.id.menu_timeline_item_form_add)
        idleUntil { form.isFinishing }
        val item = Realm.getDefaultInstance().where(TimelineItem::class.java).equalTo("patientId", "p-add").findFirst()!!
        assertEquals("Bilan de plaie fait", item.observation)
        // A new entry stays unsynced until the next sync sends it.
        assertFalse(item.isSynced())

        // Delivers the form's result to the timeline, which reacts by showing the saved message
        // and the new row.
        shadowOf(timeline).receiveResult(formIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        val saved = timeline.getString(R.string.timeline_saved)
        // Waits for both texts together. The note is matched as a substring because its row text
        // may hold more than the note.
        idleUntil { texts(timeline.window.decorView).let { t -> saved in t && t.any { "Bilan de plaie fait" in it } } }
        assertTrue(texts(timeline.window.decorView).any { "Bilan de plaie fait" in it })
    }

    @Test
    fun theFullTimelinesMenuOpensTheFormOfTheChosenEntry() {
        startManifestProviders()
        startMediaPlayersEmpty()
        // The nurse has the full timeline (her TIMELINE feature): the timeline's button opens a menu of entry types.
        openSession(editUser = { features = 2048 })
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Patient().apply { id = "p-menu"; cabinetId = "cabinet-1"; pk = "p-menu_cabinet-1"; lastName = "Durand" })
        }
        // Without a type, the timeline starts no form and instead fills its speed-dial button with
        // entry actions after setup.
        val timeline = Robolectric.buildActivity(PatientTimelineActivity::class.java,
            PatientTimelineActivity.buildIntent(CabinetObjIdentifier("p-menu", "cabinet-1"))).setup().get()
        val fab = timeline.findViewById<SpeedDialView>(R.id.fab)
        idleUntil { fab.actionItems.isNotEmpty() }

        // The main button must be clicked first to open the action menu before an action can be
        // clicked.
        fab.mainFab.performClick()
        timeline.findViewById<FabWithLabelView>(R.id.fab_timeline_info_fifth).fab.performClick()
        val form = shadowOf(timeline).nextStartedActivity

        assertEquals(TimelineItemActivity::class.java.name, form.component?.className)
        // parseExtras lives in the companion, hence the with block, and decodes the form's
        // settings from the started intent.
        val data = with(TimelineItemActivity) { form.parseExtras() }
        // Comparing type and patient together in one list shows both values when the check fails.
        assertEquals(listOf<Any?>(TimelineItemType.CARE, "p-menu"), listOf(data.type, data.patientId))
    }
}
