package app.di4

import app.schedule.IsDayOfWeekPredicate
import app.schedule.IsSundayPredicate
import nq.a_2
import qq.Scope

/**
 * IsSundayPredicate
 */
internal object FactoryB0 : Function2<Scope, a_2, IsSundayPredicate> {
  /**
   * The explicit type argument fixes the lookup to IsDayOfWeekPredicate; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): IsSundayPredicate = IsSundayPredicate(
    isDayPredicate = p1.get<IsDayOfWeekPredicate>(),
  )
}
