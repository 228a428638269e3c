package app.di4

import app.logging3.LazyErrorLogger
import app.realm.executor.RetryingRealmExecutor
import app.realm.executor.ThreadAwareRealmExecutor
import app.realm.migration.RealmExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealmExecutorFactory : Function2<Scope, ParametersHolder, RealmExecutor> {
    /**
     * Every RealmExecutor consumer, CabinetParameterRepositoryFactory included, gets this retrying wrapper
     * instead of the bare thread-aware executor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RealmExecutor =
        RetryingRealmExecutor(LazyErrorLogger(), scope.get<ThreadAwareRealmExecutor>())
}
