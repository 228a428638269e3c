/*
 * Checks three rules behind reader Wi-Fi setup. WifiStatusMapper turns a StatusWIFIResponseModel
 * into an IpStatus. ReaderSerialFilter decides 5 GHz support from saved reader metadata and a
 * Remote Config threshold. QuotedIdNormalizer derives a network's twin name. The filter and
 * normalizer are read from the Koin global context, and the mapper is built directly. The
 * threshold test writes a Remote Config default, and tearDown puts it back and stops Koin so later
 * tests start from known values.
 */
package com.dornebex.albusair.mappers.io.reader

import app.ble.api.IpStatus
import app.ble.filter.ReaderSerialFilter
import app.normalize.QuotedIdNormalizer
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixlerex.kapelsefsv.models.WIFI.Connection
import com.ixlerex.kapelsefsv.models.WIFI.responses.StatusWIFIResponseModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The rules the reader's Wi-Fi setup rests on: the reader's Wi-Fi status, which readers take a 5 GHz network, a 5 GHz network's 2.4 GHz twin. */
@RunWith(RobolectricTestRunner::class)
class ReaderWifiRulesTest {

    @After
    fun tearDown() {
        // Resets the threshold default to 0 so the 9000 written by the serial test does not leak
        // into later tests; stopKoin runs last because the reset is the final step that needs the
        // test's setup.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(SERIAL_SUPPORTING_5GHZ to 0L))
        stopKoin()
    }

    /**
     * Builds a response with a fixed SSID and a passing gateway ping, varying only state, address
     * and internet ping, then maps it. googlePing defaults to true, so callers pass it only for
     * the no-internet case.
     */
    private fun status(state: Connection, ip: String?, googlePing: Boolean = true) = WifiStatusMapper().apply(StatusWIFIResponseModel().apply {
        this.state = state; this.ip = ip; ssid = "Cabinet"; gatewayPing = true; this.googlePing = googlePing
    })

    @Test
    fun theReaderIsOnlineOnlyOnceJoinedWithAnAddressAndTheInternetAnswering() {
        // Completed with an address and a passing internet ping gives Connected carrying that
        // address. The same with the ping failing gives Connecting, not Connected.
        assertEquals("10.0.0.17", (status(Connection.Completed, "10.0.0.17") as IpStatus.Connected).ip)
        assertTrue(status(Connection.Completed, "10.0.0.17", googlePing = false) is IpStatus.Connecting)
        assertEquals(IpStatus.Disconnected, status(Connection.Completed, null)) // joined, no address yet
        // Scanning without an address gives Unknown while Authenticating without one gives
        // Disconnected, so the result depends on the state and not only on the missing address.
        assertEquals(IpStatus.Unknown, status(Connection.Scanning, null))
        assertEquals(IpStatus.Disconnected, status(Connection.Authenticating, null))
    }

    @Test
    fun onlyReadersWhoseSerialIsPastTheThresholdTake5GHzAndSerialsWithoutDigitsDo() {
        // With the threshold at 9000, a serial of exactly 9000 is refused and KP-9001 is accepted.
        // So the number taken from the serial must be above the threshold, not equal to it, and
        // letters around the digits do not matter.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(SERIAL_SUPPORTING_5GHZ to 9000L))
        val repository = GlobalContext.get().get<ReaderRepository>()
        listOf("9000", "KP-9001", "IXL").forEachIndexed { i, serial ->
            repository.save(ReaderMetadata.IxlerexReaderMetadata(id = "reader-w$i", name = "IXLEREX-W$i", serial = serial))
        }
        val supports5GHz = GlobalContext.get().get<ReaderSerialFilter>()

        // Expected per id: reader-w0 (9000) false, reader-w1 (KP-9001) true, reader-w2 (IXL, no
        // digits) true, and an id never saved false.
        assertEquals(listOf(false, true, true, false), listOf("reader-w0", "reader-w1", "reader-w2", "reader-unknown").map(supports5GHz::apply))
    }

    @Test
    fun theTwinOfANetworkDropsItsQuotesAndATrailing5GSuffixOnly() {
        val twin = GlobalContext.get().get<QuotedIdNormalizer>()

        // A quoted name ending in -5G and an unquoted one ending in -5ghz both reduce to Cabinet.
        // A leading 5G- and a -5G followed by more text are left unchanged.
        assertEquals(
            listOf("Cabinet", "Cabinet", "5G-Cabinet", "Cabinet-5G-2"),
            listOf("\"Cabinet-5G\"", "Cabinet-5ghz", "5G-Cabinet", "Cabinet-5G-2").map(twin::apply),
        )
    }

    private companion object {
        /**
         * Remote Config key that the serial test sets to 9000 and tearDown resets to 0.
         */
        const val SERIAL_SUPPORTING_5GHZ = "ixlerex_serial_supporting_5ghz_wifi"
    }
}
