/*
 * Builds a DocumentImageLoader as a Koin definition from two document repositories, a file
 * downloader and a type detector, all looked up by class, plus AppServices.secondaryService.
 */
package app.di7

import app.data2.DocumentRepository
import app.documents8.DocumentRepository as DocumentDraftRepository
import app.documents.share.DocumentImageLoader
import app.documents7.DocumentTypeDetector
import app.services.AppServices
import app.download.FileDownloader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DocumentImageLoaderFactory : Function2<Scope, ParametersHolder, DocumentImageLoader> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DocumentImageLoader {
        // The two repositories are distinct types from different packages, with one imported as
        // DocumentDraftRepository. Each is therefore named by class so the right binding is
        // picked.
        return DocumentImageLoader(
            scope.get(DocumentRepository::class, null, null),
            scope.get(DocumentDraftRepository::class, null, null),
            scope.get(FileDownloader::class, null, null),
            scope.get(DocumentTypeDetector::class, null, null),
            AppServices.secondaryService
        )
    }
}
