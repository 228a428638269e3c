package app.di7

import android.content.res.Resources
import app.appointments.CounterState
import app.cabinet.filter.CabinetFilterStore
import app.cache.PreferencesCache
import cabinet.data.CabinetDates
import app.reader.api.ReaderRepository
import app.data2.CabinetDataRepository
import app.data2.DocumentRepository
import app.data2.UserContext
import app.feature.flags.AppDecider
import app.deviceid.DeviceIdProvider
import app.device.checks.DeviceChecks
import app.events.store.EventStore
import app.logging3.ErrorLogger
import app.permission.CabinetFeatureDecider
import app.session.SessionRepository
import app.session2.PinLockStore
import app.services.AppServices
import app.settings.AppPreferences
import app.sync.store.CabinetDataSource
import app.sync.transform.SyncModelDescriber
import app.time.DateTimeProvider
import analytics.GetUserStats
import cabinet.coverage.CabinetCoverageMapper
import com.dornebex.albusair.analytics.firebase.GetFirebaseInstallationId
import talrera.TalreRaStore
import org.koin.core.definition.Definition
import sync.rules.TempRejectSyncPredicate

/**
 * Koin factory declaration for [GetUserStats].
 */
internal val ViewModelDefinition: Definition<GetUserStats> = {
    GetUserStats(
        get<AppDecider>(),
        get<ErrorLogger>(),
        get<CabinetFeatureDecider>(),
        get<PinLockStore>(),
        get<UserContext>(),
        get<CabinetDataRepository>(),
        get<CabinetDataSource>(),
        get<CabinetFilterStore>(),
        get<DocumentRepository>(),
        get<SessionRepository>(),
        get<Resources>(),
        get<DateTimeProvider>(),
        get<CabinetDates>(),
        get<AppPreferences>(),
        get<CounterState>(),
        get<ReaderRepository>(),
        get<EventStore>(),
        get<DeviceIdProvider>(),
        get<DeviceChecks>(),
        PreferencesCache.firmwarePrefs(),
        get<TempRejectSyncPredicate>(),
        get<SyncModelDescriber>(),
        get<CabinetCoverageMapper>(),
        get<GetFirebaseInstallationId>(),
        get<TalreRaStore>(),
        AppServices.secondaryService,
    )
}
