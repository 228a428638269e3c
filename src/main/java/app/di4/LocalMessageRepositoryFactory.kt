package app.di4

import app.data2.LocalMessageRepository
import app.data2.UserContext
import app.notifier.ModelChangeNotifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.realm.migration.RealmExecutor
import app.repository3.RealmMessageStore
import app.time.DateTimeProvider

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val LocalMessageRepositoryFactory: Function2<Scope, ParametersHolder, LocalMessageRepository> =
    { scope, _ ->
        RealmMessageStore(
            realmExecutor = scope.get<RealmExecutor>(),
            changeNotifier = scope.get<ModelChangeNotifier>(),
            userRepository = scope.get<UserContext>(),
            dateTimeProvider = scope.get<DateTimeProvider>(),
        )
    }
