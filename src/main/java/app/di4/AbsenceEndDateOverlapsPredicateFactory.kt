package app.di4

import app.absence.predicates.AbsenceEndDateOverlapsPredicate
import app.data2.AbsenceRepository

/**
 * This takes the same AbsenceRepository type as AbsenceExistsPredicate, from the first argument.
 */
internal val AbsenceEndDateOverlapsPredicateFactory: (qq.a_2, nq.a_2) -> AbsenceEndDateOverlapsPredicate = { scope, _ ->
    AbsenceEndDateOverlapsPredicate(scope.get(AbsenceRepository::class, null, null))
}
