/*
 * Builds GetFirstTimelineItemPicture from two untyped scope lookups, a DocumentImageLoader passed
 * through retyped(), and AppServices.secondaryService.
 */
package app.di7

import app.documents.share.DocumentImageLoader
import app.services.AppServices
import app.di.retyped
import app.timeline4.GetFirstTimelineItemPicture
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FirstTimelinePictureUseCaseFactory : (Scope, ParametersHolder) -> GetFirstTimelineItemPicture {
    /**
     * DocumentImageLoader is named on get because retyped() sits between the lookup and the
     * constructor, leaving no parameter type to infer it from.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetFirstTimelineItemPicture =
        GetFirstTimelineItemPicture(
            scope.get(),
            scope.get(),
            scope.get<DocumentImageLoader>().retyped(),
            AppServices.secondaryService
        )
}
