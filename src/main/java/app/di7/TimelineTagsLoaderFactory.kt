/*
 * Koin definition that builds a TimelineTagsLoader from the scope's Resources and
 * TimelineRepository, with AppServices.secondaryService. TimelineItemsLoaderFactory passes the
 * same three values.
 */
package app.di7

import android.content.res.Resources
import app.data2.TimelineRepository
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.timeline.tags.TimelineTagsLoader

internal object TimelineTagsLoaderFactory : Function2<Scope, ParametersHolder, TimelineTagsLoader>
{
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = TimelineTagsLoader(
        scope.get<Resources>(),
        scope.get<TimelineRepository>(),
        AppServices.secondaryService
    )
}
