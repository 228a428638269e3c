package com.dornebex.albusair.scenes.home.setting.cnda

import android.view.View
import com.dornebex.albusair.R
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The CNDA card reading the preferences tab opens: its button sends the nurse to the card reader in CNDA mode. */
@RunWith(RobolectricTestRunner::class)
class ReadRallenoCndaTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession(editCabinet = { isCndaEnabled = true })
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun readingTheCardOpensTheReaderInCndaMode() {
        val activity = Robolectric.buildActivity(ReadRallenoCndaActivity::class.java, ReadRallenoCndaActivity.createIntent()).setup().get()

        activity.findViewById<View>(R.id.readRallenoCardButton).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(ReaderProcessActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
