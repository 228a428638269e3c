/*
 * Supplies a new LottieConfiguration that is always constructed with the constant argument true;
 * nothing is read from scope or parameters.
 */
package app.di4

import app.animation.LottieConfiguration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LottieConfigurationFactory : Function2<Scope, ParametersHolder, LottieConfiguration> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): LottieConfiguration =
      LottieConfiguration(true)
}
