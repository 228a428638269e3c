package app.di4

import app.filter.planning.ToChargeFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ToChargeFilter
 */
internal object FactoryB : Function2<Scope, ParametersHolder, ToChargeFilter> {
  /**
   * isToCharge is resolved from p1 by its declared type; p2 is ignored.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): ToChargeFilter = ToChargeFilter(
    parametersRepository = p1.get(),
  )
}
