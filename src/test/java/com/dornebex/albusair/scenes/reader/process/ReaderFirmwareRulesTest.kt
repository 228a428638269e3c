/*
 * Checks IsFirmwareUpdateAvailable against a simulated reader with firmware 2.10.0. setUp opens a
 * session, turns Bluetooth on, places the reader, saves its metadata as reader-7321, calls
 * disassociate on that id and waits until TerminalOperations.connect succeeds. Each check then
 * writes a version control default into remote config and runs the use case. After each test, the
 * default is overwritten and Koin is stopped.
 */
package com.dornebex.albusair.scenes.reader.process

import android.bluetooth.BluetoothManager
import app.ble.api.CallResult
import app.ble.api.TerminalOperations
import app.media.UseCase
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.reader.placeNearby
import com.dornebex.albusair.scenes.version.models.ReaderFirmwareVersionState.State
import com.dornebex.albusair.scenes.version.usecases.IsFirmwareUpdateAvailable
import com.dornebex.albusair.startManifestProviders
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import devices.NearbyReader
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

/** The firmware check the reader process makes once connected: the paired reader's firmware (2.10.0) against the version control of the remote config. */
@RunWith(RobolectricTestRunner::class)
class ReaderFirmwareRulesTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        placeNearby(NearbyReader("IXLEREX-7321", "7321", "2.10.0"))
        GlobalContext.get().get<ReaderRepository>().apply {
            save(ReaderMetadata.IxlerexReaderMetadata(id = "reader-7321", name = "IXLEREX-7321", serial = "7321"))
            disassociate("reader-7321")
        }
        var connected = false
        // connect runs on another thread inside runBlocking, which leaves this thread free to wait
        // in idleUntil until the call reports CallResult.Success.
        thread { connected = runBlocking { GlobalContext.get().get<TerminalOperations>().connect() } is CallResult.Success }
        idleUntil { connected }
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(VERSION_CONTROL to ""))
        stopKoin()
    }

    /** The state the check gives under the version control groups [groups] (JSON). */
    private fun stateUnder(groups: String): State {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(VERSION_CONTROL to groups))
        // The use case is run through UseCase.runSuspend and blocked on, and only its state is
        // returned.
        return runBlocking { UseCase.runSuspend(GlobalContext.get().get<IsFirmwareUpdateAvailable>()) }.state
    }

    @Test
    fun versionsCompareNumberByNumberAndTheMostSevereDeprecationWins() {
        assertEquals(State.UP_TO_DATE, stateUnder("""[[{"data":{"optionalUpdate":"2.9.9"}}]]""")) // 2.10 comes after 2.9
        assertEquals(State.NEW_VERSION_AVAILABLE, stateUnder("""[[{"data":{"optionalUpdate":"2.10.0"}}]]""")) // up to and including
        // Against 2.10.0, optional 3.0 and mandatory 2.10.1 are at or above the firmware, while
        // blocking 2.9 is below it, so MANDATORY is the most severe state that applies.
        assertEquals(State.MANDATORY_VERSION_AVAILABLE, stateUnder("""[[{"data":{"optionalUpdate":"3.0","mandatoryUpdate":"2.10.1","blockingUpdate":"2.9"}}]]"""))
        // Here blocking 2.10.0 equals the firmware, so BLOCKING wins over the mandatory and
        // optional versions that are also above it.
        assertEquals(State.BLOCKING_VERSION_AVAILABLE, stateUnder("""[[{"data":{"optionalUpdate":"3.0","mandatoryUpdate":"2.11","blockingUpdate":"2.10.0"}}]]"""))
    }

    @Test
    fun theFirstGroupTargetingTheNurseDecides() {
        val elsewhere = """{"data":{"blockingUpdate":"3.0"},"targeting":{"mode":"on","emails":["other@example.org"]}}"""
        val hers = """{"data":{"optionalUpdate":"3.0"},"targeting":{"mode":"on","emails":["nurse@example.org"]}}"""
        // The group aimed at another email is passed over, although its blocking 3.0 would
        // otherwise win; the nurse's group gives the optional update, and with only the other
        // group nothing applies.
        assertEquals(State.NEW_VERSION_AVAILABLE, stateUnder("""[[$elsewhere,$hers]]"""))
        assertEquals(State.UP_TO_DATE, stateUnder("""[[$elsewhere]]"""))
    }

    private companion object {
        const val VERSION_CONTROL = "reader_k300_versioncontrol"
    }
}
