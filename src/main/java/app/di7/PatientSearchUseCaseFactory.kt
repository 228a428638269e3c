/*
 * Koin definition that builds a PatientSearchUseCase. Its inputs are scope dependencies, a
 * PageMapper over PatientRowWithAgeMapper, two initial section inserters and
 * AppServices.secondaryService.
 */
package app.di7

import app.patient.filter.PatientSearchUseCase
import app.mapping.PatientNameFilter
import app.mapping.PatientRowWithAgeMapper
import app.mapping.SectionInserter
import app.mapping2.PageMapper
import app.services.AppServices
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object PatientSearchUseCaseFactory : Function2<Scope, ParametersHolder, PatientSearchUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PatientSearchUseCase {
        // The first three arguments take their types from the constructor. The inserter made with
        // hasPreviousRows = false comes before the one made with true, following the constructor's
        // parameter order.
        return PatientSearchUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get<PatientNameFilter>(),
            PageMapper(
                itemMapper = scope.get<PatientRowWithAgeMapper>()
            ),
            SectionInserter.initialSections(
                hasPreviousRows = false
            ),
            SectionInserter.initialSections(
                hasPreviousRows = true
            ),
            AppServices.secondaryService,
        )
    }
}
