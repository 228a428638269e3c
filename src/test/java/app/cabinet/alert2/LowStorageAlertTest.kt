/*
 * Checks the storage alert with a fake free-space figure. Robolectric's StatFs shadow reports the
 * files directory's space, and the remote config supplies the threshold and interval. The config
 * is set once per class, before any test starts the application, since the alert reads it when
 * built. tearDown empties both keys and stops Koin. The second test lets the first alert show,
 * then calls LowStorageReminder.show again and expects no new dialog, only text in the host's own
 * window.
 */
package app.cabinet.alert2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.setting.cgu.CGUActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs

/** The device has less free space than the remote config's threshold: as the app comes to the front, an alert says so; within the config's interval, only a snackbar reminds. */
@RunWith(RobolectricTestRunner::class)
class LowStorageAlertTest {

    companion object {
        private val config = mapOf("storage_free_space_threshold_to_run" to 500, "storage_alert_min_interval_in_hours" to 6)

        /** As the config a device fetched before: the alert reads its threshold once, when the application builds it. */
        @BeforeClass
        @JvmStatic
        fun fetchedConfig() {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(config)
        }
    }

    @Before
    fun setUp() {
        // 100 MB free, in 4 KB blocks
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().filesDir, 1_000_000, 25_600, 25_600)
        startManifestProviders()
        useAppServer()
        openSession()
    }

    @After
    fun tearDown() {
        // mapValues keeps both keys and sets each default to an empty string.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config.mapValues { "" })
        stopKoin()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLauncherWarnsThatStorageIsLow() {
        val app = RuntimeEnvironment.getApplication()
        // Built from the package's launch intent, as a launcher would start the app.
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

        val message = home.getString(R.string.Hz)
        // The dialog may show after setup; any shown dialog holding the text of R.string.Hz
        // counts.
        idleUntil { ShadowDialog.getShownDialogs().any { message in texts(it.window!!.decorView) } }
        assertTrue(ShadowDialog.getShownDialogs().any { message in texts(it.window!!.decorView) })
    }

    @Test
    fun withinTheIntervalOnlyASnackbarReminds() {
        val host = Robolectric.buildActivity(CGUActivity::class.java, CGUActivity.createIntent()).setup().get()
        val message = host.getString(R.string.Hz)
        idleUntil { ShadowDialog.getShownDialogs().any { message in texts(it.window!!.decorView) } }
        // Count of dialogs shown so far, the first alert among them.
        val shown = ShadowDialog.getShownDialogs().size

        // A second show, within the 6-hour interval of the config.
        GlobalContext.get().get<LowStorageReminder>().show(host)
        // Runs queued main-thread work, so anything show posted has happened before the checks.
        ShadowLooper.idleMainLooper()

        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        // The R.string.Iz text is found in the host's own window, not in a dialog.
        assertTrue(host.getString(R.string.Iz) in texts(host.window.decorView))
    }
}
