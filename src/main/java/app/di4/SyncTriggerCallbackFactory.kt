/*
 * Koin factory that builds a SyncTriggerCallback from the scope's default CabinetFeatureDecider
 * and a LazySyncScheduler, which is created here rather than resolved from the scope.
 */
package app.di4

import app.permission.CabinetFeatureDecider
import lifecycle.callbacks.SyncTriggerCallback
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import scheduler.LazySyncScheduler

internal object SyncTriggerCallbackFactory : Function2<Scope, ParametersHolder, SyncTriggerCallback> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): SyncTriggerCallback =
      SyncTriggerCallback(
    scope.get<CabinetFeatureDecider>(null, null), LazySyncScheduler()
    )
}
