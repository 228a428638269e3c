/*
 * Runs PrecisionRecorderActivity for a prescription identifier, with the audio permission granted
 * and media players started empty, and works its RecordingDialog by clicks. The recorder's output
 * file in the app's external pictures directory plays the microphone: a test fills it with bytes,
 * or leaves it empty, before pressing stop. After send, the result holds the recording's file and
 * a VoiceMessage id. The VoiceMessage row in the default Realm points to its own copy of the
 * audio. Each test starts its providers itself; tearDown stops Koin.
 */
package com.dornebex.albusair.scenes.precision

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.startMediaPlayersEmpty
import com.dornebex.albusair.utils.getRecord
import io.realm.Realm
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** A voice precision dictated on a prescription (the recorder as an appointment's "add precision" opens it) is kept with the prescription and handed back. */
@RunWith(RobolectricTestRunner::class)
class PrecisionRecorderTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPrecisionRecordedForAPrescriptionIsStoredWithIt() {
        startManifestProviders()
        startMediaPlayersEmpty()
        val prescription = CabinetObjIdentifier("precision-presc-1", "precision-c1")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Granted before the activity is built, so recording can start during setup without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(PrecisionRecorderActivity::class.java, PrecisionRecorderActivity.newIntentWithId(prescription)).setup().get()
        // single() fails unless exactly one RecordingDialog is among the fragments after setup.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<RecordingDialog>().single()

        // The microphone: what the recorder captured lands in its output file.
        val recording = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single { it.name.startsWith("pending_record") }
        // 64 bytes valued 0 to 63: any nonempty content would do, and these exact bytes are
        // compared with the stored copy at the end.
        recording.writeBytes(ByteArray(64) { it.toByte() })
        // The preview plays the recording back: Robolectric's media player is told its length (a device reads it from the file).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(recording)), ShadowMediaPlayer.MediaInfo(3000, 0))

        dialog.requireView().findViewById<View>(R.id.stop_recording_button_wrapper).performClick()
        // Send is clicked only after recorded_group is visible, that is, once stopping has
        // produced a playable recording.
        idleUntil { dialog.requireView().findViewById<View>(R.id.recorded_group).visibility == View.VISIBLE }
        assertNoBlankButtons(activity)
        assertInReach(activity)
        dialog.requireView().findViewById<View>(R.id.record_send_button).performClick()
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // The file in the result is the pending recording itself; the stored copy is checked
        // separately below.
        assertEquals(recording, result.getRecord()?.file)
        val message = Realm.getDefaultInstance().where(VoiceMessage::class.java).equalTo("prescriptionId", "precision-presc-1").findFirst()!!
        // The extra's key is written out in full, so a change to the activity's key breaks this
        // check.
        assertEquals(message.id, result.getStringExtra("com.dornebex.albusair.extra.VOICE_MESSAGE_ID"))
        // The precision keeps its own copy of the recording.
        assertEquals(recording.readBytes().toList(), File(message.localFile).readBytes().toList())
    }

    @Test
    fun anEmptyRecordingAsksToRetryAndKeepsNothing() {
        startManifestProviders()
        startMediaPlayersEmpty()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(PrecisionRecorderActivity::class.java,
            PrecisionRecorderActivity.newIntentWithId(CabinetObjIdentifier("precision-presc-2", "precision-c1"))).setup().get()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<RecordingDialog>().single()

        // The microphone gave nothing: the output file stays empty.
        dialog.requireView().findViewById<View>(R.id.stop_recording_button_wrapper).performClick()
        // With an empty output file, stopping ends in a dialog carrying record_failed_message.
        val failed = activity.getString(R.string.record_failed_message)
        idleUntil { ShadowDialog.getLatestDialog()?.let { failed in texts(it.window!!.decorView) } == true }

        assertTrue(failed in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // No result intent was set, and no VoiceMessage row exists for this prescription id.
        assertNull(shadowOf(activity).resultIntent)
        assertNull(Realm.getDefaultInstance().where(VoiceMessage::class.java).equalTo("prescriptionId", "precision-presc-2").findFirst())
    }

    @Test
    fun leavingTheRecorderClosesIt() {
        startManifestProviders()
        startMediaPlayersEmpty()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val controller = Robolectric.buildActivity(PrecisionRecorderActivity::class.java,
            PrecisionRecorderActivity.newIntentWithId(CabinetObjIdentifier("precision-presc-3", "precision-c1"))).setup()

        // Only the lifecycle moves here, no button is pressed, and the activity finishes on its
        // own.
        controller.pause().stop()

        assertTrue(controller.get().isFinishing)
    }

    /**
     * Depth-first collection of every TextView's text under the view, used here to find the
     * failure message inside a dialog's window.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
