/*
 * Checks the warning that replaces the app's screens when a reader is paired on a device that has
 * no lock. setUp starts the manifest providers, opens a session with secured = false and saves one
 * Ixlerex reader. warning() opens AboutActivity to catch the redirect, then builds the warning
 * from the intent it started. Each test then clicks one of the warning's buttons by its text. Koin
 * is stopped after each test, so setUp rebuilds every dependency.
 */
package com.dornebex.albusair.scenes.reader

import android.app.Activity
import android.app.KeyguardManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.setting.about.AboutActivity
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A paired reader on a phone with neither a screen lock nor the app's PIN: every screen gives way to the unsecured device warning. */
@RunWith(RobolectricTestRunner::class)
class UnsecuredDeviceForReaderTest {

    /**
     * A getter, so the repository is looked up in Koin at each use, after setUp has started it; an
     * initializer would run when the test instance is built, before that.
     */
    private val readers get() = GlobalContext.get().get<ReaderRepository>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startManifestProviders()
        openSession(secured = false)
        readers.save(ReaderMetadata.IxlerexReaderMetadata(name = "Lecteur", serial = "SN-2"))
    }

    @After
    fun tearDown() = stopKoin()

    /** Opens a screen of the app, which gives way to the warning, and opens the warning. */
    private fun warning(): UnsecuredDeviceForReaderActivity {
        // Only create() is run: the screen finishes and starts the warning during it, which the
        // next two asserts check.
        val about = Robolectric.buildActivity(AboutActivity::class.java, AboutActivity.createIntent()).create().get()
        assertTrue(about.isFinishing)
        val next = shadowOf(about).nextStartedActivity
        assertEquals(UnsecuredDeviceForReaderActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(UnsecuredDeviceForReaderActivity::class.java, next).setup().get()
    }

    /**
     * Depth-first search of the view tree for a Button whose text equals text exactly; the first
     * match in child order wins, and null comes back when none matches, which the callers' !!
     * turns into a failure.
     */
    private fun View.button(text: String): Button? = when (this) {
        is Button -> takeIf { it.text == text }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).button(text) }
        else -> null
    }

    private fun homeOpened() = shadowOf(app).nextStartedActivity?.component?.className == HomeActivity::class.java.name

    @Test
    fun unpairingClearsTheReaderAndGoesHome() {
        warning().window.decorView.button("Unpair")!!.performClick()

        assertTrue(readers.getMetadataList().isEmpty())
        assertTrue(homeOpened())
    }

    @Test
    fun aScreenLockSetInThePhonesSettingsLeadsHome() {
        val screen = warning()
        screen.window.decorView.button("Native")!!.performClick()
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, settings.action)

        // The device is marked secure before the settings result comes back, and that result is
        // RESULT_CANCELED, so going home rests on the keyguard state and not on the result code.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        shadowOf(screen).receiveResult(settings, Activity.RESULT_CANCELED, null)

        assertTrue(homeOpened())
    }
}
