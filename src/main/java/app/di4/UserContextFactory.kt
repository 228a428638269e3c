package app.di4

import app.data2.UserContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.session6.SessionBackedProfileRepository
import app.session6.SpecialityOverrideRepository
import app.settings.LazyAppPreferences

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val UserContextFactory: Function2<Scope, ParametersHolder, UserContext> =
    { scope, _ ->
        SpecialityOverrideRepository(
            innerRepository = scope.get<SessionBackedProfileRepository>(),
            settingsRepository = LazyAppPreferences(),
        )
    }
