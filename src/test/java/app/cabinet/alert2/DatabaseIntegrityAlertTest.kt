/*
 * Runs a nurse's sign-in and first sync through the real screens against the app's server, then a
 * background sync job, and waits for the integrity dialog over a front screen. The remote config
 * flag is set before the providers start and turns the check on for the signed-in email. tearDown
 * empties the flag and stops Koin, so other tests start without it. Dialog text is found by
 * walking the dialog's view tree with texts.
 */
package app.cabinet.alert2

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.scenes.home.setting.cgu.CGUActivity
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.sync.services.SyncJobService
import com.dornebex.albusair.useAppServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A nurse signs in and her practice is synced; after a background sync, with the check on, the practice the server sent without its MCI allowance is reported as a database integrity problem. */
@RunWith(RobolectricTestRunner::class)
class DatabaseIntegrityAlertTest {

    /**
     * Remote config key of the check; its value is a JSON object with a mode and the emails it
     * applies to.
     */
    private val feature = "feature_db_integrity_check_v2"

    @Before
    fun setUp() {
        // The email listed is the one typed at sign-in below.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(feature to """{"mode":"on","emails":["nurse@example.org"]}"""))
        startManifestProviders()
        useAppServer()
    }

    @After
    fun tearDown() {
        // An empty default replaces the JSON, so the flag is no longer on for later tests.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(feature to ""))
        stopKoin()
    }

    /**
     * Depth-first: a TextView, buttons and EditTexts included, gives its text, a ViewGroup gives
     * its children's texts in order, and any other view gives none.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aBackgroundSyncReportsThePracticeWithoutItsAllowance() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        login.findViewById<EditText>(R.id.mailAddressEditText).setText("nurse@example.org")
        login.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        login.findViewById<View>(R.id.connectButton).performClick()
        // The login screen finishes once sign-in succeeds, so its finishing marks the end of
        // sign-in.
        idleUntil { login.isFinishing }
        val sync = Robolectric.buildActivity(SynchronizationActivity::class.java, SynchronizationActivity.createIntent()).setup().get()
        // The button becomes visible only when the screen is ready, hence the wait before the
        // click.
        idleUntil { sync.findViewById<View>(R.id.sincronize_button)?.visibility == View.VISIBLE }
        sync.findViewById<View>(R.id.sincronize_button).performClick()
        idleUntil { sync.findViewById<View>(R.id.done_button) != null }
        sync.findViewById<View>(R.id.done_button).performClick()

        // A screen in front to host the dialog the job raises.
        val host = Robolectric.buildActivity(CGUActivity::class.java, CGUActivity.createIntent()).setup().get()
        val job = Robolectric.setupService(SyncJobService::class.java)
        // onStartJob is called directly; the test then idles until the shadow reports the job
        // finished.
        job.onStartJob(null)
        idleUntil { shadowOf(job).isJobFinished }
        val message = host.getString(R.string.dbIntegrityMessage)
        // The dialog may open after the job finishes, so the test waits until the latest dialog
        // shows the message.
        idleUntil { ShadowDialog.getLatestDialog()?.let { message in texts(it.window!!.decorView) } == true }

        val shown = ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }.orEmpty()
        // shown is passed as the failure text, so a failing run prints what the dialog did show.
        assertTrue(shown.toString(), message in shown)
    }
}
