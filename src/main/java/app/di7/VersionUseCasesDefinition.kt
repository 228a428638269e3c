package app.di7

import app.network.api.MiscApi
import app.permission.CabinetFeatureDecider
import app.services.AppServices
import com.dornebex.albusair.scenes.version.usecases.CheckRemoteVersion
import network.host.ServiceNameProvider
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [CheckRemoteVersion].
 */
internal val VersionUseCasesDefinition: Definition<CheckRemoteVersion> = {
    CheckRemoteVersion(
        get<MiscApi>(),
        get<CabinetFeatureDecider>(),
        get<ServiceNameProvider>(),
        AppServices.secondaryService,
    )
}
