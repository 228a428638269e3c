package app.di7

import app.network.api.MiscApi
import app.permission.CabinetFeatureDecider
import app.services.AppServices
import com.dornebex.albusair.scenes.version.usecases.VersionUseCase
import network.host.ServiceNameProvider
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [VersionUseCase].
 */
internal val VersionUseCasesDefinition: Definition<VersionUseCase> = {
    VersionUseCase(
        get<MiscApi>(),
        get<CabinetFeatureDecider>(),
        get<ServiceNameProvider>(),
        AppServices.secondaryService,
    )
}
