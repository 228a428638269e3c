/*
 * Creates a ConnectivityObserver through its create function, passing the Context resolved from
 * the scope. The explicit type argument fixes which definition is looked up.
 */
package app.di4

import android.content.Context
import connectivity.ConnectivityObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConnectivityObserverFactory : Function2<Scope, ParametersHolder, ConnectivityObserver> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ConnectivityObserver = ConnectivityObserver.create(scope.get<Context>())
}
