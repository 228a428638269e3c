/*
 * Launches HomeActivity from the app's launch intent on a session prepared by openSession, and
 * checks which account screen or dialog the launch produces. setUp starts the manifest providers
 * and points the app at the app server before each launch. tearDown resets the maintenance
 * interval default and stops Koin. started() drains the intents queued on the shadow activity.
 * subscriptionEndTitle() builds the subscription-end screen from the captured intent to read its
 * title, and dialogTexts() walks the view tree of every shown dialog.
 */
package com.dornebex.albusair.scenes.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.scenes.login.update.UpdatePasswordActivity
import com.dornebex.albusair.scenes.subscription.SubscriptionEndActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account checks the launcher runs each time it starts: subscription, password renewal, practices disabled or in maintenance. */
@RunWith(RobolectricTestRunner::class)
class HomeAccountStatusTest {

    /**
     * This remote-config key is shared by the maintenance test, which sets it to 24, and by
     * tearDown, which resets it so that later tests do not inherit the interval.
     */
    private val maintenanceInterval = "interval_before_maintenance_alert_in_hours"

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(maintenanceInterval to ""))
        stopKoin()
    }

    private fun launch(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    }

    /**
     * nextStartedActivity removes one intent per call and returns null once the queue is empty,
     * which ends the sequence. A second call on the same activity therefore returns only intents
     * started in between.
     */
    private fun started(home: HomeActivity): List<Intent> = generateSequence { shadowOf(home).nextStartedActivity }.toList()

    private fun subscriptionEndTitle(home: HomeActivity): String {
        // first() throws, and so fails the test, when no subscription-end screen was started.
        // Building that screen from the captured intent makes its title follow whatever the
        // launcher put in the intent.
        val intent = started(home).first { it.component?.className == SubscriptionEndActivity::class.java.name }
        val screen = Robolectric.buildActivity(SubscriptionEndActivity::class.java, intent).setup().get()
        return screen.findViewById<TextView>(R.id.textIdSubscriptionEndTitle).text.toString()
    }

    /**
     * Collects text depth first: each TextView, EditText included, gives its text, each ViewGroup
     * gives its children's texts in child order, and any other view gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each shown dialog is expected to have a window, because the !! throws on a dialog without
     * one.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().flatMap { texts(it.window!!.decorView) }

    /** The server's answer decides the trial: a nurse of the stand-in (an account that has not paid) logs in from the launcher and
     * comes back to it at the end of her trial. */
    @Test
    fun aNurseLoggedInThroughTheServerWithAnExpiredTrialIsSentToTheSubscriptionEnd() {
        // Unlike the other tests, this one reaches the session through the real login screen that
        // the launcher starts, not through openSession.
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(controller.get()).nextStartedActivity).setup().get()
        // Pausing and stopping the launcher while login is in front lets the later restart replay
        // the return to it.
        controller.pause().stop() // the login screen covers the launcher
        login.findViewById<EditText>(R.id.mailAddressEditText).setText("nurse@example.org")
        login.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        login.findViewById<View>(R.id.connectButton).performClick()
        // Idles until the login screen finishes, which happens once the server has answered the
        // login.
        idleUntil { login.isFinishing }

        // Coming back to the launcher runs the start-up account checks again, now on the account
        // that just logged in.
        controller.restart().start().resume()

        assertEquals(login.getString(R.string.resourceIdSubscriptionEnd), subscriptionEndTitle(controller.get()))
    }

    @Test
    fun everyPracticeDisabledOpensTheBlockedSubscriptionScreen() {
        // The session's only practice is disabled, so the blocked-subscription title,
        // resourceIdSubscriptionEnd4, is expected.
        openSession(editCabinet = { isEnabled = false })

        val home = launch()

        assertEquals(home.getString(R.string.resourceIdSubscriptionEnd4), subscriptionEndTitle(home))
    }

    @Test
    fun anExpiredTrialWinsOverABlockedSubscription() {
        // With both the expired trial and the disabled practice set, the title expected is the
        // expired-trial one, so the trial check takes precedence.
        openSession(editUser = { isExpiredTestPeriod = true }, editCabinet = { isEnabled = false })

        val home = launch()

        assertEquals(home.getString(R.string.resourceIdSubscriptionEnd), subscriptionEndTitle(home))
    }

    @Test
    fun aPasswordToRenewOpensThePasswordUpdate() {
        openSession(editUser = { isPasswordToRenew = true })

        val names = started(launch()).mapNotNull { it.component?.className }

        // The list of started class names is the failure message, so a failing run shows where the
        // launcher went instead.
        assertTrue(names.toString(), UpdatePasswordActivity::class.java.name in names)
    }

    @Test
    fun aPracticeJustDisabledIsNamedInADialog() {
        // Adds a second practice, already disabled, to the user. The dialog must show the plural
        // message for one practice, with that practice's name filled in.
        openSession(editUser = { cabinets.add(Cabinet().apply { id = "cabinet-closed"; name = "Cabinet Fermé"; isEnabled = false }) })

        val home = launch()

        val message = home.resources.getQuantityString(R.plurals.disabled_cabinets_message, 1, "Cabinet Fermé")
        assertTrue(dialogTexts().toString(), message in dialogTexts())
    }

    @Test
    fun aPracticeInMaintenanceIsAnnouncedOncePerInterval() {
        // With a 24-hour interval, the first launch announces the maintenance and a second launch
        // at once, inside the interval, must not.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(maintenanceInterval to 24))
        openSession(editCabinet = { isInMaintenance = true })

        val home = launch()
        val message = home.getString(R.string.maintenance_message_single, "Cabinet Test")
        assertTrue(dialogTexts().toString(), message in dialogTexts())

        // reset() empties the list of shown dialogs, so the check below sees only dialogs raised
        // by the second launch.
        ShadowDialog.reset()
        // A second HomeActivity is built from the first one's intent in the same process, so any
        // record of the earlier announcement is still present.
        Robolectric.buildActivity(HomeActivity::class.java, home.intent).setup()
        assertTrue(message !in dialogTexts())
    }
}
