package app.di4

import agenda.predicates.HasBlockingPostItPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * HasBlockingPostItPredicate
 */
internal object FactoryI0 : Function2<Scope, ParametersHolder, HasBlockingPostItPredicate> {
  /**
   * Three dependencies come from p1, including isToday, which SponsorshipPredicate also takes; p2
   * is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): HasBlockingPostItPredicate = HasBlockingPostItPredicate(
    userStateDecider = p1.get(),
    postItRepository = p1.get(),
    prescriptionRepository = p1.get(),
  )
}
