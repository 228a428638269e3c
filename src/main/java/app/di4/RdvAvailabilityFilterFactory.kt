package app.di4

import app.rdv.filter.RdvAvailabilityFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * RdvAvailabilityFilter
 */
internal object RdvAvailabilityFilterFactory : Function2<Scope, ParametersHolder, RdvAvailabilityFilter> {
  /**
   * Both filters are resolved from scope by parameter type; parameters is unused.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): RdvAvailabilityFilter = RdvAvailabilityFilter(
    dateTimeProvider = scope.get(),
    rdvRepository = scope.get(),
  )
}
