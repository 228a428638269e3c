/*
 * Builds ItemEditableLoader from one dependency resolved by parameter type, an
 * IsOwnTimelineItemPredicate looked up by name, and AppServices.secondaryService.
 */
package app.di7

import app.services.AppServices
import app.timeline.predicates.IsOwnTimelineItemPredicate
import app.usecases.ItemEditableLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ItemEditableLoaderFactory : (Scope, ParametersHolder) -> ItemEditableLoader {
    /**
     * secondaryService is read from AppServices, not from the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ItemEditableLoader =
        ItemEditableLoader(
            scope.get(),
            scope.get<IsOwnTimelineItemPredicate>(),
            AppServices.secondaryService
        )
}
