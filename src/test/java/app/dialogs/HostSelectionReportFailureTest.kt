/*
 * Checks the report sent before sign-in when the configured server is gone. A server is started
 * only to learn a port, the preferences are pointed at it, and it is stopped before the login
 * screen is built, so any send fails. The test then holds the version label to open the chooser
 * sheet and presses its close button. It waits for the failure dialog and presses that dialog's
 * first button. Finally it checks that the login window shows the mx string and not the
 * successMessage text.
 */
package app.dialogs

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.Environment
import app.settings.AppPreferences
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.startManifestProviders
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.AppServer

/** The host chooser's report before sign-in when the server does not answer: the alternative send can't keep it either (it needs a
 * signed-in user), and the login screen says so. In its own class, as the app's HTTP client keeps the first address it is given. */
@RunWith(RobolectricTestRunner::class)
class HostSelectionReportFailureTest {

    @After
    fun tearDown() = stopKoin()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aReportThatCouldNotBeSentIsNotShownAsSent() {
        startManifestProviders()
        val server = AppServer(0, emptyList()).apply { start() }
        // Host and domain are set before the login activity exists, so anything reading them
        // during the flow sees the stopped server's address.
        GlobalContext.get().get<AppPreferences>().run { setHost(Environment.LOCAL); setDomain("localhost:${server.port}") }
        server.stop()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        login.findViewById<View>(R.id.versionView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val sheet = login.supportFragmentManager.findFragmentByTag(HostSelectionDialog::class.java.name) as HostSelectionDialog
        sheet.requireView().findViewById<View>(R.id.closeButton).performClick()

        val failed = login.getString(R.string.report_send_failed)
        // The failure text is matched as a substring of each TextView, since it may sit inside a
        // longer message.
        idleUntil { ShadowDialog.getShownDialogs().any { d -> texts(d.window!!.decorView).any { failed in it } } }
        // last picks the most recently shown matching dialog when several contain the text.
        ShadowDialog.getShownDialogs().last { d -> texts(d.window!!.decorView).any { failed in it } }
            .findViewById<View>(R.id.dialog_button_first).performClick()

        val notice = login.getString(R.string.mx)
        // This text is searched in the login activity's own window, not in a dialog.
        idleUntil { notice in texts(login.window.decorView) }
        assertFalse(login.getString(R.string.successMessage) in texts(login.window.decorView))
        assertTrue(notice in texts(login.window.decorView))
    }
}
