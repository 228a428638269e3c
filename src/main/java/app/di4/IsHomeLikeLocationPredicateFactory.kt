package app.di4

import agenda.predicates.IsHomeLikeLocationPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * IsHomeLikeLocationPredicate
 */
internal object IsHomeLikeLocationPredicateFactory : Function2<Scope, ParametersHolder, IsHomeLikeLocationPredicate> {
  /**
   * Takes no dependencies, so neither scope nor parameters is read.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): IsHomeLikeLocationPredicate = IsHomeLikeLocationPredicate()
}
