package com.dornebex.albusair.scenes.home.patient.show.documents.importer

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.camera.photo.CameraActivity
import com.dornebex.albusair.scenes.common.camera.photo.CameraWrapperView
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.ScannerActivity
import com.dornebex.albusair.utils.getIntent
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.getUri
import devices.CameraStandIn
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DocumentImporterTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPhotoTakenForAPatientGoesOnToTheScanScreenWithThePhotoFile() {
        // The camera permission is granted first, so the importer's camera path can start
        // CameraActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val patient = CabinetObjIdentifier("patient-1", "cabinet-1")
        // What the patient file's "camera" action builds (CameraImportIntentBuilder).
        val importer = Robolectric.buildActivity(
            DocumentImporterActivity::class.java,
            DocumentImporterActivity.intentForPatient(patient, DocumentNature.ORDN)
        ).setup().get()
        assertNoBlankButtons(importer)
        assertInReach(importer)

        // Taking the recorded intent consumes it, so the later wait on
        // peekNextStartedActivityForResult sees only what the importer starts next.
        val camera = shadowOf(importer).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, camera.intent.component?.className)
        // The camera screen takes the page in front of it and writes the picture where it was told, then answers OK.
        val page = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        loadKoinModules(module {
            factory<CameraWrapperView.ViewFactory> { object : CameraWrapperView.ViewFactory { override fun createCameraView(context: Context) = CameraStandIn(context) { page } } }
        })
        val cameraScreen = Robolectric.buildActivity(CameraActivity::class.java, camera.intent).setup().get()
        // The Capture button is looked up by its text among the direct children of the content
        // view's first child.
        cameraScreen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).let { it as ViewGroup }
            .children.filterIsInstance<Button>().first { it.text == "Capture" }.performClick()
        idleUntil { cameraScreen.isFinishing }
        // The importer passes, in the "output" extra, the path where the camera writes the photo.
        val photo = File(camera.intent.getStringExtra("output")!!)
        assertArrayEquals(page, photo.readBytes())
        // The camera's result code is handed back with null data, so the importer has to rely on
        // the path it gave in the intent.
        shadowOf(importer).receiveResult(camera.intent, shadowOf(cameraScreen).resultCode, null)
        idleUntil { shadowOf(importer).peekNextStartedActivityForResult() != null }

        val next = shadowOf(importer).nextStartedActivityForResult.intent
        // The scan screen's intent, possibly wrapped by the perspective (crop) screen.
        val scan: Intent = next.getIntent() ?: next
        assertEquals("file://${photo.path}", scan.getUri())
        assertEquals(patient, scan.getPatientIdentifier())
    }

    @Test
    fun anEmptyPdfIsRefusedWithAMessage() {
        val app = RuntimeEnvironment.getApplication()
        // A content URI whose registered stream has zero bytes stands for an empty PDF.
        val picked = Uri.parse("content://com.example.files/document/empty.pdf")
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArray(0).inputStream())
        // What the patient file's "PDF" action builds (FileImportIntentBuilder).
        val importer = Robolectric.buildActivity(
            DocumentImporterActivity::class.java,
            DocumentImporterActivity.intentForScorPdf(CabinetObjIdentifier("patient-1", "cabinet-1"), DocumentNature.ORDN)
        ).setup().get()

        val filePicker = shadowOf(importer).nextStartedActivityForResult.intent
        shadowOf(importer).receiveResult(filePicker, Activity.RESULT_OK, Intent().setData(picked))
        // The refusal arrives as a dialog after background reading, so the test waits for one to
        // appear.
        idleUntil { ShadowDialog.getLatestDialog() != null }

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_message).text.toString()
        assertEquals(importer.getString(R.string.pdf_empty), message)
    }

    @Test
    fun aPickedPdfIsRefusedWhenOlderThan14OrOver256KoElseItGoesOnToTheScanScreen() {
        val app = RuntimeEnvironment.getApplication()
        // What the patient file's "PDF" action builds (FileImportIntentBuilder); the picker answers with the file.
        fun pick(name: String, content: ByteArray): DocumentImporterActivity {
            val picked = Uri.parse("content://com.example.files/document/$name")
            shadowOf(app.contentResolver).registerInputStream(picked, content.inputStream())
            val importer = Robolectric.buildActivity(
                DocumentImporterActivity::class.java,
                DocumentImporterActivity.intentForScorPdf(CabinetObjIdentifier("patient-1", "cabinet-1"), DocumentNature.ORDN)
            ).setup().get()
            val filePicker = shadowOf(importer).nextStartedActivityForResult.intent
            shadowOf(importer).receiveResult(filePicker, Activity.RESULT_OK, Intent().setData(picked))
            return importer
        }
        // The test records the dialog shown before the pick and waits for a different one, so the
        // previous refusal is not read again.
        fun refusal(name: String, content: ByteArray): String {
            val before = ShadowDialog.getLatestDialog()
            pick(name, content)
            idleUntil { ShadowDialog.getLatestDialog().let { it != null && it !== before } }
            return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_message).text.toString()
        }

        // A "%PDF-1.3" header is refused with the wrong-version message.
        assertEquals(app.getString(R.string.pdf_wrong_version), refusal("old.pdf", "%PDF-1.3\n%%EOF\n".toByteArray()))
        // The 9 header bytes plus 300,000 spaces make 300,009 bytes, beyond the 256-unit limit the
        // message names.
        val large = "%PDF-1.7\n".toByteArray() + ByteArray(300_000) { ' '.code.toByte() }
        assertEquals(app.getString(R.string.pdf_too_large, "256 ${app.getString(R.string.sizeUnit)}"), refusal("large.pdf", large))
        // A 1.7 header in a small file passes both checks and goes on to the scan screen.
        val importer = pick("fine.pdf", "%PDF-1.7\n%%EOF\n".toByteArray())
        idleUntil { shadowOf(importer).peekNextStartedActivityForResult() != null }
        val next = shadowOf(importer).nextStartedActivityForResult.intent
        val scan: Intent = next.getIntent() ?: next
        // Whether or not it is wrapped, the resolved intent must target ScannerActivity and carry
        // the patient.
        assertEquals(ScannerActivity::class.java.name, scan.component?.className)
        assertEquals(CabinetObjIdentifier("patient-1", "cabinet-1"), scan.getPatientIdentifier())
    }
}
