package app.di4

import app.user.targeting.UserSessionFilter
import nq.a_2
import qq.Scope

/**
 * UserSessionFilter
 */
internal object FactoryP : Function2<Scope, a_2, UserSessionFilter> {
  /**
   * Takes transform from p1, as UserTargetFilter does; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): UserSessionFilter = UserSessionFilter(
    userStateDecider = p1.get(),
  )
}
