package app.di4

import agenda.predicates.HasCovidPositiveTestPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * HasCovidPositiveTestPredicate
 */
internal object HasCovidPositiveTestPredicateFactory : Function2<Scope, ParametersHolder, HasCovidPositiveTestPredicate> {
  /**
   * No constructor arguments, so scope and parameters go unread.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): HasCovidPositiveTestPredicate = HasCovidPositiveTestPredicate()
}
