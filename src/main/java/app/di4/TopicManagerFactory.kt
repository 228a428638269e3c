/*
 * Holds two Koin definitions. The object builds a TopicManager from the scope's SharedPreferences,
 * ErrorLogger and SessionRepository. The SkipStore lambda yields a PrefsSkipStore whose
 * preferences and clock are inferred from its parameter types.
 */
package app.di4

import android.content.SharedPreferences
import app.notifications.topics.TopicManager
import app.logging3.ErrorLogger
import app.session.SessionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.skipupdate.PrefsSkipStore
import app.skipupdate.SkipStore

/**
 * Each get passes a null qualifier and null parameters, so each type's default definition is used.
 */
internal object TopicManagerFactory : Function2<Scope, ParametersHolder, TopicManager> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): TopicManager = TopicManager(
      scope.get<SharedPreferences>(null, null),
      scope.get<ErrorLogger>(null, null),
      scope.get<SessionRepository>(null, null)
    )
}

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val SkipStoreFactory: Function2<Scope, ParametersHolder, SkipStore> = { scope, _ ->
    PrefsSkipStore(
        preferences = scope.get(),
        dateTimeProvider = scope.get()
    )
}
