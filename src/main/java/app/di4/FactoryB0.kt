package app.di4

import app.schedule.IsDayOfWeekPredicate
import app.schedule.IsSundayPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * IsSundayPredicate
 */
internal object FactoryB0 : Function2<Scope, ParametersHolder, IsSundayPredicate> {
  /**
   * The explicit type argument fixes the lookup to IsDayOfWeekPredicate; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): IsSundayPredicate = IsSundayPredicate(
    isDayPredicate = p1.get<IsDayOfWeekPredicate>(),
  )
}
