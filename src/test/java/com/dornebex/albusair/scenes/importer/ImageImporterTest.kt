/*
 * Plays the whole share flow of the image importer. A JPEG arrives through ACTION_SEND, the
 * importer asks for a document type, sends its copy of the image to a scan step, passes the
 * scanned descriptor to the association screen and finally shows a success text. Each step's
 * result is handed back by hand with receiveResult, and the main looper is idled after each one so
 * the importer can start the next screen. The order matters: each nextStartedActivityForResult
 * read expects the screen of the step just answered.
 */
package com.dornebex.albusair.scenes.importer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentSource
import com.dornebex.albusair.scenes.home.scan.association.TorriTroAssociationActivity
import com.dornebex.albusair.scenes.home.scan.type.TorriTroTypeSelectActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getDocumentDescriptor
import com.dornebex.albusair.utils.getIntent
import com.dornebex.albusair.utils.getIsFromImport
import com.dornebex.albusair.utils.getUri
import com.dornebex.albusair.utils.putDocumentDescriptor
import com.dornebex.albusair.utils.putDocumentNature
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ImageImporterTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aSharedImageIsTypedScannedAndFiled() {
        // Called inside the test because this class has no setUp.
        startManifestProviders()
        val app = RuntimeEnvironment.getApplication()
        // Granted before the importer is built, so the permission is already held when the
        // activity starts.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        // A 40 by 30 ARGB bitmap compressed to JPEG at quality 90. Only the resulting bytes
        // matter, because the importer's copy is compared to them later.
        val image = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val shared = Uri.parse("content://com.example.gallery/images/1")
        // Robolectric's content resolver serves these bytes when the importer opens the shared
        // content URI.
        shadowOf(app.contentResolver).registerInputStream(shared, image.inputStream())
        // What another app sends when the user shares a photo with this one.
        val send = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, shared)
            .setClassName(app, ImageImporterActivity::class.java.name)

        val importer = Robolectric.buildActivity(ImageImporterActivity::class.java, send).setup().get()

        // The shared image is copied, then the document type is asked for.
        val typeSelect = shadowOf(importer).nextStartedActivityForResult.intent
        assertEquals(TorriTroTypeSelectActivity::class.java.name, typeSelect.component?.className)
        // The type screen answers with the ATTESTATION_AMO nature, which the association step is
        // later expected to carry.
        shadowOf(importer).receiveResult(typeSelect, Activity.RESULT_OK, Intent().putDocumentNature(DocumentNature.ATTESTATION_AMO))
        ShadowLooper.idleMainLooper()

        // The copy goes to the scan (crop) step.
        val scanStep = shadowOf(importer).nextStartedActivityForResult.intent
        // The scan step's URI may sit on an intent nested inside the started one. The nested
        // intent is read when present, and the started intent otherwise. The URI's path is the
        // file the importer copied to.
        val copy = File(Uri.parse((scanStep.getIntent() ?: scanStep).getUri()).path!!)
        // Byte-for-byte equality shows that the importer copied the shared stream unchanged.
        assertArrayEquals(image, copy.readBytes())
        // Builds the descriptor the scan step returns, pointing at the same copied file.
        val scanned = DocumentDescriptor(source = DocumentSource.ImageFile(copy, null), nature = DocumentNature.ATTESTATION_AMO)
        shadowOf(importer).receiveResult(scanStep, Activity.RESULT_OK, Intent().putDocumentDescriptor(scanned))
        ShadowLooper.idleMainLooper()

        // The scanned document is filed through the association screen, which reports success.
        val association = shadowOf(importer).nextStartedActivityForResult.intent
        assertEquals(TorriTroAssociationActivity::class.java.name, association.component?.className)
        assertTrue(association.getIsFromImport())
        assertEquals(DocumentNature.ATTESTATION_AMO, association.getDocumentDescriptor()?.nature)
        // Success is reported with RESULT_OK and no data intent.
        shadowOf(importer).receiveResult(association, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()

        assertEquals(importer.getString(R.string.fast_scan_success), importer.findViewById<TextView>(R.id.text1).text.toString())
    }
}
