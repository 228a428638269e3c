/*
 * Builds an AmoRightsResolver as a Koin definition from four scope lookups, each passed through
 * retyped(), plus AppServices.secondaryService; the definition parameters are never read.
 */
package app.di7

import app.di.retyped
import app.amo.AmoRightsResolver
import app.services.AppServices
import ralleno.period.RallenoAmoRightToPeriodMapper
import app.location.RallenoLookupUseCase
import app.predicates.PeriodContainsPredicate
import app.ralleno.validation.RallenoEligibilityPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AmoRightsResolverFactory : Function2<Scope, ParametersHolder, AmoRightsResolver> {

    /**
     * Arguments are positional, so the lookup order must match the constructor, and a missing
     * definition for any of the four types makes the resolution throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AmoRightsResolver = AmoRightsResolver(
        scope.get<RallenoLookupUseCase>().retyped(),
        scope.get<RallenoAmoRightToPeriodMapper>().retyped(),
        scope.get<RallenoEligibilityPredicate>().retyped(),
        scope.get<PeriodContainsPredicate>().retyped(),
        AppServices.secondaryService,
    )
}
