/*
 * Builds a ChangelogCallback from two scope lookups whose types come from its constructor
 * parameters. The ParametersHolder is never read.
 */
package app.di4

import activity.callbacks.ChangelogCallback
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangelogCallbackFactory : Function2<Scope, ParametersHolder, ChangelogCallback> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ChangelogCallback = ChangelogCallback(
        scope.get(),
        scope.get()
    )
}
