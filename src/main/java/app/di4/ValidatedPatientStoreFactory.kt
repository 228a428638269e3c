package app.di4

import android.content.Context
import com.dornebex.albusair.repositories.system.model.ValidatedPatientCache
import com.dornebex.albusair.repositories.system.model.ValidatedPatientStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.session.SessionRepository
import app.time.DateTimeProvider

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val ValidatedPatientStoreFactory: Function2<Scope, ParametersHolder, ValidatedPatientStore> =
    { scope, _ ->
        val prefs =
            scope.get<Context>().getSharedPreferences("visited-patient-repository", Context.MODE_PRIVATE)
        val clock = scope.get<DateTimeProvider>()
        val userContext = scope.get<SessionRepository>()
        ValidatedPatientCache(
            preferences = prefs,
            dateTimeProvider = clock,
            sessionRepository = userContext,
        )
    }
