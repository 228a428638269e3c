/*
 * Builds an AbsenceCompletePredicate from the scope's CabinetModelRepository. The parameters
 * argument is ignored, so callers cannot pass values in.
 */
package app.di4

import app.absence.predicates.AbsenceCompletePredicate
import app.data2.CabinetModelRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AbsenceCompletePredicateFactory: (Scope, ParametersHolder) -> AbsenceCompletePredicate = { scope, _ ->
    AbsenceCompletePredicate(scope.get(CabinetModelRepository::class, null, null))
}
