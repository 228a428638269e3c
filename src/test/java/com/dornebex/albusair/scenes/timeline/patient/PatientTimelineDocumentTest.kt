package com.dornebex.albusair.scenes.timeline.patient

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Cabinet
import app.documents8.DocumentRepository
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.ScannerActivity
import com.dornebex.albusair.scenes.timeline.item.TimelineItemActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.startMediaPlayersEmpty
import io.realm.Realm
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A document added from the patient file's timeline entry: picked from the phone and framed in the scanner, it becomes the draft of a new timeline item. */
@RunWith(RobolectricTestRunner::class)
class PatientTimelineDocumentTest {

    @After
    fun tearDown() = stopKoin()

    private val pdf = File.createTempFile("timeline", ".pdf").apply { writeText("%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\n%%EOF\n") }

    @Test
    fun aPickedDocumentBecomesTheNewItemsDraft() {
        startManifestProviders()
        startMediaPlayersEmpty()
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Cabinet().apply { id = "c-doc"; name = "Cabinet"; associatedHpId = "hp-doc" })
            it.copyToRealmOrUpdate(Patient().apply { id = "p-doc"; cabinetId = "c-doc"; pk = "p-doc_c-doc"; lastName = "Durand" })
        }
        // The patient file's "document" timeline entry opens the timeline with the type to add: it offers a scan or the phone's files.
        val timeline = Robolectric.buildActivity(PatientTimelineActivity::class.java,
            PatientTimelineActivity.buildIntent(CabinetObjIdentifier("p-doc", "c-doc"), TimelineItemType.DOCUMENT)).setup().get()
        idleUntil { timeline.supportFragmentManager.findFragmentByTag(CreateItemDialog::class.java.name)?.view != null }
        timeline.supportFragmentManager.findFragmentByTag(CreateItemDialog::class.java.name)!!.requireView()
            .findViewById<View>(R.id.create_item_gallery).performClick()
        val pick = shadowOf(timeline).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(timeline).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))

        val scanIntent = shadowOf(timeline).nextStartedActivity
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, scanIntent).setup().get()
        idleUntil {
            scanner.findViewById<View>(R.id.scanner_loader).visibility == View.GONE &&
                scanner.findViewById<Toolbar>(R.id.scanner_toolbar).menu.findItem(R.id.action_validate) != null
        }
        shadowOf(scanner).clickMenuItem(R.id.action_validate)
        idleUntil { scanner.isFinishing }
        shadowOf(timeline).receiveResult(scanIntent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)

        // The framed document becomes a draft that the new item's form holds (saving it makes the document's preview with the app's
        // native image library, which is not in the repo: see the README).
        val formIntent = shadowOf(timeline).nextStartedActivity
        assertEquals(TimelineItemActivity::class.java.name, formIntent.component?.className)
        val formData = with(TimelineItemActivity) { formIntent.parseExtras() }
        val draft = GlobalContext.get().get<DocumentRepository>().findDocument(formData.documents.single())!!
        assertEquals(listOf<Any?>(TimelineItemType.DOCUMENT, "p-doc", DocumentNature.OTHER.rawValue or DocumentNature.IS_NOT_SCOR.rawValue, true),
            listOf(formData.type, formData.patientId, draft.nature, File(draft.localImage).exists()))
    }
}
