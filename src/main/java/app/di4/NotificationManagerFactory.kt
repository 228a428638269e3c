/*
 * Looks up the notification service by its string name on the scope's Context and casts the
 * result. A lookup that returns anything other than a NotificationManager makes the cast throw.
 */
package app.di4

import android.app.NotificationManager
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationManagerFactory : Function2<Scope, ParametersHolder, NotificationManager> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationManager =
      scope.get<Context>(null, null).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
