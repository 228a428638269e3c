package app.di7

import app.locality.mapping.ParenthesizedKilometersMapper
import app.search3.CityLocalityItemsUseCase
import app.services.AppServices
import text.format.SlugFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CityLocalityItemsUseCaseFactory : Function2<Scope, ParametersHolder, CityLocalityItemsUseCase> {

    /**
     * Argument order must match the constructor: inferred dependency, then formatter, mapper and
     * the AppServices service.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): CityLocalityItemsUseCase = CityLocalityItemsUseCase(p1.get(),
        p1.get<SlugFormatter>(),
        p1.get<ParenthesizedKilometersMapper>(),
        AppServices.secondaryService)
}
