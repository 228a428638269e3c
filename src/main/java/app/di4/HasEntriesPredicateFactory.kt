package app.di4

import agenda.predicates.HasEntriesPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * HasEntriesPredicate
 */
internal object HasEntriesPredicateFactory : Function2<Scope, ParametersHolder, HasEntriesPredicate> {
  /**
   * Constructed without dependencies; neither scope nor parameters is read here.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): HasEntriesPredicate = HasEntriesPredicate()
}
