/*
 * Builds a DocumentScanToFile as a Koin definition from two scope dependencies, one inferred and
 * one ScannedImageLoader, plus AppServices.secondaryService.
 */
package app.di7

import app.documents.share.DocumentScanToFile
import app.documents7.ScannedImageLoader
import app.services.AppServices
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object DocumentScanToFileFactory : Function2<Scope, ParametersHolder, DocumentScanToFile> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DocumentScanToFile {
        // Definition parameters are ignored, so callers cannot pass anything in.
        return DocumentScanToFile(
            scope.get(),
            scope.get<ScannedImageLoader>(),
            AppServices.secondaryService,
        )
    }
}
