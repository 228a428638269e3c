/*
 * Checks where HomeActivity sends the user right after launch for each session state: no session,
 * no security settings, secured and synced, unlocked a moment ago, a practice never synced, and an
 * expired trial. Each test prepares its state through openSession, or through the PinLockStore
 * held by Koin, before launch(), and then reads the intents started on the shadow activity. setUp
 * and tearDown match those of the account-status tests, so each test starts with fresh providers
 * and a fresh Koin context.
 */
package com.dornebex.albusair.scenes.home

import android.view.View
import app.session2.PinLockStore
import com.dornebex.albusair.R
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.scenes.login.authentication.AuthenticationSettingsActivity
import com.dornebex.albusair.scenes.login.authentication.unlock.AuthenticationUnlockActivity
import com.dornebex.albusair.scenes.subscription.SubscriptionEndActivity
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import org.junit.Before
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeRoutingTest {

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
    }

    @After
    fun tearDown() = stopKoin()

    private fun launch(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    }

    @Test
    fun aFreshInstallIsSentFromTheLauncherToTheLoginScreen() {
        val home = launch()

        // No openSession call here, so the first started screen must be the login. If nothing
        // started, the class name would be null and the assertion would fail.
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun aSignedInNurseWithoutSecuritySettingsIsSentToTheSecuritySetup() {
        openSession(secured = false)

        assertEquals(AuthenticationSettingsActivity::class.java.name, shadowOf(launch()).nextStartedActivity.component?.className)
    }

    @Test
    fun aSecuredAndSyncedNurseSeesTheTabsBehindThePinLock() {
        openSession()

        val home = launch()

        // The PIN lock is started on top, while the home's bottom navigation is already visible
        // beneath it.
        assertEquals(AuthenticationUnlockActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.home_bottom_navigation).visibility)
    }

    @Test
    fun aNurseWhoUnlockedAMomentAgoIsNotAskedForHerPinAgain() {
        openSession()
        // recordUnlock is called on the PinLockStore instance that the app resolves from Koin, so
        // the launch sees an unlock that has just happened.
        GlobalContext.get().get<PinLockStore>().recordUnlock()

        val home = launch()

        // The whole queue is drained rather than only its first intent, because other screens may
        // be started. The PIN screen must be absent from all of them.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue(started.toString(), AuthenticationUnlockActivity::class.java.name !in started)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.home_bottom_navigation).visibility)
    }

    @Test
    fun aPracticeNeverSyncedIsSentToTheFirstSync() {
        // A new enabled practice is added with no sync done, so the first-sync screen must appear
        // somewhere among the started screens.
        openSession(editUser = { cabinets.add(Cabinet().apply { id = "cabinet-new"; name = "Cabinet Neuf"; isEnabled = true }) })

        val home = launch()

        val started = generateSequence { shadowOf(home).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue(started.toString(), SynchronizationActivity::class.java.name in started)
    }

    @Test
    fun anExpiredTrialIsSentToTheSubscriptionEndScreen() {
        openSession(editUser = { isExpiredTestPeriod = true })

        assertEquals(SubscriptionEndActivity::class.java.name, shadowOf(launch()).nextStartedActivity.component?.className)
    }
}
