package app.di4

import app.prompt2.SponsorshipPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * SponsorshipPredicate
 */
internal object FactoryK0 : Function2<Scope, ParametersHolder, SponsorshipPredicate> {
  /**
   * session and isToday both come from p1; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): SponsorshipPredicate = SponsorshipPredicate(
    promptDecider = p1.get(),
    settingsRepository = p1.get(),
  )
}
