/*
 * Resolves AbsenceRepository from the scope with no qualifier and hands it to a fresh
 * AbsenceExistsPredicate, ignoring any parameters.
 */
package app.di4

import app.data2.AbsenceRepository
import app.absence.predicates.AbsenceExistsPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AbsenceExistsPredicateFactory: (Scope, ParametersHolder) -> AbsenceExistsPredicate = { scope, _ ->
    AbsenceExistsPredicate(scope.get(AbsenceRepository::class, null, null))
}
