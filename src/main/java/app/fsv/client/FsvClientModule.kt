package app.fsv.client

import app.ble.api.TerminalOperations
import app.bluetooth.BluetoothStateObserver
import app.cardreader.CardPresenceTracker
import app.config2.ReaderK300VendorIdProvider
import app.di2.RepositoryModule
import app.fsv.client.GuardedFsvDevice.Factory.wrap as guarded
import app.fsv.client.LoggingIxlerexScanner.Factory.create as loggedScanner
import app.fsv.client.LoggingIxlerexWrapper.Companion.create as logged
import app.fsv.client.ThrottledIxlerexClient.Companion.create as throttled
import app.fsv.client.TracedFsvApi.Companion.create as traced
import app.fsv.devicelisteners.BleDeviceListener
import app.fsv.devicelisteners.BroadcastCardReaderListener
import app.fsv.devicelisteners.CompositeDeviceListener
import app.fsv.devicelisteners.ReaderDisconnectListener
import app.ble.filter.SupportedDeviceFilter
import fsv.api.DeviceScanner
import fsv.api.IxlerexApi
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The card reader device for the whole app: one Ixlerex client, the tracker of the cards it holds,
 * and the reader operations built on them. The Bluetooth listener closes the client through
 * DelegatingFsvService, which looks the client up when called.
 */
val fsvClientModule: Module = module {
    single { CardPresenceTracker() }
    single<IxlerexApi> {
        val tracker = get<CardPresenceTracker>()
        IxlerexDeviceAdapter(
            get(),
            tracker,
            CompositeDeviceListener(
                tracker,
                ReaderDisconnectListener(get()),
                BroadcastCardReaderListener(get()),
                BleDeviceListener(BluetoothStateObserver(get()), DelegatingFsvService()),
            ),
            tracker,
            get<ReaderK300VendorIdProvider>(),
        ).guarded().throttled().logged().traced()
    }
    single<TerminalOperations> { RepositoryModule.repository() }
    // The BLE scan for readers that pairing runs; only named devices with an address are reported.
    single<DeviceScanner> { BleDeviceScanner(SupportedDeviceFilter(), get()).loggedScanner() }
}
