package app.di7

import app.di.DateFormats
import app.documents.share.PrepareSharedDocument
import app.documents.share.DocumentImageLoader
import app.services.AppServices
import app.documents7.DocumentTypeDetector
import app.document.mappers.DocumentToNatureMapper
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Koin definition for PrepareSharedDocument; every dependency comes from the scope except the date
 * formatter and the dispatcher provider.
 */
internal object ConfigServiceFactory : Function2<Scope, ParametersHolder, PrepareSharedDocument> {
    /**
     * Pattern ddMMyyyy gives eight digits with no separators: two-digit day, two-digit month, then
     * four-digit year.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PrepareSharedDocument = PrepareSharedDocument(
        context = scope.get(),
        documentRepository = scope.get(),
        documentRepository2 = scope.get(),
        cabinetModelRepository = scope.get(),
        formatter = DateFormats.formatterFor("ddMMyyyy"),
        documentTypeDetector = scope.get<DocumentTypeDetector>(),
        documentToNatureMapper = scope.get<DocumentToNatureMapper>(),
        documentImageLoader = scope.get<DocumentImageLoader>(),
        dispatcher = AppServices.secondaryService,
    )
}
