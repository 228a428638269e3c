package app.di4

import app.data.repository.RealmCabinetRepository
import app.realm.executor.DraftRealmExecutor
import app.sync.transform.SendStateResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealmCabinetRepositoryFactory : Function2<Scope, ParametersHolder, RealmCabinetRepository> {
    /**
     * Innermost cabinet repository. getStringKey is its id factory, so each new id is a distinct
     * random key.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RealmCabinetRepository =
        RealmCabinetRepository(scope.get(), scope.get<DraftRealmExecutor>(), scope.get(), scope.get<SendStateResolver>(), ::getStringKey)
}
