package app.di4

import app.ralleno.validation.RallenoEligibilityPredicate
import nq.a_2
import qq.Scope

/**
 * RallenoEligibilityPredicate
 */
internal object FactoryM : Function2<Scope, a_2, RallenoEligibilityPredicate> {
  /**
   * Built with no dependencies, so p1 and p2 are ignored.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): RallenoEligibilityPredicate = RallenoEligibilityPredicate()
}
