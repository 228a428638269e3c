package app.di4

import agenda.predicates.IsHomeLikeLocationPredicate
import nq.a_2
import qq.Scope

/**
 * IsHomeLikeLocationPredicate
 */
internal object FactoryA0 : Function2<Scope, a_2, IsHomeLikeLocationPredicate> {
  /**
   * Takes no dependencies, so neither p1 nor p2 is read.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): IsHomeLikeLocationPredicate = IsHomeLikeLocationPredicate()
}
