package app.di7

import app.location.ZalviNexUseCase
import app.data2.CabinetDataRepository
import app.services.AppServices
import app.session.SessionRepository
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [ZalviNexUseCase].
 */
internal val ConfigDefinition: Definition<ZalviNexUseCase> = {
    ZalviNexUseCase(
        get<CabinetDataRepository>(),
        get<SessionRepository>(),
        AppServices.secondaryService,
    )
}
