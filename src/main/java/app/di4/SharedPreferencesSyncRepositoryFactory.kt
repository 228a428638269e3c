package app.di4

import app.cabinet.sync.SharedPreferencesSyncRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered under its concrete type, which SyncRepositoryFactory requests explicitly to build the
 * SyncRepository.
 */
internal object SharedPreferencesSyncRepositoryFactory : Function2<Scope, ParametersHolder, SharedPreferencesSyncRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SharedPreferencesSyncRepository =
        SharedPreferencesSyncRepository(scope.get(), scope.get())
}
