package app.di4

import agenda.predicates.HasEntriesPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * HasEntriesPredicate
 */
internal object FactoryH0 : Function2<Scope, ParametersHolder, HasEntriesPredicate> {
  /**
   * Constructed without dependencies; neither p1 nor p2 is read here.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): HasEntriesPredicate = HasEntriesPredicate()
}
