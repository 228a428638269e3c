/*
 * Creates a new AbsenceEndDateOverlapsPredicate on each call, wired to the AbsenceRepository
 * resolved from the given Koin scope. Any parameters go unused.
 */
package app.di4

import app.absence.predicates.AbsenceEndDateOverlapsPredicate
import app.data2.AbsenceRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AbsenceEndDateOverlapsPredicateFactory: (Scope, ParametersHolder) -> AbsenceEndDateOverlapsPredicate = { scope, _ ->
    AbsenceEndDateOverlapsPredicate(scope.get(AbsenceRepository::class, null, null))
}
