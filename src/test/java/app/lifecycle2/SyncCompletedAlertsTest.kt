/*
 * Signs in through LoginActivity against the app server and opens CGUActivity as the screen in
 * front. It then starts a sync and plays the system's part by hand. The single pending job is
 * handed to a SyncJobService built by Robolectric, and the test waits until the job has finished
 * and a showing dialog contains the reminder text. Dialogs are matched by the text of their views,
 * so the check rests on the string resource R.string.gA and not on a dialog id.
 */
package app.lifecycle2

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.sync5.SyncTrigger
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.scenes.home.setting.cgu.CGUActivity
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.sync.services.SyncJobService
import com.dornebex.albusair.useAppServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A screen asks for a sync (SyncTrigger.start(), as the agenda's pull-to-refresh does) and the job the system runs for it
 * completes against the server: the app-wide alerts hear the completed sync over the screen in front, and the reminder to
 * synchronize the practice shows.
 */
@RunWith(RobolectricTestRunner::class)
class SyncCompletedAlertsTest {

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Gathers the text of every TextView, subclasses included, depth first: a ViewGroup adds its
     * children's texts in child order, and any other view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first dialog Robolectric recorded that is still showing and holds the message in
     * one of its text views, or null when none does.
     */
    private fun shown(message: String) = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && message in texts(it.window!!.decorView) }

    @Test
    fun aCompletedSyncRemindsToSynchronizeThePractice() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        login.findViewById<EditText>(R.id.mailAddressEditText).setText("nurse@example.org")
        login.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        // Submitting the filled form signs in; waiting for isFinishing means the login screen has
        // closed itself after success.
        login.findViewById<View>(R.id.connectButton).performClick()
        idleUntil { login.isFinishing }
        val host = Robolectric.buildActivity(CGUActivity::class.java, CGUActivity.createIntent()).setup().get()
        val reminder = host.getString(R.string.gA)
        // With no reminder before the sync, the final assertion shows that the sync brought it up.
        assertNull(shown(reminder))

        // start() only schedules a job; the single() on the next lines fails unless exactly one
        // job is pending.
        GlobalContext.get().get<SyncTrigger>().start()
        // The system runs the job that was scheduled, with its parameters.
        val scheduled = RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java).allPendingJobs.single()
        val job = Robolectric.setupService(SyncJobService::class.java)
        // JobParameters is built by hand from the scheduled job's id and extras; every other
        // argument is null, false or 0.
        job.onStartJob(JobParameters(null, null, scheduled.id, scheduled.extras, null, null, 0, false, false, false, null, null, null))
        // Both conditions must hold in the same pass: the job reported finished and the reminder
        // dialog showing.
        idleUntil { shadowOf(job).isJobFinished && shown(reminder) != null }

        assertNotNull(shown(reminder))
    }
}
