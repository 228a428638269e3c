package app.di4

import app.filter.planning.ToChargeFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ToChargeFilter
 */
internal object ToChargeFilterFactory : Function2<Scope, ParametersHolder, ToChargeFilter> {
  /**
   * isToCharge is resolved from scope by its declared type; parameters is ignored.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ToChargeFilter = ToChargeFilter(
    parametersRepository = scope.get(),
  )
}
