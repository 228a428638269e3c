/*
 * Serves CabinetRepository as a ValidatingRepository around the AmcIdAssigningRepository, the
 * outer end of the cabinet repository chain.
 */
package app.di4

import app.data.repository.AmcIdAssigningRepository
import app.data.repository.CabinetRepository
import app.data.repository.ValidatingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The second argument is inferred from the constructor's type. A missing definition for either
 * argument makes resolution throw.
 */
internal object DataCabinetRepositoryFactory : Function2<Scope, ParametersHolder, CabinetRepository> {
    /**
     * Outermost layer served as CabinetRepository: Validating → AmcIdAssigning → ChangeNotifying →
     * Timestamping → RealmCabinet.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CabinetRepository =
        ValidatingRepository(scope.get<AmcIdAssigningRepository>(), scope.get())
}
