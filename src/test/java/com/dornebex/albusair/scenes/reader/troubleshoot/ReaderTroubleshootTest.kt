/*
 * Drives the reader troubleshooting screens one at a time, each built from its own createIntent or
 * from the intent a suspending call starts. Each test checks whether the screen finishes, what
 * result code it sets and which activity it starts next. clickButton finds buttons by their text,
 * so the tests depend on the labels shown. System state, such as a granted permission, the
 * location providers or the manifest providers, is set before the screen concerned is built.
 */
package com.dornebex.albusair.scenes.reader.troubleshoot

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.allViews
import app.ble.api.DeviceModel
import app.providers2.LocationPermissionsProvider
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.reader.SubscribeForReaderActivity
import com.dornebex.albusair.scenes.reader.association.FenraTixPairActivity
import com.dornebex.albusair.scenes.reader.troubleshoot.noreader.NoAssociatedReaderActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.views.dialogs.FullscreenAlbusDialogActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The guidance screens a reader connection opens when the reader is off or none is paired. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ReaderTroubleshootTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Searches every view under the window's decor view. first throws when no button has the text,
     * so a renamed label fails the test here.
     */
    private fun Activity.clickButton(text: String) =
        window.decorView.allViews.filterIsInstance<Button>().first { it.text == text }.performClick()

    /** Asks whether the reader is on, as a connection does, and answers on the screen it opens. */
    private fun askReaderIsOn(answer: String, turnScreen: Boolean = false): Boolean {
        // Dispatchers.Unconfined runs the call up to its suspension at once, so the activity it
        // starts is the application's next started intent.
        val asked = CoroutineScope(Dispatchers.Unconfined).async { EnsureReaderIsOnActivity.isReaderTurnedOn() }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val controller = Robolectric.buildActivity(EnsureReaderIsOnActivity::class.java, intent).setup()
        // recreate destroys and rebuilds the activity, as on a configuration change. The answer
        // given on the new instance must still reach the pending call.
        if (turnScreen) controller.recreate()
        controller.get().clickButton(answer)
        // The screen is destroyed and the looper idled before the answer is read, because
        // getCompleted throws on a deferred that has not completed.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        return asked.getCompleted()
    }

    @Test
    fun confirmingTheReaderIsOnLetsTheConnectionGoOn() = assertTrue(askReaderIsOn("Confirm"))

    /**
     * Close completes the call with false instead of leaving it pending, so getCompleted returns a
     * value.
     */
    @Test
    fun closingTheReaderOnScreenStopsTheConnection() = assertEquals(false, askReaderIsOn("Close"))

    @Test
    fun confirmingAfterTheScreenTurnsLetsTheConnectionGoOn() = assertTrue(askReaderIsOn("Confirm", turnScreen = true))

    @Test
    fun withNoReaderInUseTheReaderOnScreenTellsHowToTurnOnTheIxlerexReader() {
        // Built straight from createIntent, with no connection waiting on it, the screen shows the
        // Ixlerex message.
        val activity = Robolectric.buildActivity(EnsureReaderIsOnActivity::class.java, EnsureReaderIsOnActivity.createIntent()).setup().get()

        assertEquals(activity.getString(R.string.reader_on_message_ixlerex), activity.findViewById<TextView>(R.id.reader_on_message).text.toString())
    }

    @Test
    fun withNoPairedReaderThePairButtonOpensPairingInsteadOfTheScreen() {
        val activity = Robolectric.buildActivity(NoAssociatedReaderActivity::class.java, NoAssociatedReaderActivity.createIntent()).setup().get()
        // Pair both finishes the screen and starts FenraTixPairActivity.
        activity.clickButton("Pair")

        assertTrue(activity.isFinishing)
        assertEquals(FenraTixPairActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun closingTheNoReaderScreenOpensNothing() {
        val activity = Robolectric.buildActivity(NoAssociatedReaderActivity::class.java, NoAssociatedReaderActivity.createIntent()).setup().get()
        activity.clickButton("Close")

        assertTrue(activity.isFinishing)
        // A null next activity shows that Close only finishes the screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun confirmingTheReaderIsPluggedLetsTheReaderGoOn() {
        val activity = Robolectric.buildActivity(ReaderIsPluggedActivity::class.java, ReaderIsPluggedActivity.createIntent()).setup().get()
        // Positive sets RESULT_OK and finishes the screen.
        activity.clickButton("Positive")

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun turningBluetoothOnFromItsScreenLetsTheReaderGoOn() {
        val app = RuntimeEnvironment.getApplication()
        // BLUETOOTH_CONNECT is granted before the click, so the Enable button leads to the
        // system's request to turn Bluetooth on.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val activity = Robolectric.buildActivity(TurnOnBluetoothActivity::class.java, TurnOnBluetoothActivity.createIntent()).setup().get()
        activity.clickButton("Enable")
        ShadowLooper.idleMainLooper() // the granted permission's answer is posted

        // The screen starts ACTION_REQUEST_ENABLE for a result and stays open until it gets the
        // answer.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.action)
        assertFalse(activity.isFinishing)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null) // the system's prompt, accepted

        // The screen finishes with RESULT_OK once the enable request returns RESULT_OK.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aCardInsertedOnAFormAsksToFillTheFormFirstThenCloses() {
        val activity = Robolectric.buildActivity(FulfillFormToUseReaderActivity::class.java, FulfillFormToUseReaderActivity.createIntent()).setup().get()
        // As soon as the screen is built, it opens FullscreenAlbusDialogActivity for a result and
        // passes the title as a string extra.
        val dialog = shadowOf(activity).nextStartedActivityForResult.intent

        assertEquals(FullscreenAlbusDialogActivity::class.java.name, dialog.component?.className)
        assertEquals(activity.getString(R.string.form_required_title), dialog.getStringExtra("com.dornebex.albusair.EXTRA_TITLE"))
        // Accepting the dialog with RESULT_OK finishes the screen.
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anUndetectedReaderScreenSaysNoneWasFoundAndItsBackButtonCloses() {
        // The intent names the device model. The test checks the first message line and the back
        // button.
        val intent = UndetectedFenraTixActivity.createIntentForBrand(DeviceModel.IXLEREX)
        val activity = Robolectric.buildActivity(UndetectedFenraTixActivity::class.java, intent).setup().get()

        assertEquals(activity.getString(R.string.cards_error_no_reader_found_message_1), activity.findViewById<TextView>(R.id.error_scene_message_1).text.toString())
        activity.findViewById<TextView>(R.id.error_scene_back_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun subscribingForAReaderOpensTheSubscriptionPage() {
        // The manifest providers are started before the screen is built. The page the screen opens
        // comes from a string resource.
        startManifestProviders()
        val activity = Robolectric.buildActivity(SubscribeForReaderActivity::class.java, SubscribeForReaderActivity.createIntent()).setup().get()
        activity.clickButton("Subscribe")

        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The page is an ACTION_VIEW intent whose data is the subscribe link resource, and the
        // screen finishes after starting it.
        assertEquals(activity.getString(R.string.ble_reader_no_association_subscribe_link), page.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theLocationScreenClosesOnceLocationIsTurnedOnInTheSettings() {
        val app = RuntimeEnvironment.getApplication()
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        // Both providers are off but the permissions are granted, so the screen stays open with
        // its enable button enabled.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        shadowOf(app).grantPermissions(*LocationPermissionsProvider().get().toTypedArray())
        val controller = Robolectric.buildActivity(GrantReaderLocationActivity::class.java, GrantReaderLocationActivity.createIntent()).setup()
        val activity = controller.get()
        assertTrue(activity.findViewById<View>(R.id.enableButton).isEnabled)
        assertFalse(activity.isFinishing)

        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true) // in the location settings
        // Pausing and resuming makes the screen check location again. With GPS now on, it finishes
        // with RESULT_OK.
        controller.pause().resume()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
