/*
 * Opens SettingsSectionActivity on the substitute parameter section and drives its switches by
 * label. Each click is followed by an idle of the main looper, and the stored value is then read
 * back from AppPreferences. The test turns the R.string.Ey main switch on and sets one row's flag,
 * switches the main switch off, then on again. The stored parameter must be null when off and
 * carry the same flag back when on.
 */
package app.debug.user

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.settings.AppPreferences
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.views.form.AlbusSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The debug user section's substitute parameters: the main switch stores a parameter made of the rows' flags; off stores none but keeps the flags for the next time. */
@RunWith(RobolectricTestRunner::class)
class SubstituteParameterTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Every AlbusSwitch under the view, depth first. A switch's own children are not searched.
     */
    private fun switches(view: View): List<AlbusSwitch> = when (view) {
        is AlbusSwitch -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { switches(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMainSwitchStoresTheRowsFlagsAndOffKeepsThemForLater() {
        // As the debug user section opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsSectionActivity::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_TYPE", SubstituteParameterSection::class.java)
        val section = Robolectric.buildActivity(SettingsSectionActivity::class.java, intent).setup().get()
        assertNoBlankButtons(section)
        assertInReach(section)
        // Lets the section bind its rows before the switches are searched.
        ShadowLooper.idleMainLooper()
        val click = { label: String ->
            switches(section.window.decorView).first { it.findViewById<TextView>(R.id.switchLabel).text == label }.performClick()
            ShadowLooper.idleMainLooper()
        }
        // Reads the preference fresh at each call, so each assertion sees the latest write.
        val stored = { GlobalContext.get().get<AppPreferences>().getSubstituteParameter() }

        click(section.getString(R.string.Ey))
        click("invoiceAllowFullAccess")
        assertEquals(true, stored()?.invoiceAllowFullAccess)
        // Only the row that was clicked is set; the prescription flag stays false.
        assertEquals(false, stored()?.prescriptionAllowFullAccess)

        click(section.getString(R.string.Ey))
        // Off stores no parameter at all.
        assertNull(stored())
        click(section.getString(R.string.Ey))
        // Switched back on, the earlier row flag is stored again without clicking the row.
        assertEquals(true, stored()?.invoiceAllowFullAccess)
    }
}
