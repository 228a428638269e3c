/*
 * Tests voice memos in a practice's log. The first test goes through the log's add-memo button,
 * builds TimelineItemActivity from the captured intent, answers its recorder request with a
 * temporary file, saves, and hands the form's result back to the log. The second test opens the
 * audio form directly, cancels the recording and checks that saving is refused. Activities are
 * chained by hand: each started intent is captured with nextStartedActivity and each result is
 * delivered with receiveResult. The tests use different cabinet ids, so queries by cabinetId never
 * see the other test's rows.
 */
package com.dornebex.albusair.scenes.timeline.cabinet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.scenes.precision.PrecisionRecorderActivity
import com.dornebex.albusair.scenes.precision.models.Record
import com.dornebex.albusair.scenes.timeline.item.TimelineItemActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.startMediaPlayersEmpty
import com.dornebex.albusair.utils.putRecord
import io.realm.Realm
import java.io.File
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** A voice memo added from the practice's log (its add-memo button) is recorded, stored for the next sync, and the log says so; a memo with no recording is refused. */
@RunWith(RobolectricTestRunner::class)
class CabinetTimelineMemoTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Collects the text of every TextView in the tree depth first, including EditTexts and
     * buttons, so a message can be found wherever it is drawn.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aRecordedMemoIsSavedForThePractice() {
        startManifestProviders()
        startMediaPlayersEmpty()
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Cabinet().apply { id = "memo-c1"; name = "Cabinet"; associatedHpId = "memo-hp1" })
        }
        val timeline = Robolectric.buildActivity(CabinetTimelineActivity::class.java, CabinetTimelineActivity.createIntent("memo-c1")).setup().get()
        timeline.findViewById<View>(R.id.btn_add_memo).performClick()
        // The click only records the start of TimelineItemActivity; the test builds that activity
        // itself from this intent and later returns the form's result to the log under the same
        // intent.
        val formIntent = shadowOf(timeline).nextStartedActivity

        val form = Robolectric.buildActivity(TimelineItemActivity::class.java, formIntent).setup().get()
        // A new memo opens the recorder at once.
        var recorder: Intent? = null
        // Each nextStartedActivity call takes the next started intent off the queue, so the
        // matching intent is kept in recorder for the receiveResult call below.
        idleUntil { shadowOf(form).nextStartedActivity?.also { recorder = it }?.component?.className == PrecisionRecorderActivity::class.java.name }
        // The file only has to exist with some content, because the player's length is supplied
        // separately below.
        val file = File.createTempFile("memo", ".m4a").apply { writeBytes(ByteArray(64)) }
        // The form plays the memo back: Robolectric's media player is told the recording's length (a device reads it from the file).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(form, Uri.fromFile(file)), ShadowMediaPlayer.MediaInfo(3000, 0))
        // Acts as the recorder returning RESULT_OK; the Record carries the file, a creation time
        // and an identifier.
        shadowOf(form).receiveResult(recorder, Activity.RESULT_OK, Intent().putRecord(Record(file, Date(), "memo-record-1")))

        shadowOf(form).clickMenuItem(R.id.menu_timeline_item_form_add)
        idleUntil { form.isFinishing }

        // 101 is the result the log is given below, and the log reacts to it with the saved
        // message.
        assertEquals(101, shadowOf(form).resultCode)
        val item = Realm.getDefaultInstance().where(TimelineItem::class.java).equalTo("cabinetId", "memo-c1").findFirst()!!
        val memo = Realm.getDefaultInstance().where(VoiceMessage::class.java).equalTo("timelineItemId", item.id).findFirst()
        // The stored memo keeps the path of the recorded file itself.
        assertEquals(file.path, memo?.localFile)

        // Passing the form's result and intent back to the log is what makes it show the
        // timeline_saved text.
        shadowOf(timeline).receiveResult(formIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        val saved = timeline.getString(R.string.timeline_saved)
        idleUntil { saved in texts(timeline.window.decorView) }
        assertTrue(saved in texts(timeline.window.decorView))
    }

    @Test
    fun aMemoWithoutRecordingIsRefused() {
        startManifestProviders()
        startMediaPlayersEmpty()
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(Cabinet().apply { id = "memo-c2"; name = "Cabinet"; associatedHpId = "memo-hp1" })
        }
        // createAudioIntent opens the memo form without going through the log, so the test never
        // sees the log's add-memo button.
        val form = Robolectric.buildActivity(TimelineItemActivity::class.java, TimelineItemActivity.createAudioIntent("memo-c2")).setup().get()
        var recorder: Intent? = null
        idleUntil { shadowOf(form).nextStartedActivity?.also { recorder = it }?.component?.className == PrecisionRecorderActivity::class.java.name }
        // The recorder is left without recording.
        shadowOf(form).receiveResult(recorder, Activity.RESULT_CANCELED, null)

        shadowOf(form).clickMenuItem(R.id.menu_timeline_item_form_add)
        // The expected refusal is read from resources, so the check follows the active locale's
        // string.
        val refusal = form.getString(R.string.timeline_item_type_documents)
        idleUntil { refusal in texts(form.window.decorView) }

        assertTrue(refusal in texts(form.window.decorView))
        assertFalse(form.isFinishing)
        // No item for this cabinet means the refusal happened before anything was written.
        assertNull(Realm.getDefaultInstance().where(TimelineItem::class.java).equalTo("cabinetId", "memo-c2").findFirst())
    }
}
