package app.di4

import app.garnozo.AldBeneficiaryPredicate
import app.time.DateTimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The DateTimeProvider binding is passed as provider and must be registered where this runs.
 */
internal object AldBeneficiaryPredicateFactory : Function2<Scope, ParametersHolder, AldBeneficiaryPredicate> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): AldBeneficiaryPredicate = AldBeneficiaryPredicate(dateTimeProvider = p1.get<DateTimeProvider>())
}
