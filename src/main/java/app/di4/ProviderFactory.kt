package app.di4

import activity.callbacks.WebViewInstallCallback
import app.schedule.IsPresentInContextPredicate
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import predicate.Predicate

object ProviderFactory : Lambda<WebViewInstallCallback>(2), Function2<Scope, ParametersHolder, WebViewInstallCallback> {
    override fun invoke(p1: Scope, p2: ParametersHolder): WebViewInstallCallback {
        // The cast checks only that the value is a Predicate. The Context type argument is erased
        // and is not checked at runtime.
        return WebViewInstallCallback(p1.get<IsPresentInContextPredicate>() as Predicate<in android.content.Context>)
    }
}
