/*
 * Builds Koin's Analytics: a tracker made from the scope's Context, wrapped with breadcrumbs and
 * logging.
 */
package app.di4

import analytics.Analytics
import analytics.BreadcrumbAnalytics.BreadcrumbAnalyticsFactory.wrap as withBreadcrumbs
import analytics.LoggingAnalytics.LoggingAnalyticsFactory.wrap as withLogging
import android.content.Context
import com.dornebex.albusair.analytics.firebase.AnalyticsTracker
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalyticsFactory : Lambda<Analytics>(2), Function2<Scope, ParametersHolder, Analytics> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Analytics {
        val tracker = AnalyticsTracker(scope.get<Context>())
        // Breadcrumbs wrap the tracker first, so the logging wrapper, given false, is the
        // outermost layer.
        return tracker.withBreadcrumbs().withLogging(false)
    }
}
