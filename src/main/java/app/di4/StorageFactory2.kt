/*
 * Returns a new Storage built with no arguments on each invocation, independent of the scope and
 * any supplied parameters.
 */
package app.di4

import activity.callbacks.Storage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StorageFactory2 : Function2<Scope, ParametersHolder, Storage> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): Storage = Storage()
}
