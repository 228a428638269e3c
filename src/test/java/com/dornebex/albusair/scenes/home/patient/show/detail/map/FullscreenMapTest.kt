/*
 * Checks the full-screen map screen. The fourth createIntent argument becomes the action bar title
 * and the fifth fills the text view. The navigate action must start a chooser wrapping an
 * ACTION_VIEW geo intent built from the latitude and longitude, not from the address text.
 */
package com.dornebex.albusair.scenes.home.patient.show.detail.map

import android.content.Intent
import android.widget.TextView
import com.dornebex.albusair.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FullscreenMapTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theNavigationActionOffersTheAppsThatOpenThePatientsCoordinates() {
        val activity = Robolectric.buildActivity(
            FullscreenMapActivity::class.java,
            FullscreenMapActivity.createIntent("12 rue des Lilas\n69003 Lyon", 45.75, 4.85, "Jeanne Durand", "Digicode 1234")
        ).setup().get()
        assertEquals("Jeanne Durand", activity.supportActionBar?.title)
        assertEquals("Digicode 1234", activity.findViewById<TextView>(R.id.text).text.toString())

        shadowOf(activity).clickMenuItem(R.id.button_navigate)

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real navigation intent in EXTRA_INTENT, so that is where its
        // action and data are read.
        val navigation = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, navigation.action)
        // "geo:0,0?q=" followed by "45.75,4.85" asks the map app to search for the coordinates
        // passed to createIntent.
        assertEquals("geo:0,0?q=45.75,4.85", navigation.dataString)
    }
}
