/*
 * Each test drives the signature activity through Robolectric. It builds the activity with
 * `createIntent(null)`, feeds its drawing pad one synthetic stroke of touch events, forces one
 * draw pass, then waits until the clear control becomes visible, which both tests take as the sign
 * that the pad accepted the stroke. The first test then presses the save menu item and expects
 * `RESULT_OK` with a file URI whose path decodes as a bitmap. The second expects only that a
 * stroke made of many tiny moves still counts.
 */
package com.dornebex.albusair.scenes.timeline.patient.infos.consent

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The consent signature (opened from the patient's medical info): a drawn signature is saved and its image handed back. */
@RunWith(RobolectricTestRunner::class)
class TimelinePatientMedicalInfoSignatureTest {

    /**
     * Koin is stopped after each test so the next test's application starts with no container left
     * over.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aDrawnSignatureIsSavedAsAnImage() {
        // `setup()` takes the activity through create, start and resume, so its views and options
        // menu exist before any touch or menu click.
        val activity = Robolectric.buildActivity(
            TimelinePatientMedicalInfoSignatureActivity::class.java, TimelinePatientMedicalInfoSignatureActivity.createIntent(null)
        ).setup().get()
        val pad = activity.findViewById<View>(R.id.signature_drawing_view)
        // Every event shares one down time and event time, so the stroke has no duration and only
        // its positions differ.
        val time = SystemClock.uptimeMillis()
        // The points are (20,10), (60,30), (100,50) and (140,70), since y is x / 2: each hop is
        // about 45 px, far beyond a small movement step.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 140f)
            .forEach { (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, x / 2, 0)) }
        // Robolectric renders no frames: the pad is drawn once, as the device's next frame would draw it.
        pad.draw(Canvas(Bitmap.createBitmap(pad.width, pad.height, Bitmap.Config.ARGB_8888)))
        // The clear control turning visible is the observable proof that the pad registered the
        // stroke.
        idleUntil { activity.findViewById<View>(R.id.signature_clear).visibility == View.VISIBLE }

        // Saving is triggered through the options menu item, the way a user would do it.
        shadowOf(activity).clickMenuItem(R.id.menu_save)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The !! operators fail the test if no result intent, no data URI or no path came back.
        val image = File(shadowOf(activity).resultIntent.data!!.path!!)
        // `decodeFile` returns null for anything that is not a decodable image, so a non-null
        // result proves a real image was written.
        assertNotNull(BitmapFactory.decodeFile(image.path))
    }

    @Test
    fun aSlowlyDrawnSignatureIsTakenToo() {
        val activity = Robolectric.buildActivity(
            TimelinePatientMedicalInfoSignatureActivity::class.java, TimelinePatientMedicalInfoSignatureActivity.createIntent(null)
        ).setup().get()
        val pad = activity.findViewById<View>(R.id.signature_drawing_view)
        // The moves run x = 22, 24 … 60 with y = x / 2, so each hop is √(2² + 1²) ≈ 2.2 px, and
        // the up event at x = 60 repeats the last point.
        val time = SystemClock.uptimeMillis()
        // Each move is 2 px from the one before it, under the pad's 4 px step.
        (listOf(MotionEvent.ACTION_DOWN to 20f) + (1..20).map { MotionEvent.ACTION_MOVE to 20f + 2 * it } + listOf(MotionEvent.ACTION_UP to 60f))
            .forEach { (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, x / 2, 0)) }
        // The drawing goes into a throwaway bitmap of the pad's own size; only the pad's reaction
        // to being drawn matters.
        pad.draw(Canvas(Bitmap.createBitmap(pad.width, pad.height, Bitmap.Config.ARGB_8888)))
        idleUntil { activity.findViewById<View>(R.id.signature_clear).visibility == View.VISIBLE }

        // The awaited condition is stated as the test's outcome: sub-step moves still enabled
        // clearing.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.signature_clear).visibility)
    }
}
