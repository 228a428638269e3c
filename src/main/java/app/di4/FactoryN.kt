package app.di4

import app.predicates.PeriodContainsPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PeriodContainsPredicate
 */
internal object FactoryN : Function2<Scope, ParametersHolder, PeriodContainsPredicate> {
  /**
   * No dependencies, so neither p1 nor p2 is read here.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): PeriodContainsPredicate = PeriodContainsPredicate()
}
