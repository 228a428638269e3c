/*
 * Checks the document viewer. After a session is opened, the test encodes a small JPEG to a
 * temporary file and stores a Document that points at it, with a comment, through the
 * RealmExecutor from Koin. It opens TimelineDocumentViewerActivity with the document's cabinet
 * identifier and waits until the comment text is set and the picture view is visible. It then
 * checks the comment, the picture and the action bar title.
 */
package com.dornebex.albusair.scenes.timeline.item

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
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

/** A document of a timeline item, opened from the item's form: its picture and comment are shown under the timeline's title. */
@RunWith(RobolectricTestRunner::class)
class TimelineDocumentViewerTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theItemsDocumentIsShownWithItsComment() {
        startManifestProviders()
        // The viewer runs with a session opened by the shared test helper.
        openSession()
        val image = File.createTempFile("timeline-document", ".jpg").apply {
            // A real 40 by 30 pixel JPEG is written, so the viewer has a decodable image at
            // localImage.
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The write goes through the RealmExecutor held by Koin, and its transaction stores the
        // document before the viewer is built.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Document().apply {
                    cabinetId = "cabinet-1"; id = "timeline-document-1"; patientId = "patient-1"; comment = "Escarre talon droit"
                    localImage = image.path; nature = DocumentNature.PHOTO.rawValue
                })
            }
        }

        val viewer = Robolectric.buildActivity(TimelineDocumentViewerActivity::class.java,
            TimelineDocumentViewerActivity.createIntent(CabinetObjIdentifier("timeline-document-1", "cabinet-1"))).setup().get()
        // Both conditions are awaited together, because the comment and the picture can be filled
        // at different moments.
        idleUntil { viewer.findViewById<TextView>(R.id.comment).text.isNotEmpty() && viewer.findViewById<View>(R.id.picture).visibility == View.VISIBLE }

        assertEquals("Escarre talon droit", viewer.findViewById<TextView>(R.id.comment).text.toString())
        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.picture).visibility)
        // The title checked is the vitals_constants string, compared through the action bar.
        assertEquals(viewer.getString(R.string.vitals_constants), viewer.supportActionBar?.title?.toString())
    }
}
