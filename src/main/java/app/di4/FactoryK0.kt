package app.di4

import app.prompt2.SponsorshipPredicate
import nq.a_2
import qq.Scope

/**
 * SponsorshipPredicate
 */
internal object FactoryK0 : Function2<Scope, a_2, SponsorshipPredicate> {
  /**
   * session and isToday both come from p1; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): SponsorshipPredicate = SponsorshipPredicate(
    promptDecider = p1.get(),
    settingsRepository = p1.get(),
  )
}
