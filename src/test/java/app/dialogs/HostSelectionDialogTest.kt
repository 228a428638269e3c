/*
 * Exercises the login screen's host chooser sheet under Robolectric. The sheet is either shown
 * directly by openSheet or opened by a held press on the version label. Each test starts the
 * manifest providers first and stops Koin afterwards, so each test gets a fresh dependency graph.
 * Outcomes are read from the preferences held in Koin, the activities Robolectric recorded as
 * started, the shown dialogs' text, and the reports received by the test app server. Reports are
 * counted before the action so that only new ones are checked.
 */
package app.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.config.Environment
import app.settings.AppPreferences
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.appServer
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import java.time.Duration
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
import org.robolectric.shadows.ShadowLooper

/** The host chooser of the login form (a long press on its version label): picking another server stores it and restarts the app on it; its close button sends the app's light report to support before sign-in; its mail button writes to support with the report attached. */
@RunWith(RobolectricTestRunner::class)
class HostSelectionDialogTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    /**
     * Shows the sheet on a fully set-up login activity, using a listener whose callbacks do
     * nothing. The main looper is then drained so the sheet's view exists before callers query it.
     */
    private fun openSheet(): HostSelectionDialog {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        val sheet = HostSelectionDialog()
        sheet.show(login.supportFragmentManager, object : HostSelectionDialog.HostSelectionListener {
            override fun onSendSucceeded() = Unit
            override fun onSendFailed() = Unit
            override fun onSendFinished() = Unit
        }, null)
        ShadowLooper.idleMainLooper()
        return sheet
    }

    @Test
    fun choosingTheTestServerStoresItAndRestartsTheApp() {
        val sheet = openSheet()
        assertNoBlankButtons(sheet.requireActivity())
        assertInReach(sheet.requireActivity())

        sheet.requireView().findViewById<View>(R.id.hostButton).performClick()
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        // The chooser list is clicked at the position equal to TEST's code, so this relies on the
        // list showing hosts in code order.
        chooser.listView.performItemClick(null, Environment.TEST.code, 0)
        ShadowLooper.idleMainLooper()

        assertEquals(Environment.TEST, GlobalContext.get().get<AppPreferences>().getHost())
        // The restart shows up as a HomeActivity intent recorded on the application, not on the
        // login activity.
        assertEquals(HomeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    /**
     * Collects the text of every TextView under a view, depth first, so a dialog's title can be
     * found whatever its layout. Views of any other kind add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theCloseButtonSendsTheLightReportBeforeSignIn() {
        useAppServer()
        // Reports already received are counted so the later drop keeps only the one this press
        // sends.
        val received = appServer.supportReports.size
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()

        // A three-second press on the version label opens the sheet.
        login.findViewById<View>(R.id.versionView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The down event is never followed by an up or cancel. Advancing the clock three seconds
        // therefore lets the long-press handling fire and add the sheet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val sheet = login.supportFragmentManager.findFragmentByTag(HostSelectionDialog::class.java.name) as HostSelectionDialog
        sheet.requireView().findViewById<View>(R.id.closeButton).performClick()

        val sent = login.getString(R.string.dialogTitle)
        // The send is not finished when the click returns, so the test polls until a shown dialog
        // contains the dialogTitle string.
        idleUntil { ShadowDialog.getShownDialogs().any { sent in texts(it.window!!.decorView) } }
        // single() fails unless exactly one new report arrived. Its user id is null because nobody
        // has signed in.
        assertNull(appServer.supportReports.drop(received).single().userId)
        assertEquals(true, ShadowDialog.getShownDialogs().any { sent in texts(it.window!!.decorView) })
    }

    @Test
    fun aPressTheScreenTakesBackOpensNoSheet() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()

        val version = login.findViewById<View>(R.id.versionView)
        version.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The cancel at 100 ms ends the press before three seconds pass, so no sheet may be added.
        version.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertNull(login.supportFragmentManager.findFragmentByTag(HostSelectionDialog::class.java.name))
    }

    @Test
    fun theMailButtonWritesToSupportWithTheReportAttached() {
        openSheet().requireView().findViewById<View>(R.id.mailReportButton).performClick()
        val app = RuntimeEnvironment.getApplication()
        var chooser: Intent? = null
        // Draws started intents until the queue is empty and keeps the first chooser. Intents
        // drawn before it are discarded, and the poll repeats until the chooser has been started.
        idleUntil { chooser = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }

        // The chooser wraps the actual mail intent, which has to address support and attach a
        // stream.
        val mail = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(app.getString(R.string.supportEmail)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
        assertNotNull(mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
