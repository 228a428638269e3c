package app.di4

import agenda.predicates.HasStaleDatePredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * HasStaleDatePredicate
 */
internal object HasStaleDatePredicateFactory : Function2<Scope, ParametersHolder, HasStaleDatePredicate> {
  /**
   * Built with no arguments, so scope and parameters are never read.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): HasStaleDatePredicate = HasStaleDatePredicate()
}
