/*
 * Builds TimelineItemDetailUseCase from one untyped scope lookup, the type label, previous
 * measurement and Imc mappers, and AppServices.secondaryService.
 */
package app.di7

import app.services.AppServices
import app.timeline.ImcMapper
import app.timeline.PreviousMeasurementMapper
import app.timeline.TimelineTypeLabelMapper
import app.usecases.TimelineItemDetailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TimelineItemDetailUseCaseFactory : (Scope, ParametersHolder) -> TimelineItemDetailUseCase {
    /**
     * Its mapper order matches TimelineItemByIdUseCaseFactory, so both constructors take these
     * mappers in the same sequence.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TimelineItemDetailUseCase =
        TimelineItemDetailUseCase(
            scope.get(),
            scope.get<TimelineTypeLabelMapper>(),
            scope.get<PreviousMeasurementMapper>(),
            scope.get<ImcMapper>(),
            AppServices.secondaryService
        )
}
