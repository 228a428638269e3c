/*
 * Robolectric tests of ScannerActivity validating a PDF with a comment. scanScanWithComment waits
 * until the PDF is shown and the validate action exists, types the comment, validates and waits
 * for the screen to finish. Opened for a patient, the document is stored and read back through
 * DocumentRepository. Opened for a shared file, it is handed back in the result intent. One test
 * replaces ModelChangeNotifier to check that the document is already stored when its change is
 * announced.
 */
package com.dornebex.albusair.scenes.home.patient.show.documents.scanner

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import app.data2.DocumentRepository
import app.notifier.ModelChangeNotifier
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentSource
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getDocumentDescriptor
import com.dornebex.albusair.utils.getDocumentIdentifier
import com.dornebex.albusair.utils.getDocumentNature
import io.realm.RealmModel
import java.io.File
import kotlin.reflect.KClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScannerTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * JUnit makes a new test-class instance per test, so each test gets its own temporary minimal
     * PDF with a header, a catalog object and an end marker.
     */
    private val pdf = File.createTempFile("scan", ".pdf").apply { writeText("%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\n%%EOF\n") }

    /** Opens the scanner on [intent], waits until it offers the validate action (the PDF shown), comments and validates. */
    private fun scanWithComment(intent: android.content.Intent, comment: String): ScannerActivity {
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, intent).setup().get()
        // The loader is hidden and validate added only once the PDF is shown, and validating
        // earlier would act on nothing.
        idleUntil {
            scanner.findViewById<View>(R.id.scanner_loader).visibility == View.GONE &&
                scanner.findViewById<Toolbar>(R.id.scanner_toolbar).menu.findItem(R.id.action_validate) != null
        }
        scanner.findViewById<EditText>(R.id.scanner_comment).setText(comment)
        shadowOf(scanner).clickMenuItem(R.id.action_validate)
        idleUntil { scanner.isFinishing }
        return scanner
    }

    @Test
    fun aPdfScannedIntoThePatientFileIsStoredWithItsComment() {
        startManifestProviders()
        openSession()
        // What the document importer builds for a PDF picked for a patient (DocumentImporterActivity.attachDocument).
        val scanner = scanWithComment(
            ScannerActivity.createIntent(CabinetObjIdentifier("patient-scan", "cabinet-1"), "file://${pdf.path}", DocumentNature.DEP),
            "Compte rendu du 3 mars"
        )

        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        // The result intent names the stored document by cabinet and object id.
        val saved = shadowOf(scanner).resultIntent.getDocumentIdentifier()
        // The !! fails the test if no document was stored under that identifier.
        val document = GlobalContext.get().get<DocumentRepository>().findDocument(saved.cabinetId, saved.objectId)!!
        // A nature that is no prescription (SCOR) is stored flagged as such.
        assertEquals(listOf<Any?>("patient-scan", "Compte rendu du 3 mars", pdf.path, DocumentNature.DEP.rawValue or DocumentNature.IS_NOT_SCOR.rawValue),
            listOf(document.patientId, document.comment, document.localImage, document.nature))
    }

    @Test
    fun theScannedDocumentIsStoredWhenItsChangeIsAnnounced() {
        startManifestProviders()
        openSession()
        // What the lists that reload on the announce find of the document at that moment.
        val found = mutableListOf<String?>()
        // Loaded after openSession, this factory replaces the notifier for the rest of the test.
        loadKoinModules(module {
            factory<ModelChangeNotifier> { object : ModelChangeNotifier {
                override fun notifyModelClass(arg: KClass<out RealmModel>) = Unit
                /**
                 * For each announced Document, the repository is queried at that moment; a
                 * document not yet stored would record null.
                 */
                override fun notifyModels(vararg arg: RealmModel?) = arg.filterIsInstance<Document>()
                    .forEach { found += GlobalContext.get().get<DocumentRepository>().findDocument(it.cabinetId, it.id)?.comment }
                override fun notifyModelsLocally(vararg arg: RealmModel?) = Unit
            } }
        })
        scanWithComment(ScannerActivity.createIntent(CabinetObjIdentifier("patient-scan", "cabinet-1"), "file://${pdf.path}", DocumentNature.DEP), "Bilan")

        // Exactly one Document announcement is expected, and the stored comment must already be
        // readable at that moment.
        assertEquals(listOf("Bilan"), found)
    }

    @Test
    fun aPdfSharedIntoTheAppIsHandedBackWithItsCommentForFiling() {
        startManifestProviders()
        openSession()
        // What the share importer builds once the document's type is chosen (ImageImporterActivity): no patient yet.
        val scanner = scanWithComment(ScannerActivity.createIntentForUri("file://${pdf.path}", DocumentNature.OTHER), "Courrier du laboratoire")

        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        val result = shadowOf(scanner).resultIntent
        val descriptor = result.getDocumentDescriptor()!!
        assertEquals(listOf<Any?>("Courrier du laboratoire", pdf.path, false, DocumentNature.OTHER),
            listOf(descriptor.comment, (descriptor.source as DocumentSource.ImageFile).file.path, descriptor.hasHd, result.getDocumentNature()))
    }
}
