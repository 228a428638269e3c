package app.di4

import app.data2.AbsenceRepository
import app.absence.predicates.AbsenceExistsPredicate

/**
 * The end-date overlap predicate's factory takes this same AbsenceRepository type.
 */
internal val AbsenceExistsPredicateFactory: (qq.a_2, nq.a_2) -> AbsenceExistsPredicate = { scope, _ ->
    AbsenceExistsPredicate(scope.get(AbsenceRepository::class, null, null))
}
