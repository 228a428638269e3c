package app.di4

import app.data2.LocalityRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.realm.migration.RealmExecutor
import app.repository3.LocalityStore

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val LocalityRepositoryFactory: Function2<Scope, ParametersHolder, LocalityRepository> =
    { scope, _ ->
        LocalityStore(realmExecutor = scope.get<RealmExecutor>())
    }
