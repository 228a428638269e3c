package app.di4

import app.filter.planning.MobileWithoutSyroLia
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * MobileWithoutSyroLia
 */
internal object MobileWithoutSyroLiaFactory : Function2<Scope, ParametersHolder, MobileWithoutSyroLia> {
  /**
   * Both predicates are resolved from scope by parameter type; parameters is unused.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): MobileWithoutSyroLia = MobileWithoutSyroLia(
    userStateDecider = scope.get(),
    modelResolver = scope.get(),
  )
}
