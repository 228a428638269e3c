/*
 * Builds a SyncOverloadCallback from three scope lookups whose types are inferred from its
 * constructor. A missing definition for any of them fails the whole build.
 */
package app.di4

import lifecycle.callbacks.SyncOverloadCallback
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SyncOverloadCallbackFactory : Function2<Scope, ParametersHolder, SyncOverloadCallback> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SyncOverloadCallback = SyncOverloadCallback(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
