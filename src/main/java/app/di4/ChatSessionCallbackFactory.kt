/*
 * Builds a ChatSessionCallback from a single dependency resolved in the scope. No runtime
 * parameters are consulted.
 */
package app.di4

import activity.callbacks.ChatSessionCallback
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatSessionCallbackFactory : Function2<Scope, ParametersHolder, ChatSessionCallback> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ChatSessionCallback = ChatSessionCallback(
        scope.get()
    )
}
