/*
 * Koin definition that builds a PrepareSharedDocument. Its inputs are four inferred scope
 * dependencies, a ddMMyyyy date formatter, type and nature resolvers, a retyped
 * DocumentImageLoader and AppServices.secondaryService as dispatcher.
 */
package app.di7

import app.di.retyped
import app.di.DateFormats
import app.documents.share.PrepareSharedDocument
import app.documents.share.DocumentImageLoader
import app.services.AppServices
import app.documents7.DocumentTypeDetector
import app.document.mappers.DocumentToNatureMapper
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object PrepareSharedDocumentFactory : Function2<Scope, ParametersHolder, PrepareSharedDocument> {
    /**
     * Named arguments bind each value to its parameter whatever the order. Every scope.get throws
     * when its type has no definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PrepareSharedDocument = PrepareSharedDocument(
        context = scope.get(),
        documentRepository = scope.get(),
        documentDraftRepository = scope.get(),
        modelResolver = scope.get(),
        dateFormatter = DateFormats.formatterFor("ddMMyyyy"),
        typeResolver = scope.get<DocumentTypeDetector>(),
        natureResolver = scope.get<DocumentToNatureMapper>(),
        downloadDocumentFile = scope.get<DocumentImageLoader>().retyped(),
        dispatcher = AppServices.secondaryService,
    )
}
