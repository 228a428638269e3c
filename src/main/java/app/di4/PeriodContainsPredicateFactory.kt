package app.di4

import app.predicates.PeriodContainsPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PeriodContainsPredicate
 */
internal object PeriodContainsPredicateFactory : Function2<Scope, ParametersHolder, PeriodContainsPredicate> {
  /**
   * No dependencies, so neither scope nor parameters is read here.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): PeriodContainsPredicate = PeriodContainsPredicate()
}
