package app.di4

import app.filter.planning.ToChargeFilter
import nq.a_2
import qq.Scope

/**
 * ToChargeFilter
 */
internal object FactoryB : Function2<Scope, a_2, ToChargeFilter> {
  /**
   * isToCharge is resolved from p1 by its declared type; p2 is ignored.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): ToChargeFilter = ToChargeFilter(
    parametersRepository = p1.get(),
  )
}
