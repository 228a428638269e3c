/*
 * A Koin factory that builds an AlertSyncLifecycleObserver from the scope's SyncObserver and
 * AppAlertManager, passing no qualifier and no parameters.
 */
package app.di4

import alert.AppAlertManager
import app.lifecycle2.AlertSyncLifecycleObserver
import app.sync5.SyncObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Function2 so the object itself can be given to Koin as a definition.
 */
internal object AlertSyncLifecycleObserverFactory :
    Function2<Scope, ParametersHolder, AlertSyncLifecycleObserver> {
  /**
   * Both SyncObserver and AppAlertManager must be resolvable from this scope.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): AlertSyncLifecycleObserver =
      AlertSyncLifecycleObserver(
    scope.get<SyncObserver>(null, null),
    scope.get<AppAlertManager>(null, null)
    )
}
