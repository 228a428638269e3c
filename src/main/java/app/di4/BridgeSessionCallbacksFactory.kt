/*
 * Koin definition that builds BridgeSessionCallbacks around the BridgeSession resolved from the
 * calling scope.
 */
package app.di4

import app.lifecycle.BridgeSessionCallbacks
import com.dornebex.albusair.bridge.session.BridgeSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BridgeSessionCallbacksFactory : Function2<Scope, ParametersHolder, BridgeSessionCallbacks> {
  /**
   * A null qualifier and null parameters select the unqualified BridgeSession binding.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): BridgeSessionCallbacks =
      BridgeSessionCallbacks(scope.get<BridgeSession>(null, null))
}
