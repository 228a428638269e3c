/*
 * Koin factory that builds an AmcForbiddenChecker from the scope's CabinetRepository and
 * AmcSupportValidator, a new IsNotUnknownTypePredicate, and AppServices.secondaryService.
 */
package app.di7

import amc.draft.AmcForbiddenChecker
import amc.validation.AmcSupportValidator
import app.data.repository.CabinetRepository
import app.schedule.IsNotUnknownTypePredicate
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AmcForbiddenCheckerFactory : Function2<Scope, ParametersHolder, AmcForbiddenChecker> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AmcForbiddenChecker {
        // Both lookups pass a null qualifier and no parameters, so each one gets its type's
        // default definition.
        return AmcForbiddenChecker(
            scope.get(CabinetRepository::class, null, null),
            IsNotUnknownTypePredicate(),
            scope.get(AmcSupportValidator::class, null, null),
            AppServices.secondaryService
        )
    }
}
