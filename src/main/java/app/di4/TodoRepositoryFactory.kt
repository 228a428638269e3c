package app.di4

import app.repository2.TodoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TodoRepositoryFactory : Function2<Scope, ParametersHolder, TodoRepository> {
    /**
     * A missing binding for any argument aborts creation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TodoRepository =
        TodoRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
