/*
 * Builds an AbsenceAdjustedRepository from four scope lookups: two named by type and two inferred
 * from the constructor's parameter types.
 */
package app.di4

import app.repository.decorators.AbsenceAdjustedRepository
import app.repository.decorators.ChecklistCountRepository
import app.repository2.TodoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AbsenceAdjustedRepositoryFactory : Function2<Scope, ParametersHolder, AbsenceAdjustedRepository> {
    /**
     * A missing definition for any of the four makes creation throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AbsenceAdjustedRepository =
        AbsenceAdjustedRepository(scope.get(), scope.get<TodoRepository>(), scope.get(), scope.get<ChecklistCountRepository>())
}
