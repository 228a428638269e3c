package app.di4

import agenda.predicates.HasCovidPositiveTestPredicate
import nq.a_2
import qq.Scope

/**
 * HasCovidPositiveTestPredicate
 */
internal object FactoryG0 : Function2<Scope, a_2, HasCovidPositiveTestPredicate> {
  /**
   * No constructor arguments, so p1 and p2 go unread.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): HasCovidPositiveTestPredicate = HasCovidPositiveTestPredicate()
}
