/*
 * Robolectric tests of PatientDocumentViewerActivity. Each test writes a Document through the
 * Realm executor and opens the viewer on its identifier. It then waits for the picture, PDF or
 * empty view to settle, and checks what is shown, how deletion answers the caller, how export
 * shares the file, and which actions a paper-sent document allows. openScannedDocument is the
 * shared setup for the delete and export tests.
 */
package com.dornebex.albusair.scenes.home.patient.show.documents.viewer

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.data2.DocumentRepository
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.enums.documents.SendState
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
import java.io.File
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PatientDocumentViewerTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * await is a plain alias for idleUntil.
     */
    private fun await(done: () -> Boolean) = idleUntil(done)

    @Test
    fun aScannedDocumentOfThePatientFileIsShownWithItsComment() {
        startManifestProviders()
        openSession()
        // A real JPEG is written so the viewer can decode and show the picture.
        val image = File.createTempFile("document", ".jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Document().apply {
                    cabinetId = "cabinet-1"; id = "document-1"; patientId = "patient-1"; comment = "Ordonnance du 2 mars"; localImage = image.path; nature = DocumentNature.ORDN.rawValue
                })
            }
        }

        val viewer = Robolectric.buildActivity(
            PatientDocumentViewerActivity::class.java,
            PatientDocumentViewerActivity.createIntent(CabinetObjIdentifier("document-1", "cabinet-1"))
        ).setup().get()
        // The comment and the picture load asynchronously, so both are awaited before asserting.
        await { viewer.findViewById<TextView>(R.id.comment).text.isNotEmpty() && viewer.findViewById<View>(R.id.picture).visibility == View.VISIBLE }

        assertEquals("Ordonnance du 2 mars", viewer.findViewById<TextView>(R.id.comment).text.toString())
        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.picture).visibility)
    }

    /**
     * Stores a PHOTO-nature document with a real JPEG, the comment "Pansement" and a fixed
     * creation date, then opens the viewer once the picture is visible.
     */
    private fun openScannedDocument(id: String): PatientDocumentViewerActivity {
        startManifestProviders()
        openSession()
        val image = File.createTempFile("document", ".jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Document().apply {
                    cabinetId = "cabinet-1"; this.id = id; patientId = "patient-1"; comment = "Pansement"; localImage = image.path; nature = DocumentNature.PHOTO.rawValue
                    creationDate = Date(1_767_225_600_000)
                })
            }
        }
        val viewer = Robolectric.buildActivity(PatientDocumentViewerActivity::class.java,
            PatientDocumentViewerActivity.createIntent(CabinetObjIdentifier(id, "cabinet-1"))).setup().get()
        idleUntil { viewer.findViewById<View>(R.id.picture).visibility == View.VISIBLE }
        return viewer
    }

    @Test
    fun aDocumentDeletedFromItsOptionsLeavesThePatientFile() {
        val viewer = openScannedDocument("document-deleted")

        // The options menu shows a view whose delete button is reached from the window's root
        // view.
        shadowOf(viewer).clickMenuItem(R.id.action_document_options)
        viewer.window.decorView.rootView.findViewById<View>(R.id.deleteButton).performClick()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        // The deletion is confirmed with the dialog's third button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_third).performClick()
        idleUntil { viewer.isFinishing }

        // Deletion answers with the result code 101, not RESULT_OK, and the document is then gone
        // from the repository.
        assertEquals(101, shadowOf(viewer).resultCode)
        assertNull(GlobalContext.get().get<DocumentRepository>().findDocument("cabinet-1", "document-deleted"))
    }

    @Test
    fun anExportedDocumentIsSharedAsAFileNamedAfterItsNatureAndDate() {
        val viewer = openScannedDocument("document-shared")

        shadowOf(viewer).clickMenuItem(R.id.action_export)
        var chooser: Intent? = null
        // Drains every recorded start until an ACTION_CHOOSER appears, and the sequence ends when
        // nextStartedActivity returns null, so idleUntil keeps retrying.
        idleUntil { chooser = generateSequence { shadowOf(viewer).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }

        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("Pansement", shared.getStringExtra(Intent.EXTRA_TEXT))
        val uri = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file goes out through the app's FileProvider, and its name begins with the localized
        // nature label.
        assertEquals("com.dornebex.albusair.fileprovider", uri.authority)
        assertTrue(uri.lastPathSegment!!.startsWith(viewer.getString(R.string.nature_photo)))
    }

    @Test
    fun aDocumentSentOnPaperHasNoImageNorDeleteOrExport() {
        startManifestProviders()
        openSession()
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Document().apply {
                    cabinetId = "cabinet-1"; id = "document-paper"; patientId = "patient-1"; nature = DocumentNature.ORDN.rawValue; sendState = SendState.PAPER_SENT.rawValue
                })
            }
        }
        val viewer = Robolectric.buildActivity(PatientDocumentViewerActivity::class.java,
            PatientDocumentViewerActivity.createIntent(CabinetObjIdentifier("document-paper", "cabinet-1"))).setup().get()
        // The PDF view is forced visible first, so waiting for GONE proves the viewer hid it
        // itself.
        viewer.findViewById<View>(R.id.pdf_view).visibility = View.VISIBLE
        idleUntil { viewer.findViewById<View>(R.id.pdf_view).visibility == View.GONE }

        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.empty_view).visibility)
        // A paper-sent document with no local file offers neither delete nor export.
        assertEquals(listOf(false, false), listOf(viewer.isCanDelete(), viewer.isCanExport()))
    }

    @Test
    fun aPdfDocumentIsShownInThePdfView() {
        startManifestProviders()
        openSession()
        val pdf = File.createTempFile("document", ".pdf").apply { writeText("%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\n%%EOF\n") }
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Document().apply {
                    cabinetId = "cabinet-1"; id = "document-pdf"; patientId = "patient-1"; localImage = pdf.path; nature = DocumentNature.DEP.rawValue
                })
            }
        }
        val viewer = Robolectric.buildActivity(PatientDocumentViewerActivity::class.java,
            PatientDocumentViewerActivity.createIntent(CabinetObjIdentifier("document-pdf", "cabinet-1"))).setup().get()
        // (The PDF library's renderer, pdfium, is a native library: it does not draw the pages here.)
        idleUntil { viewer.findViewById<View>(R.id.pdf_view).visibility == View.VISIBLE }

        // For a PDF, only the PDF view is shown, and both the picture and the empty view stay
        // hidden.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.picture, R.id.empty_view).map { viewer.findViewById<View>(it).visibility })
    }
}
