/*
 * Supplies CardReaderKeepScreenOnCallbacks built around RepositoryModule.defaultRepository().
 */
package app.di4

import app.activitycallbacks.CardReaderKeepScreenOnCallbacks
import app.di2.RepositoryModule
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardReaderKeepScreenOnCallbacksFactory : Lambda<CardReaderKeepScreenOnCallbacks>(2), Function2<Scope, ParametersHolder, CardReaderKeepScreenOnCallbacks> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardReaderKeepScreenOnCallbacks {
        // The repository comes from a direct RepositoryModule call on each invocation, bypassing
        // the Koin scope.
        return CardReaderKeepScreenOnCallbacks(RepositoryModule.defaultRepository())
    }
}
