/*
 * Koin factory that builds a new SyncStatusCallback with its no-argument constructor, ignoring
 * both the scope and the parameters.
 */
package app.di4

import lifecycle.callbacks.SyncStatusCallback
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SyncStatusCallbackFactory : Function2<Scope, ParametersHolder, SyncStatusCallback> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): SyncStatusCallback =
      SyncStatusCallback()
}
