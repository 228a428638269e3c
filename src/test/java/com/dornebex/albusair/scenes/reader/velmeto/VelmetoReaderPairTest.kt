/*
 * Runs the start of the Velmeto pairing under Robolectric: from NoAssociatedReaderActivity's
 * "Pair" button into the pair activity, through a first scan of unrecognised text and back, to a
 * scan of a serial number. setUp opens a session, records a PIN unlock and replaces the QR view
 * factory with one that appends each BarcodeCameraStandIn it makes to cameras. The test feeds
 * frames to the newest camera and checks navigation destinations and the serial number stored in
 * the activity's intent. tearDown stops Koin so every test builds its own graph.
 */
package com.dornebex.albusair.scenes.reader.velmeto

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.session2.PinLockStore
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.camera.qrcode.QrCodeWrapperView
import com.dornebex.albusair.scenes.reader.troubleshoot.NoAssociatedReaderActivity
import com.dornebex.albusair.scenes.reader.velmeto.VelmetoReaderPairActivity.VelmetoExtras.getVelmetoSerialNumber
import com.dornebex.albusair.scenes.reader.velmeto.qrcodes.first.VelmetoPairingFirstScanFragment
import com.dornebex.albusair.scenes.reader.velmeto.qrcodes.first.VelmetoPairingFirstScanUnknownCodeFragment
import com.dornebex.albusair.startManifestProviders
import devices.BarcodeCameraStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pairing a Velmeto reader, from the no-reader screen's pair button to the scan of the reader's first code. */
@RunWith(RobolectricTestRunner::class)
class VelmetoReaderPairTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Scans feed cameras.last(), the camera made most recently.
     */
    private val cameras = mutableListOf<BarcodeCameraStandIn>()

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
        GlobalContext.get().get<PinLockStore>().recordUnlock()
        loadKoinModules(module {
            factory<QrCodeWrapperView.ViewFactory> { object : QrCodeWrapperView.ViewFactory { override fun createView(context: Context) = BarcodeCameraStandIn(context).also(cameras::add) } }
        })
    }

    @Test
    fun theSerialNumbersCodeLeadsToTheKeyStepAndAnyOtherCodeToTheUnknownCodeScreen() {
        val noReader = Robolectric.buildActivity(NoAssociatedReaderActivity::class.java, NoAssociatedReaderActivity.createIntent()).setup().get()
        // The button is found by its visible text among all views in the window; the intent this
        // click starts is then used to build the pair activity the way a launch would.
        noReader.window.decorView.allViews.filterIsInstance<Button>().first { it.text == "Pair" }.performClick()
        // nextStartedActivity consumes the queued intent, so the pair activity receives exactly
        // what the no-reader screen sent.
        val pair = Robolectric.buildActivity(VelmetoReaderPairActivity::class.java, shadowOf(noReader).nextStartedActivity).setup().get()
        val navController = Navigation.findNavController(pair, R.id.activity_pair_reader_nav_host_fragment)
        // Gives the resumed primary fragment of the nav host, or null while a transition is in
        // progress, so type checks wait for a screen that is fully up.
        fun shown(): Fragment? = pair.supportFragmentManager.findFragmentById(R.id.activity_pair_reader_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment?.takeIf { it.isResumed }

        pair.findViewById<View>(R.id.fragment_pair_velmeto_onboard_button).performClick()
        idleUntil { shown() is VelmetoPairingFirstScanFragment }
        // Any text that is not a serial number leads to the unknown-code screen; the frame is fed
        // again on each poll until that screen shows.
        idleUntil { cameras.last().frame("not a reader code"); shown() is VelmetoPairingFirstScanUnknownCodeFragment }
        assertEquals(R.id.fragment_pair_velmeto_first_scan_unknown_code, navController.currentDestination?.id)

        // Back to the scan, whose camera reads the code of the reader's serial number.
        shown()!!.requireView().findViewById<View>(R.id.error_scene_back_button).performClick()
        idleUntil { shown() is VelmetoPairingFirstScanFragment }
        // "10203040" is accepted as a serial number, and navigation moves on to the onboard second
        // scan.
        idleUntil { cameras.last().frame("10203040"); navController.currentDestination?.id != R.id.fragment_pair_velmeto_first_scan }
        assertEquals(R.id.fragment_pair_velmeto_second_scan_onboard, navController.currentDestination?.id)
        // The scanned serial is written into the activity's intent and read back through
        // getVelmetoSerialNumber.
        assertEquals("10203040", pair.intent.getVelmetoSerialNumber())
    }
}
