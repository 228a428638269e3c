/*
 * Builds IsAmcSupportFilled as a Koin definition from the unqualified CabinetRepository binding, a
 * new IsNotUnknownTypePredicate and AppServices.secondaryService.
 */
package app.di7

import app.amc.usecase.IsAmcSupportFilled
import app.data.repository.CabinetRepository
import app.schedule.IsNotUnknownTypePredicate
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsAmcSupportFilledFactory : Function2<Scope, ParametersHolder, IsAmcSupportFilled> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsAmcSupportFilled {
        // The predicate is constructed here on each call rather than resolved, so it cannot be
        // replaced through Koin bindings.
        return IsAmcSupportFilled(
            scope.get(CabinetRepository::class, null, null),
            IsNotUnknownTypePredicate(),
            AppServices.secondaryService
        )
    }
}
