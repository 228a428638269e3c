package cardreader.setup

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionActivity
import com.dornebex.albusair.scenes.reader.placeNearby
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.withReaderId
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo
import devices.NearbyReader

/** The preferences open a paired reader's settings, as their reader row does. */
@RunWith(RobolectricTestRunner::class)
class CardReaderSetupTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPairedReadersSettingsShowItsName() {
        startManifestProviders()
        openSession()
        // The stored name is what the screen's title is expected to become.
        GlobalContext.get().get<ReaderRepository>().save(ReaderMetadata.IxlerexReaderMetadata(id = "reader-1", name = "Cabinet", serial = "K300-0001"))

        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsSectionActivity::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_TYPE", CardReaderSetupFragment::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", Bundle().withReaderId("reader-1"))
        val activity = Robolectric.buildActivity(SettingsSectionActivity::class.java, intent).setup().get()
        assertNoBlankButtons(activity)
        assertInReach(activity)
        idleUntil { activity.title == "Cabinet" }

        assertEquals("Cabinet", activity.title)
    }

    @Test
    @Config(qualifiers = "h1200dp") // every row of the settings list on screen
    fun aPairedReaderWithinReachShowsItsFirmwareVersion() {
        startManifestProviders()
        openSession()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        placeNearby(NearbyReader("IXLEREX-5507", "5507", "3.4.2"))
        // stored and made the current reader as pairing does
        GlobalContext.get().get<ReaderRepository>().apply {
            save(ReaderMetadata.IxlerexReaderMetadata(id = "reader-5507", name = "IXLEREX-5507", serial = "5507"))
            disassociate("reader-5507")
        }

        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsSectionActivity::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_TYPE", CardReaderSetupFragment::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", Bundle().withReaderId("reader-5507"))
        val activity = Robolectric.buildActivity(SettingsSectionActivity::class.java, intent).setup().get()
        // A lambda, so each call rereads every text in the whole window.
        val texts = { activity.window.decorView.allTexts() }
        idleUntil { "3.4.2" in texts() }

        assertTrue(texts().toString(), "3.4.2" in texts())
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun theReaderIsPutOnThePhonesWifiNetworkWithItsPasswordTellsItsAddressAndOpensItsFileAccessThere() {
        startManifestProviders()
        openSession()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        // The phone appears connected to the Cabinet network: a WifiInfo with that SSID and a
        // COMPLETED supplicant state.
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(ShadowWifiInfo.newInstance().apply {
            shadowOf(this).setSSID("Cabinet"); shadowOf(this).setSupplicantState(SupplicantState.COMPLETED)
        })
        val reader = NearbyReader("IXLEREX-5508", "5508", "3.4.2").apply { placeWifi("Cabinet", "secret", "10.0.0.18") }
        placeNearby(reader)
        GlobalContext.get().get<ReaderRepository>().apply {
            save(ReaderMetadata.IxlerexReaderMetadata(id = "reader-5508", name = "IXLEREX-5508", serial = "5508"))
            disassociate("reader-5508")
        }
        val activity = openSettings("reader-5508")
        activity.clickRow(app.getString(R.string.WifiSetupSection))
        // The Wi-Fi row opens a dialog whose input takes the password, and its fourth button sends
        // it.
        val password = ShadowDialog.getLatestDialog()
        password.findViewById<EditText>(R.id.dialog_input).setText("secret")
        password.findViewById<View>(R.id.dialog_button_fourth).performClick()

        // Success shows as the latest dialog's message becoming the reader's address.
        idleUntil { latestMessage() == "10.0.0.18" }
        assertEquals("10.0.0.18", latestMessage())

        activity.clickRow(app.getString(R.string.WifiRemoveSection)) // the reader's file access, opened on that network
        val opened = app.getString(R.string.ActivateSftpAuthorizedMessage)
        idleUntil { latestMessage() == opened }
        assertEquals(opened, latestMessage())
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun backInFrontAfterAnotherScreenTheSettingsStillPutTheReaderOnTheWifiNetwork() {
        startManifestProviders()
        openSession()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(ShadowWifiInfo.newInstance().apply {
            shadowOf(this).setSSID("Cabinet"); shadowOf(this).setSupplicantState(SupplicantState.COMPLETED)
        })
        placeNearby(NearbyReader("IXLEREX-5510", "5510", "3.4.2").apply { placeWifi("Cabinet", "secret", "10.0.0.19") })
        GlobalContext.get().get<ReaderRepository>().apply {
            save(ReaderMetadata.IxlerexReaderMetadata(id = "reader-5510", name = "IXLEREX-5510", serial = "5510"))
            disassociate("reader-5510")
        }
        val intent = Intent(app, SettingsSectionActivity::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_TYPE", CardReaderSetupFragment::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", Bundle().withReaderId("reader-5510"))
        // The controller is kept so the lifecycle can be driven again after setup.
        val settings = Robolectric.buildActivity(SettingsSectionActivity::class.java, intent).setup()
        val activity = settings.get()
        // The Wi-Fi rows must exist before the activity goes to the background, so the check comes
        // before the lifecycle calls.
        idleUntil { app.getString(R.string.WifiRemoveSection) in activity.window.decorView.allTexts() }
        settings.pause().stop().restart().start().resume() // another screen (the reader's read, the upgrade) covered them

        // After stop, restart, start and resume, the same row and dialog steps must still reach
        // the reader.
        activity.clickRow(app.getString(R.string.WifiSetupSection))
        val password = ShadowDialog.getLatestDialog()
        password.findViewById<EditText>(R.id.dialog_input).setText("secret")
        password.findViewById<View>(R.id.dialog_button_fourth).performClick()

        idleUntil { latestMessage() == "10.0.0.19" }
        assertEquals("10.0.0.19", latestMessage())
    }

    /**
     * Message text of the most recent dialog, or null when there is no dialog or it has no message
     * view.
     */
    private fun latestMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_message)?.text?.toString()

    @Test
    @Config(qualifiers = "h1200dp")
    fun dissociatingAReaderFromItsSettingsForgetsItAndClosesThem() {
        startManifestProviders()
        openSession()
        GlobalContext.get().get<ReaderRepository>().save(ReaderMetadata.IxlerexReaderMetadata(id = "reader-5509", name = "IXLEREX-5509", serial = "5509"))
        val activity = openSettings("reader-5509")

        activity.clickRow(activity.getString(R.string.DissociateItem))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_fourth).performClick()

        // No waiting follows the confirmation: the activity must already be finishing and the
        // repository empty when the click returns.
        assertTrue(activity.isFinishing)
        assertEquals(emptyList<ReaderMetadata>(), GlobalContext.get().get<ReaderRepository>().getMetadataList())
    }

    /** Opens the settings of the reader [readerId] as the preferences' reader row does, once their rows are all listed. */
    private fun openSettings(readerId: String): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsSectionActivity::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_TYPE", CardReaderSetupFragment::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", Bundle().withReaderId(readerId))
        // Built from the same extras as the other tests, with only the reader id changing.
        val activity = Robolectric.buildActivity(SettingsSectionActivity::class.java, intent).setup().get()
        val last = activity.getString(R.string.WifiRemoveSection) // the Wi-Fi rows, added once the reader's brand is known, come last
        idleUntil { last in activity.window.decorView.allTexts() }
        return activity
    }

    /**
     * Takes the first TextView whose text equals title (first throws if there is none) and walks
     * up to the nearest clickable view, starting with the TextView itself, so a click on a row
     * title reaches its row.
     */
    private fun Activity.clickRow(title: String) =
        generateSequence(window.decorView.allViews.filterIsInstance<TextView>().first { it.text == title } as View) { it.parent as? View }
            .first { it.isClickable }.performClick()

    /**
     * Depth-first walk returning every TextView's text under this view, children in order.
     */
    private fun View.allTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }
}
