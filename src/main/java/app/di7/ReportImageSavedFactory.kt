/*
 * Koin definition that builds ReportImageSaved from the scope's scan reporter, with
 * AppServices.secondaryService as dispatcher. NetworkModule registers it with factory.
 */
package app.di7

import app.scan.ReportImageSaved
import app.services.AppServices
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ReportImageSavedFactory : Function2<Scope, ParametersHolder, ReportImageSaved> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportImageSaved = ReportImageSaved(
        scanReporter = scope.get(),
        dispatcher = AppServices.secondaryService,
    )
}
