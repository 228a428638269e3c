package app.di4

import app.predicates.SameDayPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * SameDayPredicate
 */
internal object FactoryI : Function2<Scope, ParametersHolder, SameDayPredicate> {
  /**
   * Needs nothing from p1 or p2; built with its no-argument constructor.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): SameDayPredicate = SameDayPredicate()
}
