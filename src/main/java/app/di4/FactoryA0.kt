package app.di4

import agenda.predicates.IsHomeLikeLocationPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * IsHomeLikeLocationPredicate
 */
internal object FactoryA0 : Function2<Scope, ParametersHolder, IsHomeLikeLocationPredicate> {
  /**
   * Takes no dependencies, so neither p1 nor p2 is read.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): IsHomeLikeLocationPredicate = IsHomeLikeLocationPredicate()
}
