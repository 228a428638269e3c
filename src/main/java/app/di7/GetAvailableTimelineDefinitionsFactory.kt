/*
 * Builds GetAvailableTimelineDefinitions from one scope dependency and
 * AppServices.secondaryService; GetEvbeLorRowsFactory looks this same type up from the scope as
 * one of its inputs.
 */
package app.di7

import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timeline.item.select.GetAvailableTimelineDefinitions

internal object GetAvailableTimelineDefinitionsFactory : (Scope, ParametersHolder) -> GetAvailableTimelineDefinitions {
    override fun invoke(scope: Scope, params: ParametersHolder): GetAvailableTimelineDefinitions =
        GetAvailableTimelineDefinitions(
            scope.get(),
            AppServices.secondaryService
        )
}
