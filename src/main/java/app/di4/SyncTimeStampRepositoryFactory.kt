/*
 * Koin factory that hands each SyncTimeStampRepository request to
 * SyncRepositoryModule.createLocalSyncRepository(), taking nothing from the scope or the
 * parameters.
 */
package app.di4

import app.di3.SyncRepositoryModule
import app.sync.store.SyncTimeStampRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SyncTimeStampRepositoryFactory : Function2<Scope, ParametersHolder, SyncTimeStampRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SyncTimeStampRepository {
        return SyncRepositoryModule.createLocalSyncRepository()
    }
}
