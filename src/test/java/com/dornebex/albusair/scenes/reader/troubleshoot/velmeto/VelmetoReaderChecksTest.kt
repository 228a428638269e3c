package com.dornebex.albusair.scenes.reader.troubleshoot.velmeto

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import app.session2.PinLockStore
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.camera.qrcode.QrCodeWrapperView
import com.dornebex.albusair.scenes.reader.troubleshoot.velmeto.fragments.EnsureVelmetoReaderIsAssociatedNeverPairedFragment
import com.dornebex.albusair.scenes.reader.troubleshoot.velmeto.fragments.EnsureVelmetoReaderIsAssociatedScanFragment
import com.dornebex.albusair.scenes.reader.troubleshoot.velmeto.unassociated.UnassociatedVelmetoReaderActivity
import com.dornebex.albusair.scenes.reader.velmeto.VelmetoReaderPairActivity
import com.dornebex.albusair.startManifestProviders
import devices.BarcodeCameraStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.android.controller.ActivityController

/** The checks a Velmeto reader's connection makes through its launchers: the reader is paired with this device (its code scanned), and on. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class VelmetoReaderChecksTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Every camera view the factory creates is added here. scan uses the last one, which belongs
     * to the scan step now shown.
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

    /**
     * Set by askAssociation. navController and shown throw UninitializedPropertyAccessException if
     * they are used before it is set.
     */
    private lateinit var check: ActivityController<EnsureVelmetoReaderIsAssociatedActivity>

    private val navController get() = Navigation.findNavController(check.get(), R.id.activity_velmeto_ensure_reader_associated_nav_host_fragment)

    /**
     * Returns the navigation host's primary fragment only once that fragment is resumed, and null
     * otherwise. A wait on it therefore ends only when the step is fully shown.
     */
    private fun shown(): Fragment? = check.get().supportFragmentManager.findFragmentById(R.id.activity_velmeto_ensure_reader_associated_nav_host_fragment)
        ?.childFragmentManager?.primaryNavigationFragment?.takeIf { it.isResumed }

    /** Starts a launcher as a connection does (it waits for the screen's answer) and builds the screen it starts. */
    private fun <T : Activity> launch(type: Class<T>, await: suspend () -> Boolean): Pair<Deferred<Boolean>, ActivityController<T>> {
        val asked = CoroutineScope(Dispatchers.Unconfined).async { await() }
        // The await body runs on Dispatchers.Unconfined up to its first suspension, which starts
        // the screen. The screen is then built from the application's next started intent.
        return asked to Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
    }

    /** Asks whether the reader is associated and goes from the screen's first step to its scan. */
    private fun askAssociation(): Deferred<Boolean> {
        val (asked, controller) = launch(EnsureVelmetoReaderIsAssociatedActivity::class.java) { EnsureVelmetoReaderIsAssociatedActivity.awaitAssociation() }
        check = controller
        // The onboard button moves the graph to the scan step. The wait that follows makes sure
        // the step's camera exists before scan feeds it a frame.
        check.get().findViewById<View>(R.id.fragment_pair_velmeto_onboard_button).performClick()
        idleUntil { shown() is EnsureVelmetoReaderIsAssociatedScanFragment }
        return asked
    }

    /** Shows the camera [code] until the scan step leaves. */
    private fun scan(code: String) = idleUntil {
        // idleUntil repeats this block, showing the frame again on each pass, until the screen
        // finishes or the graph leaves the scan destination.
        cameras.last().frame(code)
        check.get().isFinishing || navController.currentDestination?.id != R.id.fragment_velmeto_is_associated_scan
    }

    /** Ends the screen (it has finished) and gives the launcher's answer. */
    private fun <T : Activity> ActivityController<T>.answer(asked: Deferred<Boolean>): Boolean {
        // The screen is destroyed first, and only then is the deferred waited on until it
        // completes.
        pause().stop().destroy()
        idleUntil { asked.isCompleted }
        return asked.getCompleted()
    }

    @Test
    fun theCodeOfAStoredReaderEndsTheCheckAssociated() {
        // The stored serial is the code scanned next, so the scan finishes the check.
        GlobalContext.get().get<ReaderRepository>().save(ReaderMetadata.IxlerexReaderMetadata(name = "Velmeto", serial = "10203040"))
        val asked = askAssociation()
        scan("10203040")

        assertTrue(check.get().isFinishing)
        assertTrue(check.answer(asked))
    }

    @Test
    fun closingTheAssociationCheckEndsItNotAssociated() {
        val asked = askAssociation()
        // The close menu item finishes the screen and answers false.
        shadowOf(check.get()).clickMenuItem(R.id.action_close)

        assertTrue(check.get().isFinishing)
        assertEquals(false, check.answer(asked))
    }

    @Test
    fun aReaderCodeOfNoStoredReaderOpensTheNeverPairedScreenWhosePairButtonOpensThePairing() {
        askAssociation()
        // No reader is stored in this test, so the same serial leads to the never-paired step.
        scan("10203040")
        assertEquals(R.id.fragment_velmeto_is_associated_never_paired, navController.currentDestination?.id)
        // The destination changes before the fragment is resumed, so the test waits before it
        // reaches into the fragment's view.
        idleUntil { shown() is EnsureVelmetoReaderIsAssociatedNeverPairedFragment }

        // On the never-paired step, error_scene_report_button is the button that finishes the
        // screen and starts the pairing.
        shown()!!.requireView().findViewById<View>(R.id.error_scene_report_button).performClick()
        assertTrue(check.get().isFinishing)
        assertEquals(VelmetoReaderPairActivity::class.java.name, shadowOf(check.get()).nextStartedActivity.component?.className)
    }

    @Test
    fun theReadersKeyScannedInPlaceOfItsSerialNumberOpensTheWrongCodeScreen() {
        askAssociation()
        // As the test name says, this code stands in the form of the reader's key rather than its
        // serial, and it leads to the wrong-code step.
        scan("00112233445566778899AABBCCDDEEFF")
        assertEquals(R.id.fragment_velmeto_is_associated_wrong_code, navController.currentDestination?.id)
    }

    @Test
    fun aCodeOfNoReaderOpensTheUnknownCodeScreen() {
        askAssociation()
        // A code in neither form leads to the unknown-code step.
        scan("not a reader code")
        assertEquals(R.id.fragment_velmeto_is_associated_unknown_code, navController.currentDestination?.id)
    }

    @Test
    fun confirmingTheVelmetoReaderIsOnLetsTheConnectionGoOn() {
        val (asked, screen) = launch(EnsureVelmetoReaderIsOnActivity::class.java) { EnsureVelmetoReaderIsOnActivity.awaitTurnedOn() }
        screen.get().window.decorView.allViews.filterIsInstance<Button>().first { it.text == "Confirm" }.performClick()

        assertTrue(screen.get().isFinishing)
        assertTrue(screen.answer(asked))
    }

    @Test
    fun retryingOnTheUnassociatedReaderScreenLetsTheConnectionRetry() {
        val (asked, screen) = launch(UnassociatedVelmetoReaderActivity::class.java) { UnassociatedVelmetoReaderActivity.awaitRetryDecision() }
        // The screen's views may not exist right after setup, so the test waits for the back
        // button first.
        idleUntil { screen.get().findViewById<View>(R.id.error_scene_back_button) != null }
        assertEquals(View.GONE, screen.get().findViewById<View>(R.id.error_scene_message_2).visibility) // a line it leaves empty
        screen.get().findViewById<View>(R.id.error_scene_back_button).performClick()

        assertTrue(screen.get().isFinishing)
        // The back button finishes the screen and answers true, which lets the connection retry.
        assertTrue(screen.answer(asked))
    }
}
