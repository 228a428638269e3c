package app.di4

import android.content.SharedPreferences
import app.data2.UserParameterRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.userparam.sync.RealmUserParameterRepository
import app.userparam.sync.SyncAwareUserParameterRepository
import app.time.DateTimeProvider

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val SessionManagerFactory: Function2<Scope, ParametersHolder, UserParameterRepository> =
    { scope, _ ->
        SyncAwareUserParameterRepository(
            userParameterRepository = scope.get<RealmUserParameterRepository>(),
            dateTimeProvider = scope.get<DateTimeProvider>(),
            preferences = scope.get<SharedPreferences>(),
        )
    }
