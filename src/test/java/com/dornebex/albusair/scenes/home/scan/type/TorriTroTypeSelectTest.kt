/*
 * Opens the scan type chooser, lays out its list so rows exist, and clicks the row captioned with
 * the prescription nature's label. The screen must then return RESULT_OK with DocumentNature.ORDN.
 * Only the manifest providers are started, with no session or Realm data, and Koin is stopped
 * after the test.
 */
package com.dornebex.albusair.scenes.home.scan.type

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getDocumentNature
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TorriTroTypeSelectTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun choosingATypeReturnsItsNature() {
        startManifestProviders()
        val activity = Robolectric.buildActivity(TorriTroTypeSelectActivity::class.java, TorriTroTypeSelectActivity.createIntent())
            .setup().get()
        // An explicit measure and layout give the RecyclerView child views to search. first throws
        // if no caption equals the label, which fails the test.
        val list = activity.findViewById<RecyclerView>(R.id.fast_scan_type_recycler_view).apply { measure(0, 0); layout(0, 0, 1000, 4000) }
        val prescription = activity.getString(R.string.document_nature_ordn)

        (0 until list.childCount).map(list::getChildAt)
            .first { it.findViewById<TextView>(R.id.iconCaption)?.text?.toString() == prescription }
            .performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(DocumentNature.ORDN, shadowOf(activity).resultIntent.getDocumentNature())
    }
}
