package app.di4

import app.predicates.SameDayPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * SameDayPredicate
 */
internal object SameDayPredicateFactory : Function2<Scope, ParametersHolder, SameDayPredicate> {
  /**
   * Needs nothing from scope or parameters; built with its no-argument constructor.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): SameDayPredicate = SameDayPredicate()
}
