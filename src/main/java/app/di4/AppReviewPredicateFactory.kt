package app.di4

import app.prompt2.AppReviewPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * AppReviewPredicate
 */
internal object AppReviewPredicateFactory : Function2<Scope, ParametersHolder, AppReviewPredicate> {
  /**
   * appReviewRepository and appReviewPredicate both come from scope by parameter type.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): AppReviewPredicate = AppReviewPredicate(
    promptDecider = scope.get(),
    settingsRepository = scope.get(),
  )
}
