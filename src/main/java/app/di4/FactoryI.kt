package app.di4

import app.predicates.SameDayPredicate
import nq.a_2
import qq.Scope

/**
 * SameDayPredicate
 */
internal object FactoryI : Function2<Scope, a_2, SameDayPredicate> {
  /**
   * Needs nothing from p1 or p2; built with its no-argument constructor.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): SameDayPredicate = SameDayPredicate()
}
