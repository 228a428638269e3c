package app.di4

import android.content.SharedPreferences
import app.notifications.topics.TopicManager
import app.logging3.ErrorLogger
import app.session.SessionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreferenceStoreFactory : Function2<Scope, ParametersHolder, TopicManager> {
  /**
   * TopicManager gets SharedPreferences, ErrorLogger and SessionRepository from the scope.
   * Parameters are not used.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): TopicManager = TopicManager(
      scope.get<SharedPreferences>(null, null),
      scope.get<ErrorLogger>(null, null),
      scope.get<SessionRepository>(null, null)
    )
}
