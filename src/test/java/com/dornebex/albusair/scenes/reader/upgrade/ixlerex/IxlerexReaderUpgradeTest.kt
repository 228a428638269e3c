package com.dornebex.albusair.scenes.reader.upgrade.ixlerex

import android.app.Activity
import android.location.LocationManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.view.allViews
import androidx.navigation.findNavController
import app.providers2.LocationPermissionsProvider
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.reader.association.FenraTixPairSuccessActivity
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity.ReaderProcessIntents.getReaderQuery
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials
import com.dornebex.albusair.startManifestProviders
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWifiInfo

/** The reader's Wi-Fi setup screen of the reader settings (the upgrade screen): it checks the phone's Wi-Fi before the reader's is set. */
@RunWith(RobolectricTestRunner::class)
class IxlerexReaderUpgradeTest {

    @After
    fun tearDown() = stopKoin()

    /** Opens the screen as the reader settings do, for a paired reader, location on and granted. */
    private fun openForPairedReader(): IxlerexReaderUpgradeActivity {
        startManifestProviders()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(*LocationPermissionsProvider().get().toTypedArray())
        val metadata = ReaderMetadata.IxlerexReaderMetadata(id = "reader-7330", name = "IXLEREX-7330", serial = "7330")
        GlobalContext.get().get<ReaderRepository>().save(metadata)
        val intent = IxlerexReaderUpgradeActivity.createSettingsIntent(metadata.id)
        return Robolectric.buildActivity(IxlerexReaderUpgradeActivity::class.java, intent).setup().get()
    }

    @Test
    fun doneEndsTheSetupOnTheReaderReadyScreenWhoseConfirmCloses() {
        val activity = openForPairedReader()

        activity.findViewById<View>(R.id.done_button).performClick()

        assertTrue(activity.isFinishing)
        val ready = shadowOf(activity).nextStartedActivity
        assertEquals(FenraTixPairSuccessActivity::class.java.name, ready.component?.className)
        val success = Robolectric.buildActivity(FenraTixPairSuccessActivity::class.java, ready).setup().get()
        success.window.decorView.allViews.filterIsInstance<Button>().first { it.text == "Confirm" }.performClick()
        assertTrue(success.isFinishing)
    }

    @Test
    fun withThePhoneOnNoWifiNetworkConfiguringWarnsItFirstAndRetryGoesOnOnceItJoinsOne() {
        val activity = openForPairedReader()
        val navController = activity.findNavController(R.id.nav_host_fragment)

        activity.findViewById<View>(R.id.configure_button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.ixlerex_config_wifi_warning_fragment, navController.currentDestination?.id)

        joinWifi("Cabinet")
        activity.findViewById<View>(R.id.ixlerex_config_wifi_warning_positive_button).performClick() // retry
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.ixlerexConfigWifiCredentials, navController.currentDestination?.id)
    }

    /** The phone joins the 2.4 GHz Wi-Fi network [ssid]. */
    private fun joinWifi(ssid: String) {
        val wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().apply {
            shadowOf(this).setSSID(ssid)
            shadowOf(this).setSupplicantState(SupplicantState.COMPLETED)
            shadowOf(this).setFrequency(2412)
        })
    }

    @Test
    fun withThePhoneOnAWifiNetworkItsCredentialsAreSentToTheReaderThenTheSetupSucceeds() {
        joinWifi("Cabinet")
        val activity = openForPairedReader()
        val navController = activity.findNavController(R.id.nav_host_fragment)

        activity.findViewById<View>(R.id.configure_button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.ixlerexConfigWifiCredentials, navController.currentDestination?.id)
        fun input(field: Int) = activity.findViewById<View>(field).findViewById<EditText>(R.id.fieldInput)
        assertEquals("Cabinet", input(R.id.ssidField).text.toString())
        input(R.id.passwordField).setText("secret")
        activity.findViewById<View>(R.id.connectButton).performClick()

        val reader = shadowOf(activity).nextStartedActivityForResult.intent
        val credentials = (reader.getReaderQuery() as ReaderProcessQuery.ConfigureWifi).wifiCredentials as WifiCredentials.WifiWpaCredentials
        assertEquals("Cabinet" to "secret", credentials.ssid to credentials.password)
        shadowOf(activity).receiveResult(reader, Activity.RESULT_OK, null) // the reader took them
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.exit_on_back_destination, navController.currentDestination?.id)
    }
}
