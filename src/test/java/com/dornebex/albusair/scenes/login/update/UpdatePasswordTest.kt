/*
 * Drives UpdatePasswordActivity, opened for an address: submit fills the old, new and confirmation
 * fields, presses update, and waits until the screen finishes or the progress view is no longer
 * visible. Messages can appear in the activity's own views or in a dialog. texts therefore walks a
 * view tree and collects every TextView's text, and the tests search that list. The local checks
 * and the server's refusal are told apart only by which message appears and where.
 */
package com.dornebex.albusair.scenes.login.update

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The password change the login form opens when the server says the nurse's password has expired: the change, the form's checks before any call, the server's refusal of a wrong old password. */
@RunWith(RobolectricTestRunner::class)
class UpdatePasswordTest {

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
    }

    @After
    fun tearDown() = stopKoin()

    private fun submit(old: String, new: String, confirmation: String): UpdatePasswordActivity {
        val activity = Robolectric.buildActivity(UpdatePasswordActivity::class.java,
            UpdatePasswordActivity.createIntentForEmail("expired@example.org")).setup().get()
        activity.findViewById<EditText>(R.id.previousPasswordEditText).setText(old)
        activity.findViewById<EditText>(R.id.newPasswordEditText).setText(new)
        activity.findViewById<EditText>(R.id.confirmedPasswordEditText).setText(confirmation)
        activity.findViewById<View>(R.id.updateButton).performClick()
        // A check that fails before any call may end this wait at once. Tests that look for a
        // message therefore idle again until it appears.
        idleUntil { activity.isFinishing || activity.findViewById<View>(R.id.progressView).visibility != View.VISIBLE }
        return activity
    }

    /**
     * Depth-first, children in index order. A TextView gives its own text and other non-group
     * views give nothing. Button and EditText extend TextView, so their texts are included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theOldPasswordAndAStrongNewOneChangeItAndReturnOk() {
        val activity = submit("Ancien2025", "Nouveau2026", "Nouveau2026")

        assertTrue(activity.isFinishing)
        // Finishing with RESULT_OK is what the screen's caller receives after a change.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aConfirmationThatDiffersIsRefusedBeforeAnyCall() {
        val activity = submit("Ancien2025", "Nouveau2026", "Nouveau2027")

        assertFalse(activity.isFinishing)
        // The mismatch message is found under the activity's own decor view, so it shows on the
        // screen itself and not in a dialog window.
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.passwordMismatchMessage)))
        assertNoBlankButtons(activity)
        assertInReach(activity)
    }

    @Test
    fun emptyFieldsAndAWeakPasswordAreRefusedBeforeAnyCall() {
        // The old password is empty and the other fields are valid, so only emptiness can be
        // refused.
        val empty = submit("", "Nouveau2026", "Nouveau2026")
        val emptyMessage = empty.getString(R.string.emptyFieldsMessage)
        // This message may appear only after submit returns, so the test waits for it before
        // asserting.
        idleUntil { emptyMessage in texts(empty.window.decorView) }
        assertTrue(emptyMessage in texts(empty.window.decorView))

        val weak = submit("Ancien2025", "nouveau", "nouveau")
        val weakMessage = weak.getString(R.string.invalidPasswordMessage)
        // The weak-password message is searched in the latest dialog's window. The ?. treats 'no
        // dialog yet' as not done.
        idleUntil { ShadowDialog.getLatestDialog()?.let { weakMessage in texts(it.window!!.decorView) } == true }
        assertFalse(weak.isFinishing)
        assertTrue(weakMessage in texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun aWrongOldPasswordIsRefusedByTheServer() {
        // A wrong old password passes every local check. Only the server's refusal text
        // 'auth_invalid' can end up on the screen.
        val activity = submit("Faux2025", "Nouveau2026", "Nouveau2026")
        idleUntil { "auth_invalid" in texts(activity.window.decorView) }

        assertFalse(activity.isFinishing)
        assertTrue("auth_invalid" in texts(activity.window.decorView))
    }
}
