package app.di4

import app.filter.planning.MobileWithoutSyroLia
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * MobileWithoutSyroLia
 */
internal object FactoryC : Function2<Scope, ParametersHolder, MobileWithoutSyroLia> {
  /**
   * Both predicates are resolved from p1 by parameter type; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): MobileWithoutSyroLia = MobileWithoutSyroLia(
    userStateDecider = p1.get(),
    modelResolver = p1.get(),
  )
}
