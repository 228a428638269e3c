package app.di7

import draft.DraftFetchUseCase
import app.data.repository.CabinetRepository
import app.services.AppServices
import functions.Function2
import parameters.ParametersHolder
import scoping.Scope

/**
 * Builds a DraftFetchUseCase from the default CabinetRepository binding plus the global secondary
 * service.
 */
internal object SingleDependencyFactory2 : Function2<Scope, ParametersHolder, DraftFetchUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DraftFetchUseCase {
        return DraftFetchUseCase(
            scope.get(CabinetRepository::class, null, null),
            AppServices.secondaryService
        )
    }
}
