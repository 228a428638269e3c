package app.di7

import app.mimezo.RallenoClearUseCase
import app.services.AppServices
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object RallenoClearUseCaseFactory : Function2<Scope, ParametersHolder, RallenoClearUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RallenoClearUseCase {
        // scope.get() throws if no definition matches the type of RallenoClearUseCase's first
        // constructor parameter.
        return RallenoClearUseCase(
            scope.get(),
            AppServices.secondaryService,
        )
    }
}
