/*
 * Supplies the Koin definition that wires CityLocalityRowUseCase to three scope lookups and the
 * shared secondary service.
 */
package app.di7

import app.di.retyped
import app.realm.migration.RealmExecutor
import app.locality.mapping.LocalityItemMapper
import app.locality.mapping.LocalityMapper
import app.search3.CityLocalityRowUseCase
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only the LocalityItemMapper result goes through retyped() before reaching the constructor. The
 * other two are passed as resolved, in the constructor's parameter order.
 */
object CityLocalityRowUseCaseFactory : Function2<Scope, ParametersHolder, CityLocalityRowUseCase> {

    /**
     * RealmExecutor, LocalityMapper and LocalityItemMapper come from the scope; the service comes
     * from the AppServices singleton.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CityLocalityRowUseCase = CityLocalityRowUseCase(scope.get<RealmExecutor>(),
        scope.get<LocalityMapper>(),
        scope.get<LocalityItemMapper>().retyped(),
        AppServices.secondaryService
    )
}
