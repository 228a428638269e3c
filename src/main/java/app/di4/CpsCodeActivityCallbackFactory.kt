/*
 * Builds CpsCodeActivityCallback around the ReaderRequirementStore resolved from scope; parameters
 * are ignored.
 */
package app.di4

import app.activitycallbacks.CpsCodeActivityCallback
import app.reader.api.ReaderRequirementStore
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CpsCodeActivityCallbackFactory : Lambda<CpsCodeActivityCallback>(2), Function2<Scope, ParametersHolder, CpsCodeActivityCallback> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CpsCodeActivityCallback {
        // Resolution happens before construction, so a missing ReaderRequirementStore binding
        // fails here rather than inside the callback.
        val store = scope.get<ReaderRequirementStore>()
        return CpsCodeActivityCallback(store)
    }
}
