package com.dornebex.albusair.scenes.home.patient.show.documents.importer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.camera.photo.CameraActivity
import com.dornebex.albusair.utils.getIntent
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.getUri
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DocumentImporterTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPhotoTakenForAPatientGoesOnToTheScanScreenWithThePhotoFile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val patient = CabinetObjIdentifier("patient-1", "cabinet-1")
        // What the patient file's "camera" action builds (CameraImportIntentBuilder).
        val importer = Robolectric.buildActivity(
            DocumentImporterActivity::class.java,
            DocumentImporterActivity.intentForPatient(patient, DocumentNature.ORDN)
        ).setup().get()

        val camera = shadowOf(importer).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, camera.intent.component?.className)
        // The camera writes its picture where it was told, then answers OK.
        val photo = File(camera.intent.getStringExtra("output")!!)
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(importer).receiveResult(camera.intent, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()

        val next = shadowOf(importer).nextStartedActivityForResult.intent
        // The scan screen's intent, possibly wrapped by the perspective (crop) screen.
        val scan: Intent = next.getIntent() ?: next
        assertEquals("file://${photo.path}", scan.getUri())
        assertEquals(patient, scan.getPatientIdentifier())
    }

    @Test
    fun anEmptyPdfIsRefusedWithAMessage() {
        val app = RuntimeEnvironment.getApplication()
        val picked = Uri.parse("content://com.example.files/document/empty.pdf")
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArray(0).inputStream())
        // What the patient file's "PDF" action builds (FileImportIntentBuilder).
        val importer = Robolectric.buildActivity(
            DocumentImporterActivity::class.java,
            DocumentImporterActivity.intentForScorPdf(CabinetObjIdentifier("patient-1", "cabinet-1"), DocumentNature.ORDN)
        ).setup().get()

        val filePicker = shadowOf(importer).nextStartedActivityForResult.intent
        shadowOf(importer).receiveResult(filePicker, Activity.RESULT_OK, Intent().setData(picked))
        val until = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < until) { Thread.sleep(20); ShadowLooper.idleMainLooper() }

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_message).text.toString()
        assertEquals(importer.getString(R.string.pdf_empty), message)
    }
}
