package app.di4

import app.user.targeting.UserSessionFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * UserSessionFilter
 */
internal object UserSessionFilterFactory : Function2<Scope, ParametersHolder, UserSessionFilter> {
  /**
   * Takes transform from scope, as UserTargetFilter does; parameters is unused.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): UserSessionFilter = UserSessionFilter(
    userStateDecider = scope.get(),
  )
}
