/*
 * Drives the ATL add screen through a full save under Robolectric. A first save without a
 * precision shows a snackbar message and starts no other screen. A recorded precision is then
 * handed back as an activity result, and the second save starts the confirmation screen. Accepting
 * it sends exactly one lead to a local WebToLeadServer before the success dialog closes the
 * screen. setUp runs before each test so that providers and empty media players exist and every
 * recording reports 3000 ms, and tearDown stops Koin so the next test can start its own context.
 */
package com.dornebex.albusair.scenes.prescription.atl.add

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.sendLeadsTo
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.precision.models.Record
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.startMediaPlayersEmpty
import com.dornebex.albusair.utils.putRecord
import com.dornebex.albusair.views.dialogs.FullscreenAlbusDialogActivity
import java.io.File
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import server.WebToLeadServer

/**
 * The ATL form opened from a patient (as the prescription type step opens it): saving needs a voice precision, then asks to
 * confirm, and the confirmed save sends the nurse's lead to the CRM's web-to-lead form (its stand-in here).
 */
@RunWith(RobolectricTestRunner::class)
class AddSyroNixTest {

    @Before
    fun setUp() {
        startManifestProviders()
        startMediaPlayersEmpty()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) } // the precisions recorded here last 3 s
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Collects the text of every TextView under view, depth first and in child order. Views that
     * are neither TextView nor ViewGroup add nothing, so an empty container gives an empty list,
     * which is the condition the snackbar wait below relies on.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun savingWithAPrecisionSendsTheLead() {
        // Port 0 lets the server take any free port, and sendLeadsTo points the app at it before
        // the session and the screen exist.
        val leadServer = WebToLeadServer(0).apply { start() }
        sendLeadsTo(leadServer)
        openSession()
        val activity = Robolectric.buildActivity(
            AddSyroNixActivity::class.java,
            AddSyroNixActivity.createIntent(CabinetObjIdentifier("atl-patient-1", "cabinet-1"), null)
        ).setup().get()
        val shadow = shadowOf(activity)

        // count() forces the lazy sequence, so every queued started intent is consumed until
        // nextStartedActivity returns null; without it the later lookups would get the lock screen
        // first.
        generateSequence { shadow.nextStartedActivity }.count() // the PIN lock the app shows over a newly started screen

        shadow.clickMenuItem(R.id.prescription_save_draft)
        idleUntil { texts(activity.findViewById(R.id.prescription_snackbar_wrapper)).isNotEmpty() }
        assertTrue(activity.getString(R.string.prescription_precision_missing) in texts(activity.findViewById(R.id.prescription_snackbar_wrapper)))
        // Null shows that the missing precision stopped the save before any confirmation screen
        // was started.
        assertNull(shadow.nextStartedActivity)

        activity.onAddPrecisionClick(activity.findViewById<View>(R.id.prescription_action_button))
        val recorder = shadow.nextStartedActivity
        // The recorder screen is never built; its result is handed straight to the add screen as
        // if it had returned OK with this record.
        shadow.receiveResult(recorder, Activity.RESULT_OK,
            Intent().putRecord(Record(File("precision.m4a"), Date(), "atl-record-1")))
        shadow.clickMenuItem(R.id.prescription_save_draft)
        // The draft is checked in the background, as on the first save.
        var confirmation: Intent? = null
        // The condition both polls and stores, so the first non-null started intent is kept in
        // confirmation.
        idleUntil { confirmation = shadow.nextStartedActivity; confirmation != null }

        assertEquals(FullscreenAlbusDialogActivity::class.java.name, confirmation!!.component?.className)

        // A null data intent is enough for the confirmation result; the screen then shows a dialog
        // whose fourth button the test uses to go on with the save.
        shadow.receiveResult(confirmation, Activity.RESULT_OK, null)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_fourth).performClick()
        val success = activity.getString(R.string.prescription_promo_success_title)
        // The safe call and the comparison with true keep the condition false while no dialog
        // exists yet, so the wait lasts until the latest dialog shows the success title.
        idleUntil { ShadowDialog.getLatestDialog()?.let { success in texts(it.window!!.decorView) } == true }
        // single() fails on zero leads and on more than one, so a repeated send also fails the
        // test.
        assertEquals("nurse@example.org", leadServer.leads.single()["email"])

        // Closing the success dialog with its first button finishes the screen once the main
        // looper has run.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_first).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
