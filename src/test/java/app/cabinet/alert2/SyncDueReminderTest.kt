/*
 * Tests AlteMexReminder two ways. One runs the full path of sign-in, a background sync job and the
 * dialog it raises over a front screen. The other calls isTriggeredBy and show directly on the
 * Koin instance, with a session opened by openSession. A CGU screen built in setUp hosts the
 * dialog and records started activities. The 24-hour interval is set once per class, before the
 * application builds the reminder; tearDown empties it and stops Koin.
 */
package app.cabinet.alert2

import alert.AppAlertEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.cgu.CGUActivity
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.sync.services.SyncJobService
import com.dornebex.albusair.useAppServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The reminder shown when a sync completes while a practice is due for its own sync: a background sync raises it, which practices are due, "later" and "synchronize". */
@RunWith(RobolectricTestRunner::class)
class SyncDueReminderTest {

    companion object {
        /**
         * Remote config key of the postponement, in hours.
         */
        private const val INTERVAL = "interval_before_sync_cabinet_in_hours"

        /** As the config a device fetched before: the reminder reads its postponement once, when the application builds it. */
        @BeforeClass
        @JvmStatic
        fun fetchedConfig() {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(INTERVAL to 24))
        }
    }

    /**
     * Rebuilt in setUp before each test.
     */
    private lateinit var host: CGUActivity

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
        host = Robolectric.buildActivity(CGUActivity::class.java, CGUActivity.createIntent()).setup().get()
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(INTERVAL to ""))
        stopKoin()
    }

    /**
     * Resolved on each call, so it comes from the current test's Koin context.
     */
    private fun reminder() = GlobalContext.get().get<AlteMexReminder>()

    /**
     * AppAlertEvent.Paused with the host stands for a sync completing in these tests.
     */
    private fun syncCompleted() = AppAlertEvent.Paused(host)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aBackgroundSyncCompletingRemindsOfThePracticeAndSynchronizeOpensTheSyncScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        login.findViewById<EditText>(R.id.mailAddressEditText).setText("nurse@example.org")
        login.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        login.findViewById<View>(R.id.connectButton).performClick()
        idleUntil { login.isFinishing }
        val front = Robolectric.buildActivity(CGUActivity::class.java, CGUActivity.createIntent()).setup().get()

        val job = Robolectric.setupService(SyncJobService::class.java)
        job.onStartJob(null)
        idleUntil { shadowOf(job).isJobFinished }
        // The text of R.string.gA identifies the reminder among shown dialogs.
        val message = front.getString(R.string.gA)
        // This local function shadows the member reminder() for the rest of the test and returns
        // the latest shown dialog holding the message, or null.
        fun reminder() = ShadowDialog.getShownDialogs().lastOrNull { message in texts(it.window!!.decorView) }
        idleUntil { reminder() != null }
        reminder()!!.findViewById<View>(R.id.dialog_button_third).performClick()

        // generateSequence drains the front screen's started activities until nextStartedActivity
        // returns null; the test passes if any of them is SynchronizationActivity.
        assertTrue(generateSequence { shadowOf(front).nextStartedActivity }.any { it.component?.className == SynchronizationActivity::class.java.name })
    }

    @Test
    fun onlyASyncCompletionWithAnOpenPracticeRemindsAndLaterPostponesIt() {
        openSession()
        val reminder = reminder()

        // Ignored must not trigger the reminder, even with a practice open.
        assertFalse(reminder.isTriggeredBy(AppAlertEvent.Ignored))
        assertTrue(reminder.isTriggeredBy(syncCompleted()))

        reminder.show(host)
        // The first button postpones: afterwards a sync completion no longer triggers the reminder
        // within the 24-hour interval.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_first).performClick()

        assertFalse(reminder.isTriggeredBy(syncCompleted()))
    }

    @Test
    fun practicesDisabledOrInMaintenanceAreNotDue() {
        // The session's practice is put in maintenance and a second, disabled practice is added,
        // so no practice is due.
        openSession(
            editCabinet = { isInMaintenance = true },
            editUser = { cabinets.add(Cabinet().apply { id = "cabinet-off"; name = "Cabinet Fermé"; isEnabled = false }) },
        )

        assertFalse(reminder().isTriggeredBy(syncCompleted()))
    }

    @Test
    fun synchronizeOpensTheSyncScreen() {
        openSession()

        reminder().show(host)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_third).performClick()

        // Only the next started activity of host is checked, so the third button must start the
        // sync screen first.
        assertEquals(SynchronizationActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
