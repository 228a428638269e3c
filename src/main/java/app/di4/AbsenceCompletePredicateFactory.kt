package app.di4

import app.absence.predicates.AbsenceCompletePredicate
import app.data2.CabinetModelRepository

/**
 * CabinetModelRepository is taken from the first argument, and the second argument is never read.
 */
internal val AbsenceCompletePredicateFactory: (qq.a_2, nq.a_2) -> AbsenceCompletePredicate = { scope, _ ->
    AbsenceCompletePredicate(scope.get(CabinetModelRepository::class, null, null))
}
