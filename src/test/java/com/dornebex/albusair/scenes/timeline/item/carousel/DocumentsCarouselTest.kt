/*
 * Tests the documents carousel of a timeline item. Two documents are stored with different
 * creation times, and the carousel opens on the second one. The test checks its subtitle, switches
 * with the "view" menu action, deletes the shown document and expects the activity to finish. It
 * checks that the deleted document's identifier comes back in the result intent and is recorded by
 * RemovedDocumentStorage. After opening and after the switch, the shared helpers check the buttons
 * have labels and lie within reach.
 */
package com.dornebex.albusair.scenes.timeline.item.carousel

import app.timeline.removed.RemovedDocumentStorage
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getDocumentIdentifier
import io.realm.Realm
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The documents of a timeline item (opened from its form): the chosen one's date is shown; deleting it hands it back to the form. */
@RunWith(RobolectricTestRunner::class)
class DocumentsCarouselTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theChosenDocumentIsDatedAndItsDeletionIsReturned() {
        startManifestProviders()
        clearRealm()
        Realm.getDefaultInstance().executeTransaction {
            // GregorianCalendar months are zero-based, so the month argument 2 appears as 03 in
            // the formatted subtitle.
            it.copyToRealmOrUpdate(Document().apply { id = "d1"; cabinetId = "c1"; creationDate = GregorianCalendar(2026, 2, 1, 9, 0).time })
            it.copyToRealmOrUpdate(Document().apply { id = "d2"; cabinetId = "c1"; creationDate = GregorianCalendar(2026, 2, 2, 10, 30).time })
        }
        val d2 = CabinetObjIdentifier("d2", "c1")
        // The carousel gets the full list and starts on d2, the later of the two documents.
        val intent = DocumentsCarouselActivity.createIntent(listOf(CabinetObjIdentifier("d1", "c1"), d2), d2, false)
        val activity = Robolectric.buildActivity(DocumentsCarouselActivity::class.java, intent).setup().get()
        // The same two layout checks run again after the menu action, because that action changes
        // what is shown.
        assertNoBlankButtons(activity)
        assertInReach(activity)

        // The subtitle is the selected document's creation time as day/month/year hour:minute, so
        // d2's 10:30 must appear, not d1's 9:00.
        assertEquals("02/03/2026 10:30", activity.supportActionBar?.subtitle?.toString())
        shadowOf(activity).clickMenuItem(R.id.view)
        assertNoBlankButtons(activity)
        assertInReach(activity)
        // The delete button is searched from the decor view, so it is found wherever it was added
        // in the window.
        activity.window.decorView.findViewById<android.view.View>(R.id.deleteButton).performClick()
        idleUntil { activity.isFinishing }

        // 101 is the result code for the deletion; the identifier below says which document was
        // deleted.
        assertEquals(101, shadowOf(activity).resultCode)
        assertEquals(d2, shadowOf(activity).resultIntent.getDocumentIdentifier())
        // The deletion is also recorded in RemovedDocumentStorage from Koin, beyond what the
        // result intent carries.
        assertTrue("d2" in GlobalContext.get().get<RemovedDocumentStorage>().getRemovedDocumentIds())
    }
}
