/*
 * Drives the Velmeto SDK directly, without app screens. connect() places a simulated reader, runs
 * a BLE search through SYManager, requires exactly one result and connects to the address taken
 * from it. The reader state listener registered in connect() appends every reported state to
 * states, which the tests read after a query or a card removal. Because the SDK answers through
 * callbacks, each wait polls with idleUntil and, for the connection, advances the main looper. A
 * third test turns off the BLE feature and checks that a search can be started and stopped without
 * leaving a scan running.
 */
package com.dornebex.albusair.scenes.reader.velmeto

import android.content.pm.PackageManager
import android.os.Looper
import androidx.collection.ArrayMap
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.scenes.reader.VelmetoMessages
import com.dornebex.albusair.scenes.reader.placeNearby
import com.velmeto.sylibrary.SYBuffer
import com.velmeto.sylibrary.SYDevice
import com.velmeto.sylibrary.SYManager
import devices.NearbyVelmetoReader
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Velmeto reader SDK over its Bluetooth LE transport (SYBluetoothLeConnection, its GATT service and exchange thread) to a reader within reach. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.velmeto.sylibrary"], shadows = [VelmetoMessages::class])
class VelmetoReaderSdkTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * The CPS test inserts a card into this reader before connect() places it and connects.
     */
    private val reader = NearbyVelmetoReader("VELMETO-4512", "00:11:22:33:44:66")
    private val states = mutableListOf<String>()

    /** Searches for the reader with the SDK, then connects to the address found. */
    private fun connect(): SYManager {
        placeNearby(reader)
        val found = mutableListOf<String>()
        val manager = SYManager(RuntimeEnvironment.getApplication(), object : SYManager.SYManagerListener {
            override fun onSearchStart() {}
            override fun onSearchStop() {}
            // Each result is recorded as "name address"; the assertion below requires exactly one,
            // and the text after the first space is passed to connectToBleAddress.
            override fun onDeviceFound(name: String, address: String, uuid: UUID?) { found += "$name $address" }
            override fun onAskSerial(handler: SYManager.SYSerialCompletionHandler) {}
        })
        // Every reader state the SDK reports is added to states, for the assertions of both tests.
        manager.setReaderStateListener { states += it }
        manager.startSearchWithConnections(SYManager.BluetoothLeConnection)
        idleUntil { found.isNotEmpty() }
        assertEquals(listOf("VELMETO-4512 00:11:22:33:44:66"), found)

        var connected: String? = null
        manager.connectToBleAddress(found.single().substringAfter(' '), object : SYManager.SYManagerDeviceListener {
            override fun onConnect(device: SYDevice) { connected = "connected to ${device.name}" }
            override fun onDisconnect(device: SYDevice) {}
            // An error also ends the wait below, and the assertion then fails showing "error" and
            // its code rather than a timeout.
            override fun onConnectError(device: SYDevice, error: Int) { connected = "error $error" }
        })
        // The SDK connects half a second after it is asked (main looper time).
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); connected != null }
        assertEquals("connected to VELMETO-4512", connected)
        return manager
    }

    @Test
    fun theSdkFindsTheReaderConnectsAndReadsItsState() {
        val manager = connect()

        var state: ArrayMap<String, String>? = null
        // The query's callback returns a map in which "output" is "NN", and the state listener
        // receives that same single state.
        manager.queryReaderState { _, _, data -> state = data }
        idleUntil { state != null && states.isNotEmpty() }
        assertEquals("NN", state!!["output"])
        assertEquals(listOf("NN"), states)
    }

    @Test
    fun theCpsReadsCarryTheSavedHolderCodeAndAReaderReportingNoCpsErasesIt() {
        // The card carries group 1 with five string fields and group 2 with two, and is locked by
        // pin "1234".
        reader.insertCps(SYBuffer().addGroup(1).addStringField("0").addStringField("8").addStringField("99700593686")
            .addStringField("DUPONT").addStringField("JEAN").addGroup(2).addStringField("1").addStringField("10"), pin = "1234")
        val manager = connect()

        // A code that differs from the card's pin makes readCPS return WRONG_CODE and no buffer.
        manager.setCodeCPS("4321")
        var refused: Pair<Int, SYBuffer?>? = null
        manager.readCPS { _, err, buffer -> refused = err to buffer }
        idleUntil { refused != null }
        assertEquals(WRONG_CODE to null, refused)

        // With the matching code, readCPS returns 0 and the card buffer.
        manager.setCodeCPS("1234")
        var read: Pair<Int, SYBuffer?>? = null
        manager.readCPS { _, err, buffer -> read = err to buffer }
        idleUntil { read != null }
        val (code, card) = read!!
        assertEquals(0, code)
        // Field indexes within a group start at 1: field 4 of group 1 is its fourth string, and
        // getStringField(2, 2) is group 2's second field, "10".
        assertEquals("DUPONT", card!!.getStringField(1, 4))
        assertEquals("10", card.getStringField(2, 2))

        // After removal, the reader reports state "NN" once, and the code saved by setCodeCPS is
        // cleared to null.
        reader.removeCps()
        idleUntil { states.isNotEmpty() }
        assertEquals(listOf("NN"), states)
        assertNull(manager.getCodeCPS())
    }

    @Test
    fun aSearchOnAPhoneWithoutBluetoothLeStopsQuietly() {
        val app = RuntimeEnvironment.getApplication()
        // Reports the phone as having no BLE feature before the manager is built.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false)
        val manager = SYManager(app, object : SYManager.SYManagerListener {
            override fun onSearchStart() {}
            override fun onSearchStop() {}
            override fun onDeviceFound(name: String, address: String, uuid: UUID?) {}
            override fun onAskSerial(handler: SYManager.SYSerialCompletionHandler) {}
        })
        // Starting and then stopping the search must not throw, and no scan may be left running.
        manager.startSearchWithConnections(SYManager.BluetoothLeConnection)
        manager.stopSearch()
        assertEquals(false, manager.isScanning())
    }

    private companion object {
        /**
         * The error readCPS returns in the test above when the code set differs from the card's
         * pin.
         */
        const val WRONG_CODE = 61443
    }
}
