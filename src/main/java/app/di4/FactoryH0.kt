package app.di4

import agenda.predicates.HasEntriesPredicate
import nq.a_2
import qq.Scope

/**
 * HasEntriesPredicate
 */
internal object FactoryH0 : Function2<Scope, a_2, HasEntriesPredicate> {
  /**
   * Constructed without dependencies; neither p1 nor p2 is read here.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): HasEntriesPredicate = HasEntriesPredicate()
}
