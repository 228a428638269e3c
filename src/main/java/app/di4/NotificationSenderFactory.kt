/*
 * Assembles the notification sender from two scope dependencies, the Context and the
 * NotificationManager. Both must be resolvable from the same scope before this runs, and passed
 * parameters are ignored.
 */
package app.di4

import android.app.NotificationManager
import android.content.Context
import notification.NotificationSender
import notification.NotificationSenderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationSenderFactory : Function2<Scope, ParametersHolder, NotificationSender> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationSender =
      NotificationSenderImpl(
    scope.get<Context>(null, null), scope.get<NotificationManager>(null, null)
    )
}
