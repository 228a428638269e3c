/*
 * Hosts SecuritySettingsFragment in SettingsSectionActivity. One test clicks the row tagged with a
 * SubtitleRow, builds the SelectItemActivity it starts, picks the 12-hour item and feeds that
 * screen's result back. It then expects LimitOption.FOR12HOURS in AppPreferences and the row's
 * subtitle updated. The other test clicks the switch labelled pin_code and expects PinLockStore to
 * report neither a PIN nor a fingerprint.
 */
package com.dornebex.albusair.scenes.home.setting.sections

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.limit.LimitOption
import app.session2.PinLockStore
import app.settings.AppPreferences
import app.settings4.SubtitleRow
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.views.form.AlbusSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The settings section host, opened by the preferences tab with the security section: the nurse turns her PIN off; she chooses how long her password is kept. */
@RunWith(RobolectricTestRunner::class)
class SecuritySettingsTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Collects every AlbusSwitch under view, without searching inside a matched switch.
     */
    private fun switches(view: View): List<AlbusSwitch> = when (view) {
        is AlbusSwitch -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { switches(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Builds the host for the security fragment and runs the main looper until idle before
     * returning, so work posted during setup is done before a test searches the views.
     */
    private fun open(): SettingsSectionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsSectionActivity::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_TYPE", SecuritySettingsFragment::class.java)
        return Robolectric.buildActivity(SettingsSectionActivity::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    /**
     * Rows are found by their tag. Any view with a non-null tag is returned as is and not searched
     * further, so tagged views inside a tagged row are not returned separately.
     */
    private fun rows(view: View): List<View> = when {
        view.tag != null -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun choosingHowLongThePasswordIsKeptStoresIt() {
        val activity = open()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        // The first view whose tag is a SubtitleRow is clicked, and the next started intent is
        // taken as the choice screen.
        rows(activity.window.decorView).first { it.tag is SubtitleRow }.performClick()
        val choice = shadowOf(activity).nextStartedActivity

        val select = Robolectric.buildActivity(SelectItemActivity::class.java, choice).setup().get()
        // measure(0, 0) passes UNSPECIFIED specs, and the explicit 1000×2000 layout makes the
        // RecyclerView create its item views so the 12-hour item can be found and clicked.
        val list = select.findViewById<RecyclerView>(R.id.recycler_view).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        (0 until list.childCount).map(list::getChildAt)
            .first { (it as? TextView)?.text?.toString() == select.getString(R.string.limitFor12Hours) }.performClick()
        // The two activities are built separately, so the select screen's result intent is handed
        // to the settings screen by hand. It is matched to the intent that started the choice.
        shadowOf(activity).receiveResult(choice, Activity.RESULT_OK, shadowOf(select).resultIntent)
        ShadowLooper.idleMainLooper()

        assertEquals(LimitOption.FOR12HOURS, GlobalContext.get().get<AppPreferences>().getPasswordStoragePolicy())
        // The row is looked up again after the result, and its SubtitleRow tag must now carry the
        // 12-hour label as its subtitle.
        val row = rows(activity.window.decorView).first { it.tag is SubtitleRow }.tag as SubtitleRow
        assertEquals(activity.getString(R.string.limitFor12Hours), row.subtitle)
    }

    @Test
    fun turningThePinOffForgetsThePinAndTheFingerprint() {
        val activity = open()

        // The PIN switch is found by its label text; first() fails the test if no switch carries
        // it.
        switches(activity.window.decorView)
            .first { it.findViewById<TextView>(R.id.switchLabel).text == activity.getString(R.string.pin_code) }
            .performClick()
        // Idling lets work posted by the switch finish before the store is read.
        ShadowLooper.idleMainLooper()

        val store = GlobalContext.get().get<PinLockStore>()
        assertFalse(store.isPinCodeDefined())
        assertFalse(store.isFingerprintActivated())
    }
}
