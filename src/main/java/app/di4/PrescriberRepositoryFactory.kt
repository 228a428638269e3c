/*
 * Supplies Koin with a Realm-backed PrescriberRepository and uses neither the scope nor the
 * parameters.
 */
package app.di4

import app.realm.executor.DynamicRealmExecutor
import org.koin.core.parameter.ParametersHolder
import prescriber4.PrescriberRepository
import prescriber4.RealmPrescriberRepository
import org.koin.core.scope.Scope

internal object PrescriberRepositoryFactory : Function2<Scope, ParametersHolder, PrescriberRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PrescriberRepository {
        // Each call builds a new DynamicRealmExecutor instead of resolving one from the scope.
        return RealmPrescriberRepository(DynamicRealmExecutor())
    }
}
