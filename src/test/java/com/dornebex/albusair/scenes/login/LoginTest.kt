/*
 * Runs the whole login round trip through LoginActivity. logIn fills the form, checks the hints
 * and password masking, clicks connect, and idles the looper until the screen either finishes or
 * shows its error view. The two tests then read the outcome from the activity result code, the
 * error view and the SessionRepository taken from Koin's global context.
 */
package com.dornebex.albusair.scenes.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.session.SessionRepository
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import com.google.android.material.textfield.TextInputLayout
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Logs in through the login screen against the app's server stand-in on this machine, reached through the app's own host setting. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        startManifestProviders()
        // Called after startManifestProviders, so the server setting is applied to the container
        // that test has just started.
        useAppServer()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Returns the controller, not the activity; both tests only take its activity with get().
     */
    private fun logIn(password: String): ActivityController<LoginActivity> {
        val controller = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup()
        val activity = controller.get()
        assertNoBlankButtons(activity) // signed out, as a user first sees it
        assertInReach(activity)
        activity.findViewById<EditText>(R.id.mailAddressEditText).setText("nurse@example.org")
        val passwordField = activity.findViewById<EditText>(R.id.passwordEditText)
        passwordField.setText(password)
        // The form says what each field takes, and the password shows as dots, not as typed.
        assertEquals("Email address", activity.findViewById<TextInputLayout>(R.id.mailAddressLayout).hint?.toString())
        assertEquals("Password", activity.findViewById<TextInputLayout>(R.id.passwordLayout).hint?.toString())
        // The masking turns a password of n characters into n bullet characters; for example
        // 'secret' gives six. The check reads the transformed text the field displays, not the
        // text it stores.
        assertEquals("\u2022".repeat(password.length), passwordField.transformationMethod?.getTransformation(passwordField.text, passwordField).toString())
        activity.findViewById<View>(R.id.connectButton).performClick()
        val error = activity.findViewById<TextView>(R.id.errorMessage)
        // The click starts an asynchronous request, so the looper is idled until one of the two
        // end states appears. Either state ends the wait, and the tests then tell the two apart.
        idleUntil { activity.isFinishing || error.visibility == View.VISIBLE }
        return controller
    }

    @Test
    fun theRightPasswordOpensASessionAndClosesTheScreen() {
        val activity = logIn("secret").get()

        // A successful login leaves both of these behind: RESULT_OK on the closed screen and a
        // session in the repository.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNotNull(GlobalContext.get().get<SessionRepository>().getSession())
    }

    @Test
    fun aWrongPasswordShowsTheServersReasonAndOpensNoSession() {
        val activity = logIn("wrong").get()

        // With the wrong password the screen stays open and the error view holds exactly
        // 'auth_invalid'. The repository holds no session.
        assertEquals(false, activity.isFinishing)
        assertEquals("auth_invalid", activity.findViewById<TextView>(R.id.errorMessage).text.toString())
        assertNull(GlobalContext.get().get<SessionRepository>().getSession())
    }
}
