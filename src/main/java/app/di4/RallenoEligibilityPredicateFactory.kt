package app.di4

import app.ralleno.validation.RallenoEligibilityPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * RallenoEligibilityPredicate
 */
internal object RallenoEligibilityPredicateFactory : Function2<Scope, ParametersHolder, RallenoEligibilityPredicate> {
  /**
   * Built with no dependencies, so scope and parameters are ignored.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): RallenoEligibilityPredicate = RallenoEligibilityPredicate()
}
