package com.dornebex.albusair.scenes.login

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.session.SessionRepository
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.models.DisconnectOption
import com.dornebex.albusair.startManifestProviders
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

/** The app signs the nurse out (HomeActivity.disconnect, as the server's refusal of her session does): the launcher restarts on the login screen, which says why. */
@RunWith(RobolectricTestRunner::class)
class DisconnectTest {

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLoginScreenSaysWhyTheSessionEnded() {
        HomeActivity.disconnect(DisconnectOption.WithLogoutWarning("Session expirée sur un autre appareil"))

        assertNull(GlobalContext.get().get<SessionRepository>().getSession())
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, restart.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, restart).setup().get()
        val login = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == LoginActivity::class.java.name }
        val screen = Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()
        idleUntil { "Session expirée sur un autre appareil" in texts(screen.window.decorView) }

        assertTrue("Session expirée sur un autre appareil" in texts(screen.window.decorView))
    }
}
