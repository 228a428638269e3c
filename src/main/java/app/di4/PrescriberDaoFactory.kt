package app.di4

import app.data2.PrescriberDao
import app.data2.UserContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.realm.migration.RealmExecutor
import app.repository3.PrescriberRepositoryImpl

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val PrescriberDaoFactory: Function2<Scope, ParametersHolder, PrescriberDao> =
    { scope, _ ->
        PrescriberRepositoryImpl(
            userRepository = scope.get<UserContext>(),
            realmExecutor = scope.get<RealmExecutor>(),
        )
    }
