/*
 * Builds the ChangeNotifyingRepository layer of the cabinet data chain around
 * TimestampingRepository. A second dependency is resolved by its parameter type.
 */
package app.di4

import app.data.repository.ChangeNotifyingRepository
import app.data.repository.TimestampingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * AmcIdAssigningRepositoryFactory requests this type by name.
 */
internal object ChangeNotifyingRepositoryFactory : Function2<Scope, ParametersHolder, ChangeNotifyingRepository> {
    /**
     * Third layer of the cabinet chain, placed outside TimestampingRepository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeNotifyingRepository =
        ChangeNotifyingRepository(scope.get(), scope.get<TimestampingRepository>())
}
