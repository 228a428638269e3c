/*
 * Koin factory that wraps the scope's DefaultRealmExecutor in a ThreadAwareRealmExecutor.
 * RealmExecutorFactory then wraps this result in a RetryingRealmExecutor.
 */
package app.di4

import app.realm.executor.DefaultRealmExecutor
import app.realm.executor.ThreadAwareRealmExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ThreadAwareRealmExecutorFactory :
    Function2<Scope, ParametersHolder, ThreadAwareRealmExecutor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ThreadAwareRealmExecutor {
        return ThreadAwareRealmExecutor(scope.get(DefaultRealmExecutor::class))
    }
}
