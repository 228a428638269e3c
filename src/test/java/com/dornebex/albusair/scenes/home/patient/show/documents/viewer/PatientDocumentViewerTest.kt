package com.dornebex.albusair.scenes.home.patient.show.documents.viewer

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PatientDocumentViewerTest {

    @After
    fun tearDown() = stopKoin()

    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
    }

    @Test
    fun aScannedDocumentOfThePatientFileIsShownWithItsComment() {
        startManifestProviders()
        openSession()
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
        await { viewer.findViewById<TextView>(R.id.comment).text.isNotEmpty() && viewer.findViewById<View>(R.id.picture).visibility == View.VISIBLE }

        assertEquals("Ordonnance du 2 mars", viewer.findViewById<TextView>(R.id.comment).text.toString())
        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.picture).visibility)
    }
}
