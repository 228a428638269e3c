/*
 * Builds SaveTimelineItem from nine scope dependencies resolved by parameter type, a retyped
 * FileToStringWorker and a retyped DocumentImageLoader.
 */
package app.di7

import app.di.retyped
import app.documents.share.DocumentImageLoader
import app.image.conversion.FileToStringWorker
import app.services.AppServices
import app.usecases.SaveTimelineItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveTimelineItemFactory : (Scope, ParametersHolder) -> SaveTimelineItem {
    /**
     * The final argument is named dispatcher, so secondaryService fills the constructor's
     * dispatcher parameter while all earlier arguments bind by position.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SaveTimelineItem =
        SaveTimelineItem(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get<FileToStringWorker>().retyped(),
            scope.get<DocumentImageLoader>().retyped(),
            dispatcher = AppServices.secondaryService
        )
}
