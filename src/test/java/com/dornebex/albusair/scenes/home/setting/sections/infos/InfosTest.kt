/*
 * Opens the information screen after setUp has run startManifestProviders, useAppServer and
 * openSession in that order, then checks the text it renders. tearDown stops Koin so the next test
 * starts with a new context.
 */
package com.dornebex.albusair.scenes.home.setting.sections.infos

import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The technical information page of the debug settings: the account, its practices and the device, as support reads them. */
@RunWith(RobolectricTestRunner::class)
class InfosTest {

    @Before
    fun setUp() {
        startManifestProviders()
        useAppServer()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theAccountAndItsPracticeAreDescribed() {
        val activity = Robolectric.buildActivity(InfosActivity::class.java, InfosActivity.createIntent()).setup().get()
        val text = activity.findViewById<TextView>(R.id.infos_text)
        // The text is filled after the activity is set up, so the test waits for it to be
        // non-empty before reading it.
        idleUntil { text.text.isNotEmpty() }

        // The whole text is the failure message, so a failing run shows what was rendered. Both
        // the email line and the practice name must appear.
        assertTrue(text.text.toString(), text.text.contains("Email: nurse@example.org") && text.text.contains("Cabinet Test"))
    }
}
