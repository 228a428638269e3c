package app.di4

import app.cabinet.repository.RealmCabinetRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.realm.migration.RealmExecutor

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val DomainServiceFactory: Function2<Scope, ParametersHolder, RealmCabinetRepository> =
    { scope, _ ->
        RealmCabinetRepository(
            realmExecutor = scope.get<RealmExecutor>(),
        )
    }
