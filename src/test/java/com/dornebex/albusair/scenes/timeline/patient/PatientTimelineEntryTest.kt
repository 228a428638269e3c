/*
 * Opens a stored observation the way a user does and tests the two outcomes of its form. openEntry
 * seeds a cabinet, a patient and one OBSERVATION item, then opens the patient timeline and waits
 * for the item's row. It taps the row and builds the item form from the intent that the tap
 * starts. One test edits the note and saves it, expecting result 105. The other deletes the entry
 * through the confirmation dialog, expecting result 104 and a deleted flag. In both cases stored
 * must be unsynced afterwards.
 */
package com.dornebex.albusair.scenes.timeline.patient

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.timeline.item.TimelineItemActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.startMediaPlayersEmpty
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
import org.robolectric.shadows.ShadowDialog

/** An entry of a patient's timeline the server already holds, opened from its row: edited and saved, or deleted after confirmation, for the next sync to send. */
@RunWith(RobolectricTestRunner::class)
class PatientTimelineEntryTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Collects every TextView's text under the view, depth first in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each call queries the store anew, so it reflects the form's writes. The non-null assertion
     * also covers the delete case, where the row must still exist.
     */
    private fun stored() = Realm.getDefaultInstance().where(TimelineItem::class.java).equalTo("pk", "t-del_c-del").findFirst()!!

    /** Opens the patient timeline of a stored entry, as the patient file does, and the entry from its row, as a tap does. */
    private fun openEntry(): TimelineItemActivity {
        startManifestProviders()
        startMediaPlayersEmpty()
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Cabinet().apply { id = "c-del"; name = "Cabinet"; associatedHpId = "hp1" })
            it.copyToRealmOrUpdate(Patient().apply { id = "p-del"; cabinetId = "c-del"; pk = "p-del_c-del"; lastName = "Durand" })
            // The item carries the patient and cabinet ids, so it shows on p-del's timeline, and
            // its pk is what stored looks up.
            it.copyToRealmOrUpdate(TimelineItem().apply {
                id = "t-del"; cabinetId = "c-del"; pk = "t-del_c-del"; patientId = "p-del"
                type = TimelineItemType.OBSERVATION.rawValue; observation = "Pansement à refaire"; timeStampDatas = "1"
            })
        }
        val timeline = Robolectric.buildActivity(PatientTimelineActivity::class.java,
            PatientTimelineActivity.buildIntent(CabinetObjIdentifier("p-del", "c-del"))).setup().get()
        val rows = timeline.findViewById<RecyclerView>(R.id.rv_recycler_view)
        // Scans only the RecyclerView's currently attached children for the row showing the note.
        // The list fills in after setup, hence the wait.
        fun row() = (0 until rows.childCount).map(rows::getChildAt).firstOrNull { "Pansement à refaire" in texts(it) }
        idleUntil { row() != null }

        row()!!.performClick()
        val opened = shadowOf(timeline).nextStartedActivity
        assertEquals(TimelineItemActivity::class.java.name, opened.component?.className)
        // The form is built from the row's intent, so it opens on the stored entry rather than a
        // blank one.
        return Robolectric.buildActivity(TimelineItemActivity::class.java, opened).setup().get()
    }

    @Test
    fun anEditedEntryIsSavedAsAnAnswer() {
        val form = openEntry()
        form.findViewById<EditText>(R.id.observation_edit_text).setText("Pansement refait, plaie propre")
        shadowOf(form).clickMenuItem(R.id.menu_timeline_item_form_add)
        idleUntil { form.isFinishing }

        // 105: the code the timelines read as an edited entry.
        assertEquals(105, shadowOf(form).resultCode)
        // The edit overwrites the stored observation in place.
        assertEquals("Pansement refait, plaie propre", stored().observation)
        assertFalse(stored().isSynced())
    }

    @Test
    fun anOpenedEntryDeletedFromItsFormIsMarkedDeleted() {
        val form = openEntry()
        // The delete item asks for confirmation first, and the dialog's second button is the one
        // that confirms.
        shadowOf(form).clickMenuItem(R.id.menu_timeline_item_form_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_second).performClick()
        idleUntil { form.isFinishing }

        // 104: the code the timelines read as "deleted".
        assertEquals(104, shadowOf(form).resultCode)
        // Deleting only flags the entry, which stays in the store until a sync sends the deletion.
        assertTrue(stored().isDeleted)
        assertFalse(stored().isSynced())
    }
}
