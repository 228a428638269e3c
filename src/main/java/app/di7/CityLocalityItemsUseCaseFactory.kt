/*
 * Builds a CityLocalityItemsUseCase as a Koin definition from three scope dependencies, including
 * a slug formatter and a kilometre mapper, plus AppServices.secondaryService.
 */
package app.di7

import app.locality.mapping.ParenthesizedKilometersMapper
import app.search3.CityLocalityItemsUseCase
import app.services.AppServices
import text.format.SlugFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CityLocalityItemsUseCaseFactory : Function2<Scope, ParametersHolder, CityLocalityItemsUseCase> {

    /**
     * Only the first lookup relies on type inference; the other two name their types.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CityLocalityItemsUseCase = CityLocalityItemsUseCase(scope.get(),
        scope.get<SlugFormatter>(),
        scope.get<ParenthesizedKilometersMapper>(),
        AppServices.secondaryService)
}
