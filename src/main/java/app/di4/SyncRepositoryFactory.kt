/*
 * Koin factory that binds SyncRepository to a ResolvedSyncRepository. It wraps the concrete
 * SharedPreferencesSyncRepository and a second dependency inferred from the constructor's
 * parameter type.
 */
package app.di4

import app.cabinet.sync.ResolvedSyncRepository
import app.cabinet.sync.SharedPreferencesSyncRepository
import app.cabinet.sync.SyncRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SyncRepositoryFactory : Function2<Scope, ParametersHolder, SyncRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SyncRepository =
        ResolvedSyncRepository(scope.get<SharedPreferencesSyncRepository>(), scope.get())
}
