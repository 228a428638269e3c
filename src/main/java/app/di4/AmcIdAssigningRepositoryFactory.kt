package app.di4

import app.data.repository.AmcIdAssigningRepository
import app.data.repository.ChangeNotifyingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AmcIdAssigningRepositoryFactory : Function2<Scope, ParametersHolder, AmcIdAssigningRepository> {
    /**
     * Fourth layer. getStringKey is its id factory, as for RealmCabinetRepositoryFactory, so every id it
     * assigns is a new random key.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AmcIdAssigningRepository =
        AmcIdAssigningRepository(scope.get(), ::getStringKey, scope.get<ChangeNotifyingRepository>())
}
