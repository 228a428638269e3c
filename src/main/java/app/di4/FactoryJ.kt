package app.di4

import cabinet.filters.ExternalCabinetFilter
import nq.a_2
import qq.Scope

/**
 * ExternalCabinetFilter
 */
internal object FactoryJ : Function2<Scope, a_2, ExternalCabinetFilter> {
  /**
   * filter and predicate are both resolved from p1 by type.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): ExternalCabinetFilter = ExternalCabinetFilter(
    appDecider = p1.get(),
    modelResolver = p1.get(),
  )
}
