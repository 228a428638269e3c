/*
 * Builds GetAllTimelineItemPictures from four untyped scope lookups, a retyped DocumentImageLoader
 * and AppServices.secondaryService; each untyped get follows whatever type the constructor
 * declares at that position, so reordering constructor parameters changes what is looked up.
 */
package app.di7

import app.di.retyped
import app.documents.share.DocumentImageLoader
import app.services.AppServices
import app.timeline4.GetAllTimelineItemPictures
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAllTimelineItemPicturesFactory : (Scope, ParametersHolder) -> GetAllTimelineItemPictures {
    override fun invoke(scope: Scope, params: ParametersHolder): GetAllTimelineItemPictures =
        GetAllTimelineItemPictures(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get<DocumentImageLoader>().retyped(),
            AppServices.secondaryService
        )
}
