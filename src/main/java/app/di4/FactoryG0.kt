package app.di4

import agenda.predicates.HasCovidPositiveTestPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * HasCovidPositiveTestPredicate
 */
internal object FactoryG0 : Function2<Scope, ParametersHolder, HasCovidPositiveTestPredicate> {
  /**
   * No constructor arguments, so p1 and p2 go unread.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): HasCovidPositiveTestPredicate = HasCovidPositiveTestPredicate()
}
