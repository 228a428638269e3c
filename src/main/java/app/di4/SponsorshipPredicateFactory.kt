package app.di4

import app.prompt2.SponsorshipPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * SponsorshipPredicate
 */
internal object SponsorshipPredicateFactory : Function2<Scope, ParametersHolder, SponsorshipPredicate> {
  /**
   * session and isToday both come from scope; parameters is unused.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): SponsorshipPredicate = SponsorshipPredicate(
    promptDecider = scope.get(),
    settingsRepository = scope.get(),
  )
}
