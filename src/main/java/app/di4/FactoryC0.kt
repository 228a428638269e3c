package app.di4

import agenda.predicates.HasStaleDatePredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * HasStaleDatePredicate
 */
internal object FactoryC0 : Function2<Scope, ParametersHolder, HasStaleDatePredicate> {
  /**
   * Built with no arguments, so p1 and p2 are never read.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): HasStaleDatePredicate = HasStaleDatePredicate()
}
