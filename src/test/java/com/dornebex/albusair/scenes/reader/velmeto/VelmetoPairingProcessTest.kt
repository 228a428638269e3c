package com.dornebex.albusair.scenes.reader.velmeto

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.session2.PinLockStore
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.data.reader.ble.FenraTixRepository
import com.dornebex.albusair.data.reader.ble.PairingInfo
import com.dornebex.albusair.domain.reader.velmeto.ConnexionHolder
import com.dornebex.albusair.domain.reader.velmeto.manager.SyManagerObserver
import com.dornebex.albusair.domain.reader.velmeto.manager.device.GlobalDeviceListener
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.camera.qrcode.QrCodeWrapperView
import com.dornebex.albusair.scenes.reader.VelmetoMessages
import com.dornebex.albusair.scenes.reader.placeNearby
import com.dornebex.albusair.scenes.reader.velmeto.cps.VelmetoMelriLorFragment
import com.dornebex.albusair.scenes.reader.velmeto.pair.VelmetoPairingProcessFragment
import com.dornebex.albusair.scenes.reader.velmeto.qrcodes.first.VelmetoPairingFirstScanFragment
import com.dornebex.albusair.scenes.reader.velmeto.qrcodes.second.VelmetoPairingOnboardSecondScanFragment
import com.dornebex.albusair.scenes.reader.velmeto.qrcodes.second.VelmetoPairingSecondScanFragment
import com.dornebex.albusair.startManifestProviders
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velmeto.sylibrary.SYBluetoothLeService
import com.velmeto.sylibrary.SYBuffer
import devices.BarcodeCameraStandIn
import devices.NearbyVelmetoReader
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Velmeto pairing from the scan of the reader's key through the pairing process, over the reader SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.velmeto.sylibrary"], shadows = [VelmetoMessages::class])
class VelmetoPairingProcessTest {

    /**
     * Each camera view the QR wrapper creates is appended here, and scans feed cameras.last(), the
     * newest camera made.
     */
    private val cameras = mutableListOf<BarcodeCameraStandIn>()

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
        // Takes PinLockStore from the Koin graph after the session is opened on the line before
        // and records an unlock on it, in the same order VelmetoReaderPairTest uses.
        GlobalContext.get().get<PinLockStore>().recordUnlock()
        // The factory builds a BarcodeCameraStandIn on every call and records it in cameras, so
        // tests can feed frames of decoded text instead of real camera images.
        loadKoinModules(module {
            factory<QrCodeWrapperView.ViewFactory> { object : QrCodeWrapperView.ViewFactory { override fun createView(context: Context) = BarcodeCameraStandIn(context).also(cameras::add) } }
        })
        // A reader call, the pairing's search among them, lasts 8 s (the remote setting) rather than two minutes.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(TIMEOUTS to """{"default":{"call":8}}"""))
        val app = RuntimeEnvironment.getApplication()
        // Enables the BLE feature, turns the adapter on, enables the GPS provider and grants fine
        // location; VelmetoReaderSdkTest shows that with the BLE feature off, a search stops
        // without finding anything.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The reader SDK's GATT service, declared in the manifest, binds as on a device.
        val service = Robolectric.setupService(SYBluetoothLeService::class.java)
        // Robolectric answers a bindService for the SDK service's intent with the binder of the
        // service set up above, so the SDK's bind reaches a live instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, SYBluetoothLeService::class.java), ComponentName(app, SYBluetoothLeService::class.java), service.onBind(null)
        )
    }

    @After
    fun tearDown() {
        // Resets the timeouts key to an empty default, undoing the values that setUp or a test
        // set; stopKoin then drops the global graph built for this test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(TIMEOUTS to ""))
        stopKoin()
    }

    /**
     * Both are assigned only by scanTheReadersCodes; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pair: VelmetoReaderPairActivity
    private lateinit var navController: NavController

    /**
     * Returns the nav host's primary fragment only once it is resumed, and null during a
     * transition, so a type check inside idleUntil waits for the screen to be fully up rather than
     * merely added.
     */
    private fun shown(): Fragment? = pair.supportFragmentManager.findFragmentById(R.id.activity_pair_reader_nav_host_fragment)
        ?.childFragmentManager?.primaryNavigationFragment?.takeIf { it.isResumed }

    /** Scans the reader's serial number, then its key: the pairing process starts. */
    private fun scanTheReadersCodes() {
        // setup() takes the activity through create, start and resume; the nav controller is
        // looked up afterwards because the nav host exists only once the layout is inflated.
        pair = Robolectric.buildActivity(VelmetoReaderPairActivity::class.java, VelmetoReaderPairActivity.createIntent()).setup().get()
        navController = Navigation.findNavController(pair, R.id.activity_pair_reader_nav_host_fragment)
        pair.findViewById<View>(R.id.fragment_pair_velmeto_onboard_button).performClick()
        idleUntil { shown() is VelmetoPairingFirstScanFragment }
        // The serial frame is fed again on every poll, so a frame that arrives before the scan
        // screen is listening is not lost; the loop ends when the onboard second-scan screen
        // shows.
        idleUntil { cameras.last().frame(SERIAL_NUMBER); shown() is VelmetoPairingOnboardSecondScanFragment }
        // This screen's onboard button shares its id with the first screen's button and leads to
        // the key scan.
        shown()!!.requireView().findViewById<View>(R.id.fragment_pair_velmeto_onboard_button).performClick()
        idleUntil { shown() is VelmetoPairingSecondScanFragment }
        // The key frame is fed until navigation leaves the second scan; the destination is then
        // checked to be the process, and the last wait lets that fragment resume before its views
        // are read.
        idleUntil { cameras.last().frame(KEY); navController.currentDestination?.id != R.id.fragment_pair_velmeto_second_scan }
        assertEquals(R.id.fragment_pair_velmeto_process, navController.currentDestination?.id)
        idleUntil { shown() is VelmetoPairingProcessFragment }
    }

    @Test
    fun withTheReaderWithinReachThePairingConnectsToItStoresItAndOffersTheCpsStep() {
        // The advertised name is "DSC-BT" followed by the scanned serial, giving "DSC-BT10203040",
        // the reader the scanned codes name.
        placeNearby(NearbyVelmetoReader("DSC-BT$SERIAL_NUMBER", "00:11:22:33:44:66"))
        scanTheReadersCodes()
        val process = shown()!!.requireView()
        val next = process.findViewById<View>(R.id.fragment_pair_velmeto_process_next_button)
        val title = process.findViewById<TextView>(R.id.fragment_pair_velmeto_process_title)
        // While the connection is pending, the next button stays hidden.
        assertEquals(View.GONE, next.visibility)
        assertNoBlankButtons(pair)
        assertInReach(pair)

        // The SDK connects half a second after it is asked (main looper time); the success shows once its animation ends.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); title.text == pair.getString(R.string.ble_reader_pair_process_success) }
        assertEquals(View.VISIBLE, next.visibility)
        assertNoBlankButtons(pair)
        assertInReach(pair)
        // After success, the cancel button is gone, the repository holds an entry carrying the
        // reader's name, and the destination is still the process screen, so success alone does
        // not navigate.
        assertEquals(View.GONE, process.findViewById<View>(R.id.fragment_pair_velmeto_process_cancel_button).visibility)
        assertEquals(PairingInfo.FenraTixEntry("DSC-BT$SERIAL_NUMBER"), GlobalContext.get().get<FenraTixRepository>().getPairingInfo())
        assertEquals(R.id.fragment_pair_velmeto_process, navController.currentDestination?.id)
    }

    @Test
    fun withNoReaderWithinReachThePairingSaysNoneWasFound() {
        // No reader is placed, so the search finds nothing until the 8 s call timeout set in setUp
        // ends it.
        scanTheReadersCodes()

        idleUntil { navController.currentDestination?.id != R.id.fragment_pair_velmeto_process }
        assertEquals(R.id.fragment_pair_velmeto_process_no_device_found, navController.currentDestination?.id)
        // noDeviceFound set to true tells this case apart from the next test, which reaches the
        // same destination with the argument false.
        assertTrue(navController.currentBackStackEntry!!.arguments!!.getBoolean("noDeviceFound"))
        // A failed search stores no pairing info.
        assertNull(GlobalContext.get().get<FenraTixRepository>().getPairingInfo())
    }

    @Test
    fun withOnlyAnotherReaderWithinReachThePairingSaysItsReaderWasNotFound() {
        // Only a reader with a different serial is in reach: the search finds a reader, but not
        // the scanned one, and the same screen opens with noDeviceFound false.
        placeNearby(NearbyVelmetoReader("DSC-BT99887766", "00:11:22:33:44:77"))
        scanTheReadersCodes()

        idleUntil { navController.currentDestination?.id != R.id.fragment_pair_velmeto_process }
        assertEquals(R.id.fragment_pair_velmeto_process_no_device_found, navController.currentDestination?.id)
        assertFalse(navController.currentBackStackEntry!!.arguments!!.getBoolean("noDeviceFound"))
    }

    /** Pairs the reader within reach, then takes the pairing's next step: the CPS step opens. */
    private fun pairThenNext() {
        scanTheReadersCodes()
        val next = shown()!!.requireView().findViewById<View>(R.id.fragment_pair_velmeto_process_next_button)
        // The next button appears only after the connection succeeds and the animation ends, so
        // the clock is advanced as in the first test.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); next.visibility == View.VISIBLE }
        next.performClick()
        idleUntil { shown() is VelmetoMelriLorFragment }
    }

    @Test
    fun afterThePairingTheCpsStepReadsTheCpsInsertedAndOpensThePairingsSuccess() {
        // The reader is kept so a card can be inserted into it once the CPS step is open.
        val reader = NearbyVelmetoReader("DSC-BT$SERIAL_NUMBER", "00:11:22:33:44:66")
        placeNearby(reader)
        pairThenNext()
        assertNoBlankButtons(pair)
        assertInReach(pair)
        // Inserts a card whose buffer holds group 1 with a single string field.
        reader.insertCps(SYBuffer().addGroup(1).addStringField("12345678"))

        // The success screen opens once the success animation ends.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shadowOf(pair).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent peeked above; it targets the pair success
        // activity, while navigation stays on the insert-CPS destination.
        assertEquals(ComponentName(pair, VelmetoReaderPairSuccessActivity::class.java), shadowOf(pair).nextStartedActivity.component)
        assertEquals(R.id.fragment_pair_velmeto_insert_cps, navController.currentDestination?.id)
    }

    @Test
    fun withNoCpsInsertedTheCpsStepSaysNoneWasDetected() {
        // The reader is asked for a card for 2 s.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(TIMEOUTS to """{"default":{"call":8,"card_insertion":2}}"""))
        placeNearby(NearbyVelmetoReader("DSC-BT$SERIAL_NUMBER", "00:11:22:33:44:66"))
        pairThenNext()

        idleUntil { navController.currentDestination?.id != R.id.fragment_pair_velmeto_insert_cps }
        // With no card, the CPS step navigates to its not-found destination and starts no
        // activity.
        assertEquals(R.id.fragment_pair_velmeto_cps_not_found, navController.currentDestination?.id)
        assertNull(shadowOf(pair).nextStartedActivity)
    }

    @Test
    fun aPairedReaderThatTheSearchReportsTwiceIsConnectedTo() {
        val reader = NearbyVelmetoReader("DSC-BT$SERIAL_NUMBER", "00:11:22:33:44:66")
        placeNearby(reader)
        // The reader is saved as the paired device and its address as the reader id before
        // connect() runs, so ConnexionHolder has this reader to look for.
        GlobalContext.get().get<FenraTixRepository>().apply { saveDevice(GlobalDeviceListener.Device(reader.name, reader.address)); setReaderId(reader.address) }
        // connect() runs in an async on Dispatchers.IO, leaving this thread free to report search
        // results and move the main looper in the loop below.
        val connected = CoroutineScope(Dispatchers.IO).async { GlobalContext.get().get<ConnexionHolder>().connect() }
        val search = GlobalContext.get().get<SyManagerObserver>()

        // The search reports the reader again before it is stopped.
        idleUntil {
            // Each poll reports the same reader twice through the SyManagerObserver callback with
            // no UUID, then advances the main looper 100 ms, until the deferred completes.
            repeat(2) { search.onDeviceFound(reader.name, reader.address, null) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            connected.isCompleted
        }
        // The deferred is already complete, so runBlocking returns at once; the result must be
        // Success despite the duplicate reports.
        assertTrue(runBlocking { connected.await() } is ConnexionHolder.Result.Success)
    }

    private companion object {
        /**
         * TIMEOUTS is the remote config key holding the JSON timeouts; SERIAL_NUMBER is both the
         * first scan's frame and the suffix of the reader's name; KEY is the second scan's frame.
         */
        const val TIMEOUTS = "ble_reader_timeout_in_seconds"
        const val SERIAL_NUMBER = "10203040"
        const val KEY = "00112233445566778899AABBCCDDEEFF"
    }
}
