/*
 * Drives FenraTixPairActivity through a reader pairing under Robolectric. chooseIxlerex opens a
 * secured session, sets the Bluetooth adapter on or off, enables GPS and grants the location
 * permissions. It then builds the activity, taps the Ixlerex brand, idles the main looper and
 * hands back the activity with its NavController. Tests tap image_action_button to move along the
 * walkthrough and read the current destination, and the scan tests poll for up to a minute while
 * idling the looper. placeNearby puts a simulated NearbyReader in range, and the last test opens
 * the pairing in a session without any lock.
 */
package com.dornebex.albusair.scenes.reader.association

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.providers2.LocationPermissionsProvider
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.reader.placeNearby
import com.dornebex.albusair.scenes.reader.association.device.security.UnsecuredDeviceActivity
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
import org.robolectric.shadows.ShadowLooper
import devices.NearbyReader

/** Pairing a reader, as the no-reader screen opens it: the brand, then the Bluetooth check, then the walkthrough. */
@RunWith(RobolectricTestRunner::class)
class FenraTixPairTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    private fun chooseIxlerex(bluetoothOn: Boolean): Pair<FenraTixPairActivity, NavController> {
        openSession() // the in-app PIN is set, so pairing needs no screen lock first
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(bluetoothOn)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Grants every permission LocationPermissionsProvider lists, spread into the vararg
        // parameter; together with GPS enabled above, the location side of the pairing is ready.
        shadowOf(app).grantPermissions(*LocationPermissionsProvider().get().toTypedArray())
        val activity = Robolectric.buildActivity(FenraTixPairActivity::class.java, FenraTixPairActivity.createIntent()).setup().get()
        activity.findViewById<View>(R.id.ixlerexBrandButton).performClick()
        // Runs whatever the brand tap left queued on the main looper before the caller reads the
        // destination.
        ShadowLooper.idleMainLooper()
        return activity to activity.findNavController(R.id.navHost)
    }

    @Test
    fun withBluetoothOffPairingAsksToTurnItOn() {
        val (_, navController) = chooseIxlerex(bluetoothOn = false)

        // With the adapter off, the flow stops at the R.id.rm destination rather than entering the
        // walkthrough.
        assertEquals(R.id.rm, navController.currentDestination?.id)
    }

    @Test
    fun withBluetoothOnThePairingWalkthroughStartsAndMovesOn() {
        val (activity, navController) = chooseIxlerex(bluetoothOn = true)
        assertEquals(R.id.actionIxlerexStep1ToStep2, navController.currentDestination?.id)

        activity.findViewById<View>(R.id.image_action_button).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(R.id.actionIxlerexStep2ToStep3, navController.currentDestination?.id)
    }

    @Test
    fun withNoReaderAroundTheScanSaysNoneWasFound() {
        val (activity, navController) = chooseIxlerex(bluetoothOn = true)
        // Five taps bring the walkthrough to the R.id.nav destination, where the scan runs; the
        // two checks after the loop look at that screen's buttons.
        repeat(5) {
            activity.findViewById<View>(R.id.image_action_button).performClick()
            ShadowLooper.idleMainLooper()
        }
        assertEquals(R.id.nav, navController.currentDestination?.id)
        assertNoBlankButtons(activity)
        assertInReach(activity)

        // Wall-clock deadline: each pass sleeps 100 ms, then idles the looper so the scan's
        // results get delivered. The loop ends when the destination leaves nav or the minute is
        // up, and in the second case the assert below fails.
        val until = System.currentTimeMillis() + 60_000 // the scan lasts its whole detection time
        while (navController.currentDestination?.id == R.id.nav && System.currentTimeMillis() < until) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(R.id.fragment_pairing_ixlerex_no_device, navController.currentDestination?.id)
    }

    @Test
    fun withAReaderAroundTheScanFindsItAndPairingEndsWithItPaired() {
        // Name, serial and firmware version; the name and serial are what the pairing is expected
        // to save.
        val reader = NearbyReader("IXLEREX-4821", "4821", "2.1.0")
        placeNearby(reader)
        val (activity, navController) = chooseIxlerex(bluetoothOn = true)
        repeat(5) {
            activity.findViewById<View>(R.id.image_action_button).performClick()
            ShadowLooper.idleMainLooper()
        }
        val title = activity.findViewById<TextView>(R.id.titleTextView)
        val success = activity.getString(R.string.scene_reader_association_ixlerex_success_title)

        val until = System.currentTimeMillis() + 60_000 // the scan lasts its whole detection time
        // A successful pairing stays on the nav destination, as asserted below, so the wait is on
        // the title text instead.
        while (title.text != success && System.currentTimeMillis() < until) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }

        assertEquals(R.id.nav, navController.currentDestination?.id)
        assertEquals(success, title.text.toString())
        assertNoBlankButtons(activity)
        assertInReach(activity)
        val paired = GlobalContext.get().get<ReaderRepository>().getMetadataList()
        // Keeps only Ixlerex entries, as name and serial pairs; list equality requires exactly one
        // such reader, the one placed nearby.
        assertEquals(listOf("IXLEREX-4821" to "4821"), paired.filterIsInstance<ReaderMetadata.IxlerexReaderMetadata>().map { it.name to it.serial })
    }

    @Test
    fun aReaderAlreadyPairedIsNotPairedAgain() {
        placeNearby(NearbyReader("IXLEREX-4823", "4823", "2.1.0"))
        val (activity, navController) = chooseIxlerex(bluetoothOn = true)
        // Saved with the same name and serial as the reader in range, so the scan should find it
        // already paired; the size check below shows that no second record is added.
        GlobalContext.get().get<ReaderRepository>().save(ReaderMetadata.IxlerexReaderMetadata(id = "reader-4823", name = "IXLEREX-4823", serial = "4823"))
        repeat(5) {
            activity.findViewById<View>(R.id.image_action_button).performClick()
            ShadowLooper.idleMainLooper()
        }

        val until = System.currentTimeMillis() + 60_000 // the scan lasts its whole detection time
        while (navController.currentDestination?.id == R.id.nav && System.currentTimeMillis() < until) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }

        assertEquals(R.id.fragment_pairing_ixlerex_already_paired, navController.currentDestination?.id)
        assertEquals(1, GlobalContext.get().get<ReaderRepository>().getMetadataList().size)
    }

    @Test
    fun withoutAnyLockPairingAsksForOneAndEndsWhenItIsRefused() {
        openSession(secured = false)
        // No Bluetooth, GPS or permission is set up here: with secured = false, the activity asks
        // for UnsecuredDeviceActivity for a result as soon as it is set up.
        val activity = Robolectric.buildActivity(FenraTixPairActivity::class.java, FenraTixPairActivity.createIntent()).setup().get()

        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(UnsecuredDeviceActivity::class.java.name, asked.intent.component?.className)
        // receiveResult needs the very intent started for result; a cancel there must finish the
        // pairing screen.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
    }
}
