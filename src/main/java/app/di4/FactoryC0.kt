package app.di4

import agenda.predicates.HasStaleDatePredicate
import nq.a_2
import qq.Scope

/**
 * HasStaleDatePredicate
 */
internal object FactoryC0 : Function2<Scope, a_2, HasStaleDatePredicate> {
  /**
   * Built with no arguments, so p1 and p2 are never read.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): HasStaleDatePredicate = HasStaleDatePredicate()
}
