package app.di4

import app.activitycallbacks.ReadingRallenoActivityCallback
import app.scenes.activityfilter.ActivityMarkerPredicate
import com.dornebex.albusair.deciders.feature.LazyFeatureDecider
import app.invoicing.LazyInvoicingGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Four scope lookups are mixed with LazyInvoicingGateway and LazyFeatureDecider built inline.
 * Argument order must match the ReadingRallenoActivityCallback constructor.
 */
internal object ReadingRallenoActivityCallbackFactory : Function2<Scope, ParametersHolder, ReadingRallenoActivityCallback> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ReadingRallenoActivityCallback = ReadingRallenoActivityCallback(
        scope.get(),
        LazyInvoicingGateway(),
        scope.get(),
        LazyFeatureDecider(),
        scope.get(),
        scope.get<ActivityMarkerPredicate>()
    )
}
