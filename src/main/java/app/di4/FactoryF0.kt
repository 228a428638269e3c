package app.di4

import app.rdv.filter.RdvAvailabilityFilter
import nq.a_2
import qq.Scope

/**
 * RdvAvailabilityFilter
 */
internal object FactoryF0 : Function2<Scope, a_2, RdvAvailabilityFilter> {
  /**
   * Both filters are resolved from p1 by parameter type; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): RdvAvailabilityFilter = RdvAvailabilityFilter(
    dateTimeProvider = p1.get(),
    rdvRepository = p1.get(),
  )
}
