/*
 * Provides SyncAlertCallback to Koin from three unqualified scope lookups, and passes the last one
 * through the retyped helper before it reaches the constructor.
 */
package app.di4

import app.di.retyped
import activity.callbacks.SyncAlertCallback
import android.content.res.Resources
import app.sync5.SyncObserver
import app.user.targeting.UserSessionFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Lookups run in argument order, so a missing Resources binding aborts creation before
 * SyncObserver is requested.
 */
internal object SyncAlertCallbackFactory : Function2<Scope, ParametersHolder, SyncAlertCallback> {
  /**
   * SyncAlertCallback takes Resources, SyncObserver and UserSessionFilter, all resolved
   * unqualified from this scope.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): SyncAlertCallback =
      SyncAlertCallback(
    scope.get<Resources>(null, null),
    scope.get<SyncObserver>(null, null),
    scope.get<UserSessionFilter>(null, null).retyped()
    )
}
