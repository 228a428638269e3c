/*
 * Opens the password reset form the way the system does for a link: the view intent is resolved
 * through the manifest. It then fills the three fields and checks whether the reset button enables
 * and which error the new password layout shows.
 */
package com.dornebex.albusair.scenes.login.reset.form

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.dornebex.albusair.R
import com.dornebex.albusair.startManifestProviders
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The password reset form, opened from the link of the reset e-mail (with its _token and _userId). */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordFormTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    private fun openLink(): LoginResetPasswordFormActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("albus://resetpassword?_token=t0k3n&_userId=user-1"))
        // Resolving the view intent through the package manager checks that the manifest routes
        // this URI to the form. resolveActivity returns null when nothing matches, and the !!
        // turns that into a test failure.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(LoginResetPasswordFormActivity::class.java.name, target.name)
        // setClassName pins the resolved component onto the same intent, so the activity still
        // receives the link's URI and its query parameters.
        return Robolectric.buildActivity(LoginResetPasswordFormActivity::class.java, link.setClassName(target.packageName, target.name)).setup().get()
    }

    private fun LoginResetPasswordFormActivity.fill(password: String, confirmation: String, code: String) {
        findViewById<EditText>(R.id.new_password_edit_text).setText(password)
        findViewById<EditText>(R.id.new_password_confirmation_edit_text).setText(confirmation)
        findViewById<EditText>(R.id.sms_code_edit_text).setText(code)
    }

    @Test
    fun theResetLinkOpensTheFormWhichAcceptsAStrongConfirmedPasswordAndTheSmsCode() {
        val activity = openLink()

        // Password and confirmation match, and a code is filled in, so the button enables with no
        // click.
        activity.fill("Nouveau2026", "Nouveau2026", "123456")

        assertTrue(activity.findViewById<android.view.View>(R.id.reset_button).isEnabled)
    }

    @Test
    fun aWeakPasswordIsFlaggedAndCannotBeSent() {
        val activity = openLink()

        // The confirmation and code are the same as in the accepted case, so only the password
        // itself differs.
        activity.fill("faible", "faible", "123456")

        // The layout's error is set while the text is entered; nothing is clicked.
        assertEquals(activity.getString(R.string.error_new_password), activity.findViewById<TextInputLayout>(R.id.new_password_layout).error)
        assertFalse(activity.findViewById<android.view.View>(R.id.reset_button).isEnabled)
    }
}
