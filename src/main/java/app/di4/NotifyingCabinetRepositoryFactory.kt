package app.di4

import app.cabinet.repository.NotifyingCabinetRepository
import app.notifier.ModelChangeNotifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val NotifyingCabinetRepositoryFactory: Function2<Scope, ParametersHolder, NotifyingCabinetRepository> =
    { scope, _ ->
        NotifyingCabinetRepository(
            changeNotifier = scope.get<ModelChangeNotifier>(),
        )
    }
