/*
 * Wraps the scope's IsPresentInContextPredicate in a new WebViewDebugCallbacks on each call. The
 * two nulls given to get mean no qualifier and no parameters, and parameters goes unused.
 */
package app.di4

import app.lifecycle.WebViewDebugCallbacks
import app.schedule.IsPresentInContextPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebViewDebugCallbacksFactory : Function2<Scope, ParametersHolder, WebViewDebugCallbacks> {
  /**
   * WebViewDebugCallbacks receives the IsPresentInContextPredicate resolved from this scope.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): WebViewDebugCallbacks =
      WebViewDebugCallbacks(scope.get<IsPresentInContextPredicate>(null, null))
}
