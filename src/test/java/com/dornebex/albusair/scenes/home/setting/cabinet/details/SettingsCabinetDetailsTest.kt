/*
 * Opens the practice details screen for cabinet-1 after setUp has named that practice Cabinet des
 * Lilas through openSession. The test then checks that the screen uses the name as its title. The
 * wait allows the title to be set after setup returns.
 */
package com.dornebex.albusair.scenes.home.setting.cabinet.details

import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The practice details the preferences tab opens for one of the nurse's practices. */
@RunWith(RobolectricTestRunner::class)
class SettingsCabinetDetailsTest {

    @Before
    fun setUp() {
        startManifestProviders()
        // The name set here is the value the title must equal.
        openSession(editCabinet = { name = "Cabinet des Lilas" })
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun thePracticeIsShownUnderItsName() {
        val activity = Robolectric.buildActivity(SettingsCabinetDetailsActivity::class.java,
            SettingsCabinetDetailsActivity.createIntent("cabinet-1")).setup().get()
        idleUntil { activity.title == "Cabinet des Lilas" }

        assertEquals("Cabinet des Lilas", activity.title)
    }
}
