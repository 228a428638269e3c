/*
 * Turns the timezone check on through remote config for the signed-in email and opens a session.
 * It then stores a zone under the TimeZone key, starts the home screen from the launch intent and
 * waits for the mismatch dialog. Clicking the dialog's third button must start the date settings.
 * tearDown empties both the flag and the stored zone and stops Koin, so later tests see neither.
 */
package app.cabinet.alert2

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data2.KeyValueStore
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertTrue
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

/** The practice's data were recorded in another time zone than the device's: as the app comes to the front it says so and offers the date settings. */
@RunWith(RobolectricTestRunner::class)
class TimezoneMismatchTest {

    /**
     * Key of the check; its value names a mode and the emails it applies to.
     */
    private val feature = "feature_inconsistent_timezone_v2"

    @Before
    fun setUp() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(feature to """{"mode":"on","emails":["nurse@example.org"]}"""))
        startManifestProviders()
        useAppServer()
        openSession()
        // Written once the session is open, as the practice's recorded zone.
        GlobalContext.get().get<KeyValueStore>().put("TimeZone", "Pacific/Kiritimati")
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(feature to ""))
        // An empty string, not a removed key, is what tearDown leaves under TimeZone.
        GlobalContext.get().get<KeyValueStore>().put("TimeZone", "")
        stopKoin()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLauncherWarnsOfTheTimeZoneAndOpensTheDateSettings() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val message = home.getString(R.string.timezone_mismatch_message)
        // The dialog may open after setup, hence waiting for the latest dialog to show the
        // message.
        idleUntil { ShadowDialog.getLatestDialog()?.let { message in texts(it.window!!.decorView) } == true }

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_third).performClick()
        // Drains every activity the home screen started, as their actions; the date settings
        // action must be among them, and the list is printed on failure.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map(Intent::getAction).toList()
        assertTrue(started.toString(), Settings.ACTION_DATE_SETTINGS in started)
    }
}
