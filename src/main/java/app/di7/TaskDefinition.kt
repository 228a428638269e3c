package app.di7

import app.data.repository.CabinetRepository
import app.data2.RallenoRepository
import app.services.AppServices
import app.location.RallenoLookupUseCase
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [RallenoLookupUseCase].
 */
internal val TaskDefinition: Definition<RallenoLookupUseCase> = {
    RallenoLookupUseCase(
        get<CabinetRepository>(),
        get<RallenoRepository>(),
        AppServices.secondaryService,
    )
}
