package app.di4

import app.schedule.IsDayOfWeekPredicate
import app.schedule.IsSundayPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * IsSundayPredicate
 */
internal object IsSundayPredicateFactory : Function2<Scope, ParametersHolder, IsSundayPredicate> {
  /**
   * The explicit type argument fixes the lookup to IsDayOfWeekPredicate; parameters is unused.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): IsSundayPredicate = IsSundayPredicate(
    isDayPredicate = scope.get<IsDayOfWeekPredicate>(),
  )
}
