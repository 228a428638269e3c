/*
 * Holds two Koin definitions. The object builds a PurgingLocalMessagesLifecycleObserver from three
 * default scope lookups and its own clock. The lambda value builds a RealmUserParameterRepository
 * from the scope's RealmExecutor and DateTimeProvider.
 */
package app.di4

import app.config3.AppConfig
import app.localmessages.purge.PurgingLocalMessagesLifecycleObserver
import app.realm.migration.RealmExecutor
import app.session.SessionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.time.SystemDateTimeProvider
import app.userparam.sync.RealmUserParameterRepository
import app.time.DateTimeProvider

/**
 * The null, null arguments to each get are the qualifier and the parameters, so every lookup takes
 * the default, unqualified definition of its type.
 */
internal object PurgingLocalMessagesLifecycleObserverFactory : Function2<Scope, ParametersHolder, PurgingLocalMessagesLifecycleObserver> {
  /**
   * SystemDateTimeProvider is constructed directly here, not taken from the scope.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): PurgingLocalMessagesLifecycleObserver =
      PurgingLocalMessagesLifecycleObserver(
    scope.get<RealmExecutor>(null, null),
    scope.get<SessionRepository>(null, null),
    scope.get<AppConfig>(null, null),
    SystemDateTimeProvider()
    )
}

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val UserParameterRepositoryFactory: Function2<Scope, ParametersHolder, RealmUserParameterRepository> =
    { scope, _ ->
        RealmUserParameterRepository(
            realmExecutor = scope.get<RealmExecutor>(),
            dateTimeProvider = scope.get<DateTimeProvider>(),
        )
    }
