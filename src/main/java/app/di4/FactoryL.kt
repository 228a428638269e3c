package app.di4

import app.filter.planning.WithoutNgapFilter
import nq.a_2
import qq.Scope

/**
 * WithoutNgapFilter
 */
internal object FactoryL : Function2<Scope, a_2, WithoutNgapFilter> {
  /**
   * userFilter is resolved from p1 by its declared type; p2 unused.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): WithoutNgapFilter = WithoutNgapFilter(
    prescriptionRepository = p1.get(),
  )
}
