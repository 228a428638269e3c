/*
 * Koin factory that builds an AmoEligibilityChecker from the scope's default CabinetRepository and
 * RightsDecider, plus AppServices.secondaryService. Both lookups are by KClass with a null
 * qualifier and null parameters.
 */
package app.di7

import amc.draft.AmoEligibilityChecker
import app.data.repository.CabinetRepository
import app.services.AppServices
import permissions.RightsDecider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AmoEligibilityCheckerFactory : Function2<Scope, ParametersHolder, AmoEligibilityChecker> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AmoEligibilityChecker {
        return AmoEligibilityChecker(
            scope.get(CabinetRepository::class, null, null),
            scope.get(RightsDecider::class, null, null),
            AppServices.secondaryService
        )
    }
}
