/*
 * Builds CachedTodoRepository on top of ValidationFilteredRepository, plus one more dependency
 * inferred from the constructor's second parameter type.
 */
package app.di4

import app.repository2.CachedTodoRepository
import app.repository2.ValidationFilteredRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CachedTodoRepositoryFactory : Function2<Scope, ParametersHolder, CachedTodoRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CachedTodoRepository =
        CachedTodoRepository(scope.get<ValidationFilteredRepository>(), scope.get())
}
