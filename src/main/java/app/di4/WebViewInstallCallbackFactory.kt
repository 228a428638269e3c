/*
 * Wraps the scope's IsPresentInContextPredicate in a new WebViewInstallCallback. Extending Lambda
 * with arity 2 lets the object serve as a two-argument Koin definition, and parameters is ignored.
 */
package app.di4

import activity.callbacks.WebViewInstallCallback
import app.schedule.IsPresentInContextPredicate
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WebViewInstallCallbackFactory : Lambda<WebViewInstallCallback>(2), Function2<Scope, ParametersHolder, WebViewInstallCallback> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebViewInstallCallback {
        return WebViewInstallCallback(scope.get<IsPresentInContextPredicate>())
    }
}
