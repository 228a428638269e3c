package app.di4

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.retention.CloudRetentionPrefs
import app.retention.SharedPreferencesCloudRetentionPrefs
import app.session.SessionRepository

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val CloudRetentionPrefsFactory: Function2<Scope, ParametersHolder, CloudRetentionPrefs> =
    { scope, _ ->
        SharedPreferencesCloudRetentionPrefs(
            prefs = scope.get<SharedPreferences>(),
            session = scope.get<SessionRepository>(),
        )
    }
