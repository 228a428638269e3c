package app.di4

import app.prompt2.AppReviewPredicate
import nq.a_2
import qq.Scope

/**
 * AppReviewPredicate
 */
internal object FactoryJ0 : Function2<Scope, a_2, AppReviewPredicate> {
  /**
   * appReviewRepository and appReviewPredicate both come from p1 by parameter type.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): AppReviewPredicate = AppReviewPredicate(
    promptDecider = p1.get(),
    settingsRepository = p1.get(),
  )
}
