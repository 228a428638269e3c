package app.di7

import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timeline.usecase.CreateTagUseCase

internal object ScheduleFactory : Function2<Scope, ParametersHolder, CreateTagUseCase>
{
    /**
     * Passing secondaryService by name lets the argument before it fall back to its default.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = CreateTagUseCase(
        scope.get(),
        scope.get(),
        // the third constructor argument keeps its default value
        secondaryService = AppServices.getSecondaryService()
    )
}
