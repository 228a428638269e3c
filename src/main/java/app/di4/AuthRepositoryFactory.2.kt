package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.realm.migration.RealmExecutor
import app.userparam.sync.RealmUserParameterRepository
import util.DateTimeProvider

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val AuthRepositoryFactory: Function2<Scope, ParametersHolder, RealmUserParameterRepository> =
    { scope, _ ->
        RealmUserParameterRepository(
            realmExecutor = scope.get<RealmExecutor>(),
            clock = scope.get<DateTimeProvider>(),
        )
    }
