/*
 * Wraps the scope's RealmHolder and RealmExecutor in a CachedRealmExecutor.
 */
package app.di4

import app.realm.executor.CachedRealmExecutor
import app.realm.migration.RealmExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import holders.RealmHolder

internal object CachedRealmExecutorFactory : Function2<Scope, ParametersHolder, CachedRealmExecutor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CachedRealmExecutor {
        // The lookups pass KClass arguments, so RealmHolder and RealmExecutor must each be bound
        // under exactly those types.
        return CachedRealmExecutor(scope.get(RealmHolder::class), scope.get(RealmExecutor::class))
    }
}
