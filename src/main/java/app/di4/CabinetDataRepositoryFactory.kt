package app.di4

import app.cabinet.state.CabinetStateDecider
import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.realm.migration.RealmExecutor
import app.repository3.CabinetRepository

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val CabinetDataRepositoryFactory: Function2<Scope, ParametersHolder, CabinetDataRepository> =
    { scope, _ ->
        CabinetRepository(
            modelResolver = scope.get<CabinetModelRepository>(),
            cabinetStateDecider = scope.get<CabinetStateDecider>(),
            realmExecutor = scope.get<RealmExecutor>(),
        )
    }
