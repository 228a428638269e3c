/*
 * Creates a LifecycleTracker through its create function, handing it the Context resolved from the
 * scope. The ParametersHolder is ignored.
 */
package app.di4

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tracking.LifecycleTracker

internal object LifecycleTrackerFactory : Function2<Scope, ParametersHolder, LifecycleTracker> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LifecycleTracker = LifecycleTracker.create(scope.get<Context>())
}
