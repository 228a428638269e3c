package app.di4

import app.rdv.mapping.AbsentSyroLia
import app.repository2.TodoRepository
import app.repository2.ValidationFilteredRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ValidationFilteredRepositoryFactory : Function2<Scope, ParametersHolder, ValidationFilteredRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ValidationFilteredRepository =
        ValidationFilteredRepository(scope.get<AbsentSyroLia>(), scope.get(), scope.get<TodoRepository>())
}
