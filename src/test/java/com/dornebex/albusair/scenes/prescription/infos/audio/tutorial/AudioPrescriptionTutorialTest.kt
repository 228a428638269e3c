/*
 * Opens the dictation tutorial and clicks its next-or-close button once for every page but the
 * last. It checks that the pager ends on the last page, that there is more than one page, and that
 * the next click finishes the activity.
 */
package com.dornebex.albusair.scenes.prescription.infos.audio.tutorial

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.ids.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The tutorial on dictating a prescription, opened from the new prescription's document step. */
@RunWith(RobolectricTestRunner::class)
class AudioPrescriptionTutorialTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun nextWalksThroughEveryStepThenCloses() {
        val activity = Robolectric.buildActivity(AudioPrescriptionTutorialActivity::class.java, AudioPrescriptionTutorialActivity.createIntent()).setup().get()
        ShadowLooper.idleMainLooper()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        // The page count comes from the adapter, so the walk follows however many pages the
        // tutorial has.
        val steps = pager.adapter!!.itemCount
        val next = activity.findViewById<View>(R.id.nextOrCloseBtn)

        // Idling after each click lets the pager settle before the next one; with three pages, two
        // clicks land on index 2.
        repeat(steps - 1) { next.performClick(); ShadowLooper.idleMainLooper() }
        assertEquals(steps - 1, pager.currentItem)
        next.performClick()

        // With a single page the repeat runs zero times, so this makes sure the walk really moved
        // through pages.
        assertTrue(steps > 1)
        assertTrue(activity.isFinishing)
    }
}
