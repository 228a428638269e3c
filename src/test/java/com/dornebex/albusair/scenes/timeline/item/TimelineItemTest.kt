/*
 * Tests the timeline item form for patient "p1" of cabinet "c1". setUp clears the Realm and stores
 * the cabinet and the patient before each test. The tests save an observation, refuse an empty
 * one, open the date cell, and leave a voice memo while its download is still pending. The
 * download test serves the memo from a ServerSocket it controls, so it can answer only after the
 * form is destroyed. It also catches any exception that reaches the main thread's handler, then
 * puts the handler and the system property back in finally.
 */
package com.dornebex.albusair.scenes.timeline.item

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.idleUntilSettled
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.startMediaPlayersEmpty
import app.timeline.form.TimelineItemFormData
import io.realm.Realm
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A note written on a patient's timeline (the form the patient timeline opens) is stored for the next sync. */
@RunWith(RobolectricTestRunner::class)
class TimelineItemTest {

    /**
     * Shared by the tests that build the form with createIntent.
     */
    private val patientId = CabinetObjIdentifier("p1", "c1")

    @Before
    fun setUp() {
        startManifestProviders()
        startMediaPlayersEmpty()
        // Clearing before inserting lets the queries by patientId see only what the current test
        // saved.
        clearRealm()
        Realm.getDefaultInstance().executeTransaction {
            // An item is signed with the practice's associated nurse.
            it.copyToRealmOrUpdate(Cabinet().apply { id = "c1"; name = "Cabinet"; associatedHpId = "hp1" })
            it.copyToRealmOrUpdate(Patient().apply { id = "p1"; cabinetId = "c1"; pk = "p1_c1"; lastName = "Durand" })
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aWrittenObservationIsSavedOnThePatientsTimeline() {
        // The two trailing nulls leave the optional arguments unset; this opens an empty
        // observation form.
        val intent = TimelineItemActivity.createIntent(patientId, TimelineItemType.OBSERVATION, null, null)
        val activity = Robolectric.buildActivity(TimelineItemActivity::class.java, intent).setup().get()

        activity.findViewById<EditText>(R.id.observation_edit_text).setText("Pansement refait")
        shadowOf(activity).clickMenuItem(R.id.menu_timeline_item_form_add)
        idleUntil { activity.isFinishing }

        // 101: the code the patient and practice timelines read as "saved".
        assertEquals(101, shadowOf(activity).resultCode)
        val item = Realm.getDefaultInstance().where(TimelineItem::class.java).equalTo("patientId", "p1").findFirst()
        assertEquals("Pansement refait", item?.observation)
    }

    @Test
    fun leavingAVoiceMemoWhileItDownloadsKeepsTheAppRunning() {
        // A device's player throws when used after its release; Robolectric's does so when told to.
        System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "EMULATE")
        // Exceptions that reach the main thread's handler are collected here instead of ending the
        // run, so the assertion after finally can list them.
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Port 0 picks a free port; nothing answers until accept returns and the test writes
            // the response.
            ServerSocket(0).use { server ->
                Realm.getDefaultInstance().executeTransaction {
                    it.copyToRealmOrUpdate(VoiceMessage().apply { id = "v1"; cabinetId = "c1"; timelineItemId = "t1"; url = "http://127.0.0.1:${server.localPort}/memo.m4a" })
                }
                // accept blocks, so it runs off the main thread and completes once the form opens
                // its download connection.
                val download = CompletableFuture.supplyAsync { server.accept() }
                val data = TimelineItemFormData(type = TimelineItemType.AUDIO, patientId = "p1", cabinetId = "c1", itemId = "t1")
                val form = Robolectric.buildActivity(TimelineItemActivity::class.java, TimelineItemActivity.createIntentForData(data)).setup()
                // Waiting for the connection ensures the form is left while its download is still
                // open.
                idleUntil { download.isDone }
                // The user leaves the memo before it has arrived.
                form.pause().stop().destroy()
                // After destroy, a minimal HTTP response with one body byte completes the
                // download. idleUntilSettled runs whatever the form does on completion, which is
                // when the released player could be used.
                download.get().use {
                    it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1\r\n\r\nx".toByteArray())
                    idleUntilSettled()
                }
            }
        } finally {
            // Restored in finally, so a failure above does not leave the handler or the player
            // property set for later tests.
            main.uncaughtExceptionHandler = handler
            System.clearProperty("robolectric.shadowMediaPlayer.invalidStateBehavior")
        }
        // Checked after the handler is restored, so the assertion's own failure is reported
        // normally.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /**
     * Gathers the text of every TextView under a view, depth first, to find messages anywhere on
     * screen.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anEmptyObservationIsRefusedAndNothingIsSaved() {
        val intent = TimelineItemActivity.createIntent(patientId, TimelineItemType.OBSERVATION, null, null)
        val activity = Robolectric.buildActivity(TimelineItemActivity::class.java, intent).setup().get()

        shadowOf(activity).clickMenuItem(R.id.menu_timeline_item_form_add)
        // The expected message is read from resources, so the check follows the active locale.
        val refusal = activity.getString(R.string.empty_message)
        idleUntil { refusal in texts(activity.window.decorView) }

        assertEquals(true, refusal in texts(activity.window.decorView))
        assertFalse(activity.isFinishing)
        // No item for "p1" means the refusal happened before any write.
        assertNull(Realm.getDefaultInstance().where(TimelineItem::class.java).equalTo("patientId", "p1").findFirst())
    }

    @Test
    fun theDateCellOpensTheDateAndHourScreen() {
        val intent = TimelineItemActivity.createIntent(patientId, TimelineItemType.OBSERVATION, null, null)
        val activity = Robolectric.buildActivity(TimelineItemActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.date_time_cell).performClick()
        // The date and hour screen is recognized by its v_datetime_hour view; the wait ends once
        // it is inflated.
        idleUntil { activity.findViewById<View>(R.id.v_datetime_hour) != null }

        assertEquals(true, activity.getString(R.string.horaire) in texts(activity.window.decorView))
    }
}
