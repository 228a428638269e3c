package app.di4

import app.prompt2.AppReviewPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * AppReviewPredicate
 */
internal object FactoryJ0 : Function2<Scope, ParametersHolder, AppReviewPredicate> {
  /**
   * appReviewRepository and appReviewPredicate both come from p1 by parameter type.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): AppReviewPredicate = AppReviewPredicate(
    promptDecider = p1.get(),
    settingsRepository = p1.get(),
  )
}
