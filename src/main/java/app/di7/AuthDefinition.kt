package app.di7

import app.services.AppServices
import app.setting.usecases.HasUnsyncedData
import app.sync5.SyncObserver
import analytics.Analytics
import coordination.SyncCoordinator
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [SyncCoordinator].
 */
internal val AuthDefinition: Definition<SyncCoordinator> = {
    SyncCoordinator(
        get<SyncObserver>(),
        get<Analytics>(),
        get<HasUnsyncedData>(),
        AppServices.secondaryService,
    )
}
