package app.fsv.client

import app.ble.api.TerminalOperations
import app.bluetooth.BluetoothStateObserver
import app.cardreader.CardMovedNotifier
import app.cardreader.CardPresenceTracker
import app.cardreader.CompositeNotificationListener
import app.cardreader.NotificationLogger
import app.di.LoggerProvider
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
import com.dornebex.albusair.io.reader.ixlerex.holders.DefaultIxlerexConnectionHolder
import com.ixlerex.kapelsefsv.bt.ixlerex.IxlerexBle
import com.ixlerex.kapelsefsv.core.AbsIxlerex
import connection.holders.ManagingCpsCodeIxlerexConnectionHolder
import connection.holders.PreventingConcurrencyIxlerexConnectionHolder
import fsv.api.DeviceScanner
import fsv.api.SuspendApi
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
            // The reader's card insertions and removals: tracked, broadcast to the screens, logged.
            CompositeNotificationListener(tracker, CardMovedNotifier(get()), NotificationLogger(LoggerProvider.createReaderLogger())),
            CompositeDeviceListener(
                tracker,
                ReaderDisconnectListener(get()),
                BroadcastCardReaderListener(get()),
                BleDeviceListener(BluetoothStateObserver(get()), DelegatingFsvService()),
            ),
            tracker,
        ).guarded().throttled().logged().traced()
    }
    // The reader's transport: Bluetooth LE, with the vendor id read once, when it is created.
    single<AbsIxlerex> { IxlerexBle(get(), get<ReaderK300VendorIdProvider>().get()) }
    // The paired reader's connection, which the reader interface's requests go through: found by a scan,
    // connected on demand, asking for the CPS code when the reader requires one, one request at a time.
    single<SuspendApi> {
        PreventingConcurrencyIxlerexConnectionHolder(
            ManagingCpsCodeIxlerexConnectionHolder(
                DefaultIxlerexConnectionHolder(get(), get(), get(), get(), get()),
                get(), get(), get(),
            )
        )
    }
    single<TerminalOperations> { RepositoryModule.repository() }
    // The BLE scan for readers that pairing runs; only named devices with an address are reported.
    single<DeviceScanner> { BleDeviceScanner(SupportedDeviceFilter(), get()).loggedScanner() }
}
