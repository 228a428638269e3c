package app.di7

import app.amc.usecase.GetAmcSupport
import app.services.AppServices
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GetAmcSupportFactory : Function2<Scope, ParametersHolder, GetAmcSupport> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAmcSupport {
        // GetAmcSupport takes one scoped dependency; its dispatcher provider bypasses Koin through
        // AppServices.
        return GetAmcSupport(
            scope.get(),
            AppServices.secondaryService,
        )
    }
}
