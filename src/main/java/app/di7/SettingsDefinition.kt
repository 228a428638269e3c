package app.di7

import app.cabinet.state.CabinetStateDecider
import app.data2.CabinetDataRepository
import app.realm.inspection.RealmInspector
import app.realm.migration.RealmExecutor
import app.services.AppServices
import app.evranor.CabinetEraseUseCase
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [CabinetEraseUseCase].
 */
internal val SettingsDefinition: Definition<CabinetEraseUseCase> = {
    CabinetEraseUseCase(
        get<CabinetDataRepository>(),
        get<CabinetStateDecider>(),
        get<RealmInspector>(),
        get<RealmExecutor>(),
        AppServices.secondaryService,
    )
}
