package app.di4

import app.ralleno.validation.RallenoEligibilityPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * RallenoEligibilityPredicate
 */
internal object FactoryM : Function2<Scope, ParametersHolder, RallenoEligibilityPredicate> {
  /**
   * Built with no dependencies, so p1 and p2 are ignored.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): RallenoEligibilityPredicate = RallenoEligibilityPredicate()
}
