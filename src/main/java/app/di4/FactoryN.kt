package app.di4

import app.predicates.PeriodContainsPredicate
import nq.a_2
import qq.Scope

/**
 * PeriodContainsPredicate
 */
internal object FactoryN : Function2<Scope, a_2, PeriodContainsPredicate> {
  /**
   * No dependencies, so neither p1 nor p2 is read here.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): PeriodContainsPredicate = PeriodContainsPredicate()
}
