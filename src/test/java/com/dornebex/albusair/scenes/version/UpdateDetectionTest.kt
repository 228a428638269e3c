package com.dornebex.albusair.scenes.version

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.lifecycle2.VersionCheckObserver
import app.session.SessionRepository
import app.settings.AppPreferences
import com.dornebex.albusair.R
import com.dornebex.albusair.appServer
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import com.dornebex.albusair.utils.observeProcessLifecycle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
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
import server.AppServer

/** The version check as the app comes to the front (the developer switch 'version control' on): the server's versions decide the prompt. */
@RunWith(RobolectricTestRunner::class)
class UpdateDetectionTest {

    private val app = RuntimeEnvironment.getApplication()
    private val skippableDays = "versionControl_skippable_mandatory_version_duration"

    @Before
    fun setUp() {
        GlobalContext.get().get<AppPreferences>().setVersionControlEnabled(true)
        useAppServer()
        openSession()
    }

    @After
    fun tearDown() {
        appServer.appInfo = AppServer.AppInfo("0", "0", "0", "")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(skippableDays to ""))
        stopKoin()
    }

    /** The server publishes [info]; the app starts and comes to the front. */
    private fun startWith(info: AppServer.AppInfo) {
        appServer.appInfo = info
        startManifestProviders()
        // The check's client takes the server address as the process starts, before this test points the app at the stand-in:
        // a check built now, joined as the application joins its own, is the one of a process started on the stand-in.
        app.observeProcessLifecycle(GlobalContext.get().get<VersionCheckObserver>())
        Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
    }

    /** Waits for the app to start an activity of [type] and returns its intent. */
    private fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        idleUntil { intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }; intent != null }
        return intent!!
    }

    /** Follows the sign-out (the launcher restarts, opens the login, which hands over the prompt) and shows the prompt. */
    private fun promptAfterSignOut(): UpdateAvailableActivity {
        Robolectric.buildActivity(HomeActivity::class.java, started(HomeActivity::class.java)).setup()
        assertNull(GlobalContext.get().get<SessionRepository>().getSession())
        Robolectric.buildActivity(LoginActivity::class.java, started(LoginActivity::class.java)).setup()
        return prompt()
    }

    private fun prompt() = Robolectric.buildActivity(UpdateAvailableActivity::class.java, started(UpdateAvailableActivity::class.java)).setup().get()

    private fun inPrompt(id: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(id)!!

    @Test
    fun aServerMinimumAboveTheAppsVersionSignsOutToTheMandatoryPrompt() {
        startWith(AppServer.AppInfo("20600", "20500", "21", "https://store.example/app"))

        val prompt = promptAfterSignOut()
        assertEquals(false, inPrompt(R.id.dialog_button_third).isShown)
        inPrompt(R.id.dialog_button_fourth).performClick()
        assertEquals("https://store.example/app", shadowOf(prompt).nextStartedActivity.dataString)
    }

    @Test
    fun aNewerVersionIsOfferedWithoutSigningOut() {
        startWith(AppServer.AppInfo("20600", "20000", "21", "https://store.example/app"))

        val prompt = prompt()
        assertEquals(prompt.getString(R.string.update_later_button), inPrompt(R.id.dialog_button_third).text.toString())
        assertNotNull(GlobalContext.get().get<SessionRepository>().getSession())
    }

    @Test
    fun aMinimumWithTheConfiguredGraceOffersToSkipItForThoseHours() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(skippableDays to 3))
        startWith(AppServer.AppInfo("20600", "20500", "21", "https://store.example/app"))

        val prompt = prompt()
        assertEquals(prompt.getString(R.string.update_skip_button, 3L), inPrompt(R.id.dialog_button_third).text.toString())
        assertNotNull(GlobalContext.get().get<SessionRepository>().getSession())
    }

    @Test
    fun anAndroidVersionBelowTheServersMinimumSignsOutToAnInformationOnly() {
        startWith(AppServer.AppInfo("20472", "20000", "99", "https://store.example/app"))

        promptAfterSignOut()
        assertEquals(false, inPrompt(R.id.dialog_button_fourth).isShown)
        assertEquals(app.getString(R.string.update_info_message), inPrompt(R.id.dialog_message).text.toString())
    }
}
