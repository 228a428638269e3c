/*
 * Saves a patient, a prescription and documents backed by real temp files to Realm. It then asks
 * PrepareSharedDocument from Koin to prepare one document by id through a DocumentRequest. The
 * checks cover the result's file name, text and subject. The patient part of the name comes from
 * the document's own patient or from its prescription's patient, followed by the nature and
 * creation date; the extension follows the backing file. An unknown id has to raise
 * IllegalArgumentException.
 */
package app.documents.share

import app.realm.migration.RealmExecutor
import app.scan.documents.DocumentRequest
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.io.File
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The file a shared document goes out as: named "patient - Prescription - nature - date", typed by its content. */
@RunWith(RobolectricTestRunner::class)
class SharedDocumentNameTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * runBlocking waits for the suspend run. The identifier always pairs the given id with
     * cabinet-1.
     */
    private fun share(id: String) = runBlocking {
        GlobalContext.get().get<PrepareSharedDocument>().run(DocumentRequest(CabinetObjIdentifier(id, "cabinet-1")))
    }

    @Test
    fun theSharedFileIsNamedAfterThePatientPrescriptionNatureAndDate() {
        // The two temp files get different leading content and extensions. The expected names show
        // the image document going out as .jpg and the prescription's as .pdf.
        val image = File.createTempFile("scan", ".jpg").apply { writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte())) }
        val pdf = File.createTempFile("scan", ".pdf").apply { writeText("%PDF-1.4\n") }
        // This local helper sets the shared fields and a note comment made from the id, then
        // applies edit, so each call adds its own patient or prescription link.
        fun document(id: String, nature: DocumentNature, file: File, edit: Document.() -> Unit) = Document().apply {
            cabinetId = "cabinet-1"; this.id = id; this.nature = nature.rawValue; localImage = file.path; creationDate = Date(1_767_225_600_000); comment = "Note $id"
        }.apply(edit)
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { r ->
                r.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "patient-share"; lastName = "durand"; firstName = "jeanne" })
                r.copyToRealmOrUpdate(Prescription().apply { cabinetId = "cabinet-1"; id = "presc-share"; patientId = "patient-share" })
                r.copyToRealmOrUpdate(document("photo-share", DocumentNature.PHOTO, image) { patientId = "patient-share" })
                // A prescription's document names the prescription's patient.
                r.copyToRealmOrUpdate(document("ordn-share", DocumentNature.ORDN, pdf) { prescriptionId = "presc-share" })
                // A practice document: no patient; a summary goes out under the prior agreement's label.
                r.copyToRealmOrUpdate(document("summary-share", DocumentNature.DSI_SUMMARY, image) {})
            }
        }

        // The names were stored in lower case, yet they appear capitalised, with the first name
        // before the last name.
        assertEquals("Jeanne Durand - Nature photo - 01012026.jpg", share("photo-share").file.name)
        assertEquals("Jeanne Durand - Prescription - Nature ordn - 01012026.pdf", share("ordn-share").file.name)
        // With no patient and no prescription, the name starts at the nature label.
        assertEquals("Nature dep - 01012026.jpg", share("summary-share").file.name)
        // The shared text is the document's comment.
        assertEquals("Note photo-share", share("photo-share").text)
        // An id with no saved document is rejected rather than producing a file.
        assertThrows(IllegalArgumentException::class.java) { share("unknown-share") }
    }

    @Test
    fun anUndatedDocumentIsSharedWithoutADateInItsSubject() {
        val image = File.createTempFile("scan", ".jpg").apply { writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte())) }
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { r ->
                r.copyToRealmOrUpdate(Document().apply { cabinetId = "cabinet-1"; id = "undated-share"; nature = DocumentNature.PHOTO.rawValue; localImage = image.path })
            }
        }

        // Without a date, the subject keeps the label and its trailing space and has nothing after
        // them.
        assertEquals("Document to share date label ", share("undated-share").subject)
    }
}
