package app.di4

import app.user.targeting.UserSessionFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * UserSessionFilter
 */
internal object FactoryP : Function2<Scope, ParametersHolder, UserSessionFilter> {
  /**
   * Takes transform from p1, as UserTargetFilter does; p2 is unused.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): UserSessionFilter = UserSessionFilter(
    userStateDecider = p1.get(),
  )
}
