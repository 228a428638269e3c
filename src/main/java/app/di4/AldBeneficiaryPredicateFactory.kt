/*
 * Creates an AldBeneficiaryPredicate that uses the scope's DateTimeProvider; the Koin parameters
 * are never read.
 */
package app.di4

import app.garnozo.AldBeneficiaryPredicate
import app.time.DateTimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its shape, Scope plus ParametersHolder, fits a Koin definition.
 */
internal object AldBeneficiaryPredicateFactory : Function2<Scope, ParametersHolder, AldBeneficiaryPredicate> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): AldBeneficiaryPredicate = AldBeneficiaryPredicate(dateTimeProvider = scope.get<DateTimeProvider>())
}
