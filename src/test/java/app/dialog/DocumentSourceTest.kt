/*
 * Drives a bottom sheet end to end in a Robolectric activity. The sheet's result launchers are
 * registered on the host while the host is only created. The sheet is then shown and one of its
 * views clicked. The importer activity started for a result is then answered with a scanned
 * descriptor. The test checks that this descriptor reaches the third callback given to create,
 * with the prescription nature the sheet was opened with.
 */
package app.dialog

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.importer.DocumentImporterActivity
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentSource
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getDocumentNature
import com.dornebex.albusair.utils.putDocumentDescriptor
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DocumentSourceTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theScanChoiceImportsIntoTheCabinetAndHandsTheScannedDocumentBack() {
        startManifestProviders()
        // A prescription screen registers the sheet's launchers while it is created, then opens the sheet.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val host = controller.get().apply { setTheme(R.style.AppTheme) }
        val added = mutableListOf<DocumentDescriptor>()
        // create has to run between the activity's create() and start(). AndroidX refuses to
        // register activity result launchers once their owner is started, so moving this below the
        // start call would make it throw.
        val listener = with(DocumentSourceDialog) {
            // The first lambda supplies the patient and cabinet, and the second ignores both of
            // its arguments. The third appends each descriptor delivered back, so the list stays
            // empty unless the result is routed to it.
            host.create({ CabinetObjIdentifier("patient-1", "cabinet-1") }, { _, _ -> }, { added += it })
        }
        controller.start().resume().visible()
        DocumentSourceDialog("cabinet-1").show(host.supportFragmentManager, DocumentNature.ORDN, listener)
        // Fragment transactions are committed on the main looper, so the looper is drained before
        // the sheet is looked up by its class-name tag.
        ShadowLooper.idleMainLooper()

        val sheet = host.supportFragmentManager.findFragmentByTag(DocumentSourceDialog::class.java.name) as DocumentSourceDialog
        sheet.requireView().findViewById<View>(R.id.mA).performClick()
        ShadowLooper.idleMainLooper()

        // Robolectric records the activity started for a result instead of launching it. Its
        // intent has to carry the sheet's cabinet id and nature.
        val importer = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(DocumentImporterActivity::class.java.name, importer.component?.className)
        assertEquals("cabinet-1", importer.getCabinetId())
        assertEquals(DocumentNature.ORDN, importer.getDocumentNature())
        val scanned = DocumentDescriptor(source = DocumentSource.ImageFile(File("scan.jpg"), null), nature = DocumentNature.ORDN)
        shadowOf(host).receiveResult(importer, Activity.RESULT_OK, Intent().putDocumentDescriptor(scanned))

        // Only natures are compared, so the check does not depend on how the descriptor travels
        // through the result intent.
        assertEquals(listOf(scanned.nature), added.map { it.nature })
    }
}
