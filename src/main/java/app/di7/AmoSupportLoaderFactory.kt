package app.di7

import app.amo.support.AmoSupportLoader
import app.services.AppServices
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AmoSupportLoaderFactory : Function2<Scope, ParametersHolder, AmoSupportLoader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AmoSupportLoader {
        // AmoSupportLoader receives one scoped dependency; its dispatcher provider is fixed to
        // AppServices.secondaryService.
        return AmoSupportLoader(
            scope.get(),
            AppServices.secondaryService,
        )
    }
}
