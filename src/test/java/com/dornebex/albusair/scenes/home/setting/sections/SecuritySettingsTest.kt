package com.dornebex.albusair.scenes.home.setting.sections

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.session2.PinLockStore
import com.dornebex.albusair.R
import com.dornebex.albusair.openSession
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.views.form.AlbusSwitch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The settings section host, opened by the preferences tab with the security section: the nurse turns her PIN off. */
@RunWith(RobolectricTestRunner::class)
class SecuritySettingsTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    private fun switches(view: View): List<AlbusSwitch> = when (view) {
        is AlbusSwitch -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { switches(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun turningThePinOffForgetsThePinAndTheFingerprint() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsSectionActivity::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_TYPE", SecuritySettingsFragment::class.java)
        val activity = Robolectric.buildActivity(SettingsSectionActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        switches(activity.window.decorView)
            .first { it.findViewById<TextView>(R.id.switchLabel).text == activity.getString(R.string.pin_code) }
            .performClick()
        ShadowLooper.idleMainLooper()

        val store = GlobalContext.get().get<PinLockStore>()
        assertFalse(store.isPinCodeDefined())
        assertFalse(store.isFingerprintActivated())
    }
}
