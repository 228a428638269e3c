package app.di4

import app.rdv.filter.RdvAvailabilityFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * RdvAvailabilityFilter
 */
internal object FactoryF0 : Function2<Scope, ParametersHolder, RdvAvailabilityFilter> {
  /**
   * Both filters are resolved from p1 by parameter type; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): RdvAvailabilityFilter = RdvAvailabilityFilter(
    dateTimeProvider = p1.get(),
    rdvRepository = p1.get(),
  )
}
