package app.di4

import app.filter.planning.MobileWithoutSyroLia
import nq.a_2
import qq.Scope

/**
 * MobileWithoutSyroLia
 */
internal object FactoryC : Function2<Scope, a_2, MobileWithoutSyroLia> {
  /**
   * Both predicates are resolved from p1 by parameter type; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): MobileWithoutSyroLia = MobileWithoutSyroLia(
    userStateDecider = p1.get(),
    modelResolver = p1.get(),
  )
}
