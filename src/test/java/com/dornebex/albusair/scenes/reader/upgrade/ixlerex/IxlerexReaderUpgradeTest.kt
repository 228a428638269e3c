/*
 * Opens IxlerexReaderUpgradeActivity from its settings intent for a saved reader, with a secure
 * keyguard, Bluetooth on, the reader placed nearby, and location on and granted. It then drives
 * the activity's navigation graph. joinWifi sets the phone's Wi-Fi connection info. Whether the
 * phone is on a network, and on which band, decides if configuring shows the Wi-Fi warning or the
 * credentials step. Sending credentials starts ReaderProcessActivity with a ConfigureWifi query;
 * answerFromTheReader runs that process to its end and hands its result back. tearDown sets the
 * remote config default back to 0, so a test that raised it does not affect the next one.
 */
package com.dornebex.albusair.scenes.reader.upgrade.ixlerex

import android.app.Activity
import android.app.KeyguardManager
import android.bluetooth.BluetoothManager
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
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.scenes.reader.association.FenraTixPairSuccessActivity
import com.dornebex.albusair.scenes.reader.placeNearby
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity.ReaderProcessIntents.getReaderQuery
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.startManifestProviders
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import devices.NearbyReader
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

    /**
     * The first two values match the stored metadata's name and serial.
     */
    private val reader = NearbyReader("IXLEREX-7330", "7330", "2.1.0")

    @After
    fun tearDown() {
        // Setting the default back to 0 undoes the 9000 that one test sets before the screen reads
        // it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(SERIAL_SUPPORTING_5GHZ to 0L))
        stopKoin()
    }

    /** Opens the screen as the reader settings do, for the paired reader in use (within reach, Bluetooth on), location on and granted. */
    private fun openForPairedReader(): IxlerexReaderUpgradeActivity {
        startManifestProviders()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true) // a phone with a screen lock may use the reader
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        placeNearby(reader)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(*LocationPermissionsProvider().get().toTypedArray())
        val metadata = ReaderMetadata.IxlerexReaderMetadata(id = "reader-7330", name = "IXLEREX-7330", serial = "7330")
        // The metadata is saved before the intent is built from its id.
        GlobalContext.get().get<ReaderRepository>().apply { save(metadata); disassociate(metadata.id) } // the reader in use
        val intent = IxlerexReaderUpgradeActivity.createSettingsIntent(metadata.id)
        return Robolectric.buildActivity(IxlerexReaderUpgradeActivity::class.java, intent).setup().get()
    }

    @Test
    fun doneEndsTheSetupOnTheReaderReadyScreenWhoseConfirmCloses() {
        val activity = openForPairedReader()

        // Done finishes the screen and starts FenraTixPairSuccessActivity.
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
        // The looper is idled so the navigation the click triggers settles before the destination
        // is read.
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.ixlerex_config_wifi_warning_fragment, navController.currentDestination?.id)

        // Once the phone is on "Cabinet", retry checks Wi-Fi again and moves on to the credentials
        // step.
        joinWifi("Cabinet")
        activity.findViewById<View>(R.id.ixlerex_config_wifi_warning_positive_button).performClick() // retry
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.ixlerexConfigWifiCredentials, navController.currentDestination?.id)
    }

    /** The phone joins the Wi-Fi network [ssid] (2.4 GHz unless [frequency] says otherwise). */
    private fun joinWifi(ssid: String, frequency: Int = 2412) {
        val wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().apply {
            shadowOf(this).setSSID(ssid)
            shadowOf(this).setSupplicantState(SupplicantState.COMPLETED)
            shadowOf(this).setFrequency(frequency)
        })
    }

    @Test
    fun withThePhoneOnA5GHzNetworkAReaderWithout5GHzIsOfferedTheSameNetworkOn24GHz() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(SERIAL_SUPPORTING_5GHZ to 9000L)) // readers after serial 9000 take 5 GHz
        // The phone joins the 5 GHz network before the screen opens, so the screen sees that
        // connection from the start.
        joinWifi("Cabinet-5G", frequency = 5180)
        val activity = openForPairedReader()
        val navController = activity.findNavController(R.id.nav_host_fragment)

        activity.findViewById<View>(R.id.configure_button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.ixlerex_config_wifi_warning_fragment, navController.currentDestination?.id)
        activity.findViewById<View>(R.id.ixlerex_config_wifi_warning_positive_button).performClick() // continue on the 2.4 GHz network
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.ixlerexConfigWifiCredentials, navController.currentDestination?.id)
        // The SSID field holds "Cabinet", the joined name without its "-5G" ending.
        assertEquals("Cabinet", input(activity, R.id.ssidField).text.toString())
    }

    @Test
    fun withThePhoneOnAWifiNetworkItsCredentialsAreSentToTheReaderThenTheSetupSucceeds() {
        joinWifi("Cabinet")
        val activity = openForPairedReader()
        val navController = activity.findNavController(R.id.nav_host_fragment)
        // The nearby reader is given "Cabinet" with password "secret" and an address. The next
        // test sends another password and expects the warning.
        reader.placeWifi("Cabinet", "secret", "10.0.0.17")

        activity.findViewById<View>(R.id.configure_button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.ixlerexConfigWifiCredentials, navController.currentDestination?.id)
        assertEquals("Cabinet", input(activity, R.id.ssidField).text.toString())
        input(activity, R.id.passwordField).setText("secret")
        activity.findViewById<View>(R.id.connectButton).performClick()
        answerFromTheReader(activity)

        // A successful answer from the reader process brings the graph to
        // exit_on_back_destination.
        assertEquals(R.id.exit_on_back_destination, navController.currentDestination?.id)
        assertNoBlankButtons(activity)
        assertInReach(activity)
    }

    @Test
    fun aPasswordTheReaderCannotJoinWithLeadsToTheFailureWarning() {
        joinWifi("Cabinet")
        val activity = openForPairedReader()
        val navController = activity.findNavController(R.id.nav_host_fragment)
        reader.placeWifi("Cabinet", "secret", "10.0.0.17")

        activity.findViewById<View>(R.id.configure_button).performClick()
        ShadowLooper.idleMainLooper()
        // "wrong" differs from the "secret" placed on the reader, so the process answer sends the
        // graph back to the Wi-Fi warning.
        input(activity, R.id.passwordField).setText("wrong")
        activity.findViewById<View>(R.id.connectButton).performClick()
        answerFromTheReader(activity)

        assertEquals(R.id.ixlerex_config_wifi_warning_fragment, navController.currentDestination?.id)
    }

    /**
     * Each field is a container view whose EditText has the id fieldInput, so input finds the
     * container first and then its input.
     */
    private fun input(activity: Activity, field: Int) = activity.findViewById<View>(field).findViewById<EditText>(R.id.fieldInput)

    /** Runs the reader process the credentials screen started (the reader is sent the network, then asked for its status) and hands its answer back. */
    private fun answerFromTheReader(activity: Activity) {
        // The credentials step starts the reader process for a result, and its query must be
        // ConfigureWifi.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertTrue(request.getReaderQuery() is ReaderProcessQuery.ConfigureWifi)
        val process = Robolectric.buildActivity(ReaderProcessActivity::class.java, request).setup().get()
        // The process finishes by itself once it has talked to the nearby reader, so the test
        // waits for that.
        idleUntil { process.isFinishing }
        // The process's result code and intent are handed back to the upgrade screen as the system
        // would do. The looper is then idled so the navigation that follows has run.
        shadowOf(activity).receiveResult(request, shadowOf(process).resultCode, shadowOf(process).resultIntent)
        ShadowLooper.idleMainLooper()
    }

    private companion object {
        /**
         * The remote config key for the serial threshold. One test sets its default to 9000, and
         * tearDown sets it back to 0.
         */
        const val SERIAL_SUPPORTING_5GHZ = "ixlerex_serial_supporting_5ghz_wifi"
    }
}
