/*
 * Builds NewMessagesNotifyingObserver from six scope dependencies: Context, Resources,
 * NotificationSender, PermissionStore, MessageResolver and LocalMessageRepository.
 */
package app.di4

import android.content.Context
import android.content.res.Resources
import app.data2.LocalMessageRepository
import app.lifecycle2.NewMessagesNotifyingObserver
import app.messages.MessageResolver
import notification.NotificationSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import permission.store.PermissionStore

internal object NewMessagesNotifyingObserverFactory : Function2<Scope, ParametersHolder, NewMessagesNotifyingObserver> {
  /**
   * Each get passes a null qualifier and null parameters, which selects the default binding of its
   * type; the arguments are positional, so their order must follow the constructor.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): NewMessagesNotifyingObserver =
      NewMessagesNotifyingObserver(
    scope.get<Context>(null, null),
    scope.get<Resources>(null, null),
    scope.get<NotificationSender>(null, null),
    scope.get<PermissionStore>(null, null),
    scope.get<MessageResolver>(null, null),
    scope.get<LocalMessageRepository>(null, null)
    )
}
