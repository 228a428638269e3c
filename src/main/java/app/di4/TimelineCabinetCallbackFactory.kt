/*
 * Builds a TimelineCabinetCallback from a single dependency resolved in the scope by the
 * constructor's parameter type. The parameters go unused.
 */
package app.di4

import activity.callbacks.TimelineCabinetCallback
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TimelineCabinetCallbackFactory : Function2<Scope, ParametersHolder, TimelineCabinetCallback> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TimelineCabinetCallback = TimelineCabinetCallback(
        scope.get()
    )
}
