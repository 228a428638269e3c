/*
 * Supplies the Koin definition for CabinetSectionUseCase: two scope lookups, a PageMapper around
 * the scope's PatientRowWithAgeMapper, two SectionInserter mappers that differ only in
 * hasPreviousRows, and the AppServices secondary service.
 */
package app.di7

import app.sections.CabinetSectionUseCase
import app.mapping.PatientRowWithAgeMapper
import app.mapping.SectionInserter
import app.mapping2.PageMapper
import app.services.AppServices
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The object holds no state. The untyped get() calls for repository and userRepository take their
 * types from those constructor parameters, and Koin throws if either has no definition.
 */
internal object CabinetSectionUseCaseFactory : Function2<Scope, ParametersHolder, CabinetSectionUseCase> {
    /**
     * patientsWithTag false feeds initialDeviceSections and true feeds initialTagSections. Each
     * invocation builds its own PageMapper, so no two CabinetSectionUseCase instances share one.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CabinetSectionUseCase = CabinetSectionUseCase(
        repository = scope.get(),
        userRepository = scope.get(),
        resultMapper = PageMapper(
            itemMapper = scope.get<PatientRowWithAgeMapper>(),
        ),
        batchToSectionBatchMapper = SectionInserter.initialSections(
            hasPreviousRows = false,
        ),
        removingFirstBatchToSectionBatchMapper = SectionInserter.initialSections(
            hasPreviousRows = true,
        ),
        dispatcher = AppServices.secondaryService,
    )
}
