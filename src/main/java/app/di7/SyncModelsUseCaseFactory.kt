package app.di7

import app.services.AppServices
import app.usecases.SyncModelsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition; three untyped gets resolve by parameter type, and secondaryService comes from
 * AppServices.
 */
internal object SyncModelsUseCaseFactory : (Scope, ParametersHolder) -> SyncModelsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SyncModelsUseCase =
        SyncModelsUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            AppServices.secondaryService
        )
}
