/*
 * Builds TimelineItemByIdUseCase from two untyped scope lookups, the type label, previous
 * measurement and Imc mappers, and AppServices.secondaryService.
 */
package app.di7

import app.services.AppServices
import app.timeline.ImcMapper
import app.timeline.PreviousMeasurementMapper
import app.timeline.TimelineTypeLabelMapper
import app.usecases.TimelineItemByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TimelineItemByIdUseCaseFactory : (Scope, ParametersHolder) -> TimelineItemByIdUseCase {
    /**
     * Uses the same three mappers as TimelineItemDetailUseCaseFactory but adds one more untyped
     * dependency before them.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TimelineItemByIdUseCase =
        TimelineItemByIdUseCase(
            scope.get(),
            scope.get(),
            scope.get<TimelineTypeLabelMapper>(),
            scope.get<PreviousMeasurementMapper>(),
            scope.get<ImcMapper>(),
            AppServices.secondaryService
        )
}
