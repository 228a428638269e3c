package app.di7

import android.content.res.Resources
import app.data2.TimelineRepository
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timeline.TimelineItemsLoader

/**
 * Builds TimelineItemsLoader; Resources and TimelineRepository must be registered in the scope, as
 * for TimelineTagsLoaderFactory.
 */
internal object TimelineItemsLoaderFactory : Function2<Scope, ParametersHolder, TimelineItemsLoader>
{
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = TimelineItemsLoader(
        scope.get<Resources>(),
        scope.get<TimelineRepository>(),
        AppServices.secondaryService
    )
}
