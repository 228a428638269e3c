/*
 * Koin definition that builds UpdateAmcSupport from one scope dependency, inferred from its
 * constructor, and AppServices.secondaryService.
 */
package app.di7

import app.amc.usecase.UpdateAmcSupport
import app.services.AppServices
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object UpdateAmcSupportFactory : Function2<Scope, ParametersHolder, UpdateAmcSupport> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateAmcSupport {
        return UpdateAmcSupport(
            scope.get(),
            AppServices.secondaryService,
        )
    }
}
