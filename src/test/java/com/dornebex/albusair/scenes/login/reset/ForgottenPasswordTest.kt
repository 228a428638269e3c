/*
 * Starts LoginForgottenPasswordActivity with an address, presses send, and returns the navigation
 * destination the flow has reached. The two tests differ only in the address, so the outcome
 * depends on the server's answer for it.
 */
package com.dornebex.albusair.scenes.login.reset

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The forgotten-password screen the login form opens with the typed address: it asks the app's server for a reset link. */
@RunWith(RobolectricTestRunner::class)
class ForgottenPasswordTest {

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
    }

    @After
    fun tearDown() = stopKoin()

    /** Sends the address shown on the form and returns where the flow stands once the server has answered. */
    private fun send(email: String): Int? {
        val activity = Robolectric.buildActivity(LoginForgottenPasswordActivity::class.java, LoginForgottenPasswordActivity.createIntent(email)).setup().get()
        // The current destination is read from the controller of the NavHostFragment found in the
        // activity's fragment manager.
        val host = activity.supportFragmentManager.findFragmentById(R.id.login_reset_password_nav_host) as NavHostFragment
        val sendButton = activity.findViewById<View>(R.id.reset_password_send_button)
        sendButton.performClick()
        // The wait ends either when navigation leaves the intro fragment or when the send button
        // is visible. A refused address stays on the intro, so only the button condition can end
        // its wait.
        idleUntil { host.navController.currentDestination?.id != R.id.login_reset_password_intro_fragment || sendButton.visibility == View.VISIBLE }
        assertNoBlankButtons(activity)
        assertInReach(activity)
        // Null if the controller has no current destination, which fails both tests' equality
        // checks.
        return host.navController.currentDestination?.id
    }

    @Test
    fun aKnownAddressGetsTheLinkAndThePendingStep() {
        assertEquals(R.id.login_reset_password_pending_fragment, send("nurse@example.org"))
    }

    @Test
    fun anAddressTheServerDoesNotKnowStaysOnTheForm() {
        assertEquals(R.id.login_reset_password_intro_fragment, send("nobody@example.org"))
    }
}
