/*
 * Sets the login form's fields in a Robolectric activity and reads two things after each change:
 * the address layout's error and whether the connect button is enabled. Koin is started before
 * each test and stopped after it, so every test gets a fresh container.
 */
package com.dornebex.albusair.scenes.login

import android.view.View
import android.widget.EditText
import com.dornebex.albusair.R
import com.dornebex.albusair.startManifestProviders
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The login form's rules, checked as the nurse types: a malformed address is flagged, and connecting needs a valid address and a password. */
@RunWith(RobolectricTestRunner::class)
class LoginFormRulesTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun connectingNeedsAValidAddressAndAPassword() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        val mail = login.findViewById<EditText>(R.id.mailAddressEditText)
        val password = login.findViewById<EditText>(R.id.passwordEditText)
        val mailLayout = login.findViewById<TextInputLayout>(R.id.mailAddressLayout)
        val connect = login.findViewById<View>(R.id.connectButton)

        // 'nurse@example' fails the address check. The button stays disabled even though a
        // password is filled in.
        mail.setText("nurse@example")
        password.setText("secret")
        assertEquals(login.getString(R.string.mailInvalid), mailLayout.error?.toString())
        assertFalse(connect.isEnabled)

        // Once the address is valid its error clears, but the empty password alone still keeps the
        // button disabled, so the two conditions are checked separately.
        mail.setText("nurse@example.org")
        password.setText("")
        assertNull(mailLayout.error)
        assertFalse(connect.isEnabled)

        // The button enables as soon as both hold, with no submit step. The checks run on each
        // text change.
        password.setText("secret")
        assertTrue(connect.isEnabled)
    }
}
