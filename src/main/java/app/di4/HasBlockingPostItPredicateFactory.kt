package app.di4

import agenda.predicates.HasBlockingPostItPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * HasBlockingPostItPredicate
 */
internal object HasBlockingPostItPredicateFactory : Function2<Scope, ParametersHolder, HasBlockingPostItPredicate> {
  /**
   * Three dependencies come from scope, including isToday, which SponsorshipPredicate also takes; parameters
   * is unused.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): HasBlockingPostItPredicate = HasBlockingPostItPredicate(
    userStateDecider = scope.get(),
    postItRepository = scope.get(),
    prescriptionRepository = scope.get(),
  )
}
