package app.di4

import app.cabinet.repository.CabinetRepository
import app.cabinet.repository.CompositeCabinetRepository
import app.cabinet.repository.FallbackCabinetRepository
import app.cabinet.repository.NotifyingCabinetRepository
import app.cabinet.repository.RealmCabinetRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val CabinetRepositoryFactory: Function2<Scope, ParametersHolder, CabinetRepository> =
    { scope, _ ->
        FallbackCabinetRepository(
            innerRepository = CompositeCabinetRepository(listOf(
                scope.get<RealmCabinetRepository>(),
                scope.get<NotifyingCabinetRepository>(),
            )),
        )
    }
