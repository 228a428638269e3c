/*
 * Builds TimelineTagsUseCase from a single scope dependency resolved by its constructor parameter
 * type.
 */
package app.di7

import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timeline.usecases.TimelineTagsUseCase

/**
 * Koin definition; one scope dependency plus secondaryService read from AppServices.
 */
internal object TimelineTagsUseCaseFactory : (Scope, ParametersHolder) -> TimelineTagsUseCase {
    /**
     * Each call resolves from the scope again and reads AppServices.secondaryService at that
     * moment.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TimelineTagsUseCase =
        TimelineTagsUseCase(
            scope.get(),
            AppServices.secondaryService
        )
}
