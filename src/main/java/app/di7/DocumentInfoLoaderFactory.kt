/*
 * Builds a DocumentInfoLoader as a Koin definition from two document repositories, a nature
 * mapper, a DateFormatter made from a string resource, and AppServices.secondaryService.
 */
package app.di7

import android.content.res.Resources
import app.data2.DocumentRepository
import app.documents8.DocumentRepository as DocumentDraftRepository
import app.document.mappers.DocumentToNatureMapper
import app.date.DateFormatter
import app.documents.share.DocumentInfoLoader
import app.ids.ResourceIds
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DocumentInfoLoaderFactory : Function2<Scope, ParametersHolder, DocumentInfoLoader> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DocumentInfoLoader {
        // Resources.getString fills the format resource with "dd/MM/yyyy" and "HH:mm", so a
        // resource of "%1$s %2$s" would give "dd/MM/yyyy HH:mm". The resource is read again on
        // every call.
        return DocumentInfoLoader(
            scope.get(DocumentRepository::class, null, null),
            scope.get(DocumentDraftRepository::class, null, null),
            scope.get(DocumentToNatureMapper::class, null, null),
            DateFormatter(scope.get<Resources>(Resources::class, null, null).getString(ResourceIds.dateTimeFormat, "dd/MM/yyyy", "HH:mm")),
            AppServices.secondaryService
        )
    }
}
