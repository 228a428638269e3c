/*
 * Signs in against a local AppServer, stops the server, then opens SynchronizationActivity and
 * starts a sync that can no longer reach it. Before login, the host and domain preferences point
 * the app at the server's port. Login must finish before the server stops, so that only the sync
 * fails. texts() flattens the text of a view tree, and the test waits until the progress list
 * holds only the user section, the retry view is visible and no done button exists.
 */
package com.dornebex.albusair.scenes.synchronization

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.config.Environment
import app.settings.AppPreferences
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import server.AppServer

/** The first synchronization when the server stops answering after sign-in: the section that failed stays listed and a retry is offered. */
@RunWith(RobolectricTestRunner::class)
class SynchronizationOutageTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Walks the tree depth first: a TextView, buttons included because Button extends TextView,
     * gives its text, a ViewGroup joins its children's lists in order, and any other view gives
     * nothing, so a group holding TextViews "A" and "B" yields ["A", "B"].
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aSyncWithoutServerFailsAndOffersToRetry() {
        startManifestProviders()
        // Port 0 is passed, and the actual port is read back from server.port once start() has
        // run.
        val server = AppServer(0, listOf("nurse@example.org" to "secret")).apply { start() }
        GlobalContext.get().get<AppPreferences>().apply {
            setHost(Environment.LOCAL)
            setDomain("localhost:${server.port}")
        }
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        login.findViewById<EditText>(R.id.mailAddressEditText).setText("nurse@example.org")
        login.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        login.findViewById<View>(R.id.connectButton).performClick()
        // Sign-in has completed once the login activity is finishing, and only then is the server
        // stopped.
        idleUntil { login.isFinishing }
        server.stop()

        val sync = Robolectric.buildActivity(SynchronizationActivity::class.java, SynchronizationActivity.createIntent()).setup().get()
        // The safe call lets polling go on while the button is not yet in the layout.
        idleUntil { sync.findViewById<View>(R.id.sincronize_button)?.visibility == View.VISIBLE }
        sync.findViewById<View>(R.id.sincronize_button).performClick()
        // The sections still to come are dropped; the one that failed stays listed.
        fun sections() = sync.findViewById<ViewGroup>(R.id.sync_progress_list)?.let(::texts)
        fun retry() = sync.findViewById<View>(R.id.sync_progress_retry)?.visibility
        val failed = listOf(sync.getString(R.string.sync_section_user))
        // The list is redrawn on the next frames: the main looper's clock is moved on while waiting.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); sections() == failed && retry() == View.VISIBLE }

        assertEquals(failed, sections())
        assertEquals(View.VISIBLE, retry())
        // With the sync failed, the done button must be absent from the view hierarchy.
        assertNull(sync.findViewById<View>(R.id.done_button))
    }
}
