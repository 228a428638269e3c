/*
 * Checks that PrescriptionDocumentViewerActivity, opened on a document tied to a prescription,
 * offers deletion through its options menu and reports the deleted document to its caller. The
 * test writes a real JPEG to a temporary file and stores a Document pointing at it. It waits for
 * the picture to show, then deletes through the menu and reads the activity's result.
 */
package com.dornebex.albusair.scenes.prescription.edit.document.viewer

import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getDocumentIdentifier
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PrescriptionDocumentViewerTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun deletingTheDocumentFromThePrescriptionTellsTheSummaryWhichOne() {
        startManifestProviders()
        openSession(secured = false)
        // A small 40 by 30 bitmap compressed as JPEG at quality 90 gives the viewer a readable
        // image file, and use closes the stream afterwards.
        val image = File.createTempFile("prescription", ".jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Document().apply {
                    cabinetId = "cabinet-1"; id = "document-presc"; patientId = "patient-1"; prescriptionId = "presc-1"; localImage = image.path; nature = DocumentNature.ORDN.rawValue
                })
            }
        }
        // The prescription summary opens its document as deletable.
        val viewer = Robolectric.buildActivity(PrescriptionDocumentViewerActivity::class.java,
            PrescriptionDocumentViewerActivity.createIntent(CabinetObjIdentifier("document-presc", "cabinet-1"), R.string.app_name)).setup().get()
        // The picture is shown only after the image loads, so waiting keeps the menu check from
        // running too early.
        idleUntil { viewer.findViewById<View>(R.id.picture).visibility == View.VISIBLE }
        // Drains the tasks posted to the main thread so the toolbar menu exists before it is
        // searched.
        ShadowLooper.idleMainLooper()
        assertNotNull(viewer.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menuOptions))

        shadowOf(viewer).clickMenuItem(R.id.menuOptions)
        // The delete button is looked up from the window's decor view rather than from the
        // activity's content view.
        viewer.window.decorView.rootView.findViewById<View>(R.id.deleteButton).performClick()

        // Deletion finishes with the custom result code 121 rather than RESULT_OK, together with
        // the deleted document's identifier.
        assertEquals(121, shadowOf(viewer).resultCode)
        assertEquals(CabinetObjIdentifier("document-presc", "cabinet-1"), shadowOf(viewer).resultIntent.getDocumentIdentifier())
    }
}
