package api.requests

import android.bluetooth.BluetoothManager
import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import com.dornebex.albusair.mappers.io.reader.LineReader
import com.dornebex.albusair.scenes.reader.placeNearby
import com.dornebex.albusair.idleUntil
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import devices.NearbyReader

/** The paired reader's health card read through the app's reader stack: scan, connect, request, the card's groups parsed back. */
@RunWith(RobolectricTestRunner::class)
class ReaderCardReadTest {

    private val reader = NearbyReader("IXLEREX-7310", "7310", "2.1.0")

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        placeNearby(reader)
        val metadata = ReaderMetadata.IxlerexReaderMetadata(id = "reader-7310", name = "IXLEREX-7310", serial = "7310")
        // stored and made the current reader as pairing does
        GlobalContext.get().get<ReaderRepository>().apply { save(metadata); disassociate(metadata.id) }
    }

    @After
    fun tearDown() = stopKoin()

    /** Reads in the background, as the app's use cases do; the reader layers answer on the main thread. */
    private fun readCard(): CallResult<ReaderData>? {
        var read: CallResult<ReaderData>? = null
        thread { read = runBlocking { GlobalContext.get().get<TerminalOperations>().readRallenoData() } }
        idleUntil { read != null }
        return read
    }

    @Test
    fun theInsertedCardIsReadAsItsGroups() {
        val card = ReaderData(listOf(ReaderData.Group(101, listOf("DUPONT", "JEANNE")), ReaderData.Group(104, listOf("2850175123456"))))
        reader.insertRalleno(LineReader().apply(card))

        val read = readCard()

        assertEquals(card.groups, (read as CallResult.Success).data.groups)
    }
}
