package app.di7

import app.files.UniqueDirFileProvider
import app.services.AppServices
import precision.CreateVoiceMessageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds CreateVoiceMessageUseCase; the file provider is created directly, and the six arguments
 * after it are resolved by parameter type.
 */
internal object DeviceManagerFactory : Function2<Scope, ParametersHolder, CreateVoiceMessageUseCase>
{
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = CreateVoiceMessageUseCase(
        UniqueDirFileProvider.factory.create(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        AppServices.getSecondaryService()
    )
}
