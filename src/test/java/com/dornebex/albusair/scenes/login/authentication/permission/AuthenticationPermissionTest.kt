/*
 * Covers the notification permission screen from both ends. Clicking allow raises a
 * POST_NOTIFICATIONS request, and answering it with a grant finishes the screen. Opening the
 * messages inbox while that permission is not granted starts this screen.
 */
package com.dornebex.albusair.scenes.login.authentication.permission

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager
import android.view.View
import com.dornebex.albusair.R
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.message.list.MessageListActivity
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The notification permission step the app opens (NotificationPermissionCallback) while notifications are not allowed. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationPermissionTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun allowAsksForNotificationsAndTheGrantEndsTheStep() {
        val activity = Robolectric.buildActivity(AuthenticationPermissionActivity::class.java, AuthenticationPermissionActivity.createIntent()).setup().get()

        activity.findViewById<View>(R.id.allowButton).performClick()
        // The request is made through the main looper after the click, so the looper is idled
        // before reading Robolectric's last recorded request.
        ShadowLooper.idleMainLooper()
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(POST_NOTIFICATIONS), request.requestedPermissions)

        // The grant is recorded on the application shadow first. The result is then delivered by
        // calling onRequestPermissionsResult directly, reusing the request's own code and
        // permission array.
        shadowOf(activity.application).grantPermissions(POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        ShadowLooper.idleMainLooper()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun theMessagesInboxOpensTheStepWhileNotificationsAreNotAllowed() {
        // This test grants nothing, so the inbox finds notifications not allowed.
        openSession()
        val inbox = Robolectric.buildActivity(MessageListActivity::class.java, MessageListActivity.createIntent()).setup().get()

        // Drains every started intent into a list of class names, because the inbox may start
        // other screens as well. The list is printed as the failure message if the check fails.
        val started = generateSequence { shadowOf(inbox).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), AuthenticationPermissionActivity::class.java.name in started)
    }
}
