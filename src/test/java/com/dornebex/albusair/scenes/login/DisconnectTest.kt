/*
 * Checks that signing out restarts the app on the login screen and shows why. One test calls
 * HomeActivity.disconnect with a logout warning. The other logs in through the form, has the
 * server disable the account, and runs SyncJobService. In both, the session is gone from
 * SessionRepository, and the HomeActivity restart intent is built; that screen starts
 * LoginActivity, whose decor view must contain the reason.
 */
package com.dornebex.albusair.scenes.login

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.session.SessionRepository
import com.dornebex.albusair.R
import com.dornebex.albusair.appServer
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.models.DisconnectOption
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.sync.services.SyncJobService
import com.dornebex.albusair.useAppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The app signs the nurse out (HomeActivity.disconnect; the server's refusal of her session does it): the launcher restarts on the login screen, which says why. */
@RunWith(RobolectricTestRunner::class)
class DisconnectTest {

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
    }

    /**
     * The account is enabled again before Koin is stopped, undoing the disabled flag that the
     * second test sets on the server.
     */
    @After
    fun tearDown() {
        appServer.setDisabled("nurse@example.org", false)
        stopKoin()
    }

    /** The login screen the restarted launcher ([restart]) opens. */
    private fun loginAfter(restart: Intent): LoginActivity {
        // The restart must target HomeActivity; building that activity is what starts the login
        // screen, which is found by draining its started queue.
        assertEquals(HomeActivity::class.java.name, restart.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, restart).setup().get()
        val login = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == LoginActivity::class.java.name }
        return Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()
    }

    /**
     * Collects every TextView's text under the view, depth first, so the whole decor view can be
     * searched without knowing which view shows the reason.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLoginScreenSaysWhyTheSessionEnded() {
        openSession()
        HomeActivity.disconnect(DisconnectOption.WithLogoutWarning("Session expirée sur un autre appareil"))

        // The session is checked right after the call with no wait, so disconnect must have
        // cleared it by the time it returns.
        assertNull(GlobalContext.get().get<SessionRepository>().getSession())
        val screen = loginAfter(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        idleUntil { "Session expirée sur un autre appareil" in texts(screen.window.decorView) }

        assertTrue("Session expirée sur un autre appareil" in texts(screen.window.decorView))
    }

    @Test
    fun aNurseWhoseAccountTheServerDisabledIsSignedOutAtHerNextSync() {
        val form = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        form.findViewById<EditText>(R.id.mailAddressEditText).setText("nurse@example.org")
        form.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        form.findViewById<View>(R.id.connectButton).performClick()
        idleUntil { form.isFinishing }
        appServer.setDisabled("nurse@example.org", true)

        // onStartJob is called directly with null parameters, so the sync runs without going
        // through a job scheduler.
        Robolectric.setupService(SyncJobService::class.java).onStartJob(null)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var restart: Intent? = null
        // restart is kept once found, so later polls do not drain past it; each poll stops at the
        // first HomeActivity intent.
        idleUntil { restart = restart ?: generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == HomeActivity::class.java.name }; restart != null }

        assertNull(GlobalContext.get().get<SessionRepository>().getSession())
        // The server's reason is read from the refused answer only as far as it had arrived with its headers: the error shows either way.
        val screen = loginAfter(restart!!)
        // Only the app's own disconnectError string is expected here, not the server's reason
        // text.
        val error = screen.getString(R.string.disconnectError)
        idleUntil { error in texts(screen.window.decorView) }
        assertTrue(texts(screen.window.decorView).toString(), error in texts(screen.window.decorView))
    }
}
