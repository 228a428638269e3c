package connection.holders

import android.bluetooth.BluetoothManager
import android.view.View
import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import app.reader.api.ReaderRequirementStore
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.mappers.io.reader.LineReader
import com.dornebex.albusair.scenes.reader.CpsCodeActivity
import com.dornebex.albusair.scenes.reader.placeNearby
import com.dornebex.albusair.startManifestProviders
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import devices.NearbyReader
import kotlin.concurrent.thread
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
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the reader connection rests on: with no paired reader, none is called; a paired reader found nearby while none is in use becomes the one in use; the CPS PIN is asked only where the app requires it; a prompt left without a code ends the call on the reader's answer. */
@RunWith(RobolectricTestRunner::class)
class ReaderConnectionRulesTest {

    private val reader = NearbyReader("IXLEREX-7340", "7340", "2.1.0")
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startManifestProviders()
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        placeNearby(reader)
        reader.insertCps(LineReader().apply(ReaderData(listOf(ReaderData.Group(2, listOf("1", "", "", "", "", "", "", "", "12345678", "9"))))), pin = "1234")
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(TIMEOUTS to ""))
        stopKoin()
    }

    private fun useTheReader() {
        val metadata = ReaderMetadata.IxlerexReaderMetadata(id = "reader-7340", name = "IXLEREX-7340", serial = "7340")
        GlobalContext.get().get<ReaderRepository>().apply { save(metadata); disassociate(metadata.id) }
    }

    /** Reads the CPS in the background, as the reader process does; [whileWaiting] runs on the main thread until the read answers. */
    private fun readCps(whileWaiting: () -> Unit = {}): CallResult<ReaderData> {
        var result: CallResult<ReaderData>? = null
        thread { result = runBlocking { GlobalContext.get().get<TerminalOperations>().readCpsData() } }
        whileWaiting()
        idleUntil { result != null }
        return result!!
    }

    private fun prompts() = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component?.className == CpsCodeActivity::class.java.name }.toList()

    @Test
    fun withNoPairedReaderNoneIsCalled() {
        val result = readCps()

        assertEquals(CallResult.Failure.NoReaderFound, (result as CallResult.Failed).failure)
        assertFalse(reader.isConnected)
    }

    @Test
    fun whereTheAppDoesNotRequireItTheCpsPinIsNotAskedAndTheReadersAnswerIsGivenBack() {
        useTheReader()
        GlobalContext.get().get<ReaderRequirementStore>().setRequired(false) // as on the pairing screen

        val result = readCps()

        assertEquals(PIN_NEEDED, result.code())
        assertEquals(emptyList<Any>(), prompts())
    }

    @Test
    fun aPinPromptLeftWithoutACodeEndsTheReadOnTheReadersAnswer() {
        useTheReader()

        val result = readCps {
            var prompt: List<android.content.Intent> = emptyList()
            idleUntil { prompt = prompts(); prompt.isNotEmpty() }
            val screen = Robolectric.buildActivity(CpsCodeActivity::class.java, prompt.single()).setup()
            screen.get().findViewById<View>(R.id.cps_code_cancel).performClick()
            // the read waits for the prompt's exit once the prompt is started (registered in the background)
            idleUntil { shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(CpsCodeActivity.ACTION_EXIT) } }
            screen.pause().stop().destroy()
        }

        assertEquals(PIN_NEEDED, result.code())
        assertNull(prompts().firstOrNull())
    }

    @Test
    fun aPairedReaderFoundNearbyWhileNoneIsInUseBecomesTheOneInUse() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(TIMEOUTS to """{"default":{"detection":3}}""")) // the scan for nearby readers lasts 3 s
        val readers = GlobalContext.get().get<ReaderRepository>()
        val paired = ReaderMetadata.IxlerexReaderMetadata(id = "reader-7340", name = "IXLEREX-7340", serial = "7340")
        readers.save(paired) // paired, none in use (as after a lost connection)

        var result: CallResult<Unit>? = null
        thread { result = runBlocking { GlobalContext.get().get<TerminalOperations>().connect() } }
        idleUntil { result != null }

        assertTrue(result.toString(), result is CallResult.Success)
        assertEquals(paired, readers.getCurrent())
    }

    private companion object {
        const val PIN_NEEDED = 65313
        const val TIMEOUTS = "ble_reader_timeout_in_seconds"
    }
}
