package app.di7

import app.data2.DocumentRepository
import app.di.DateFormats
import app.document.mappers.DocumentToNatureMapper
import app.documents.share.DocumentSectionsLoader
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a DocumentSectionsLoader on each call. Its date formatting comes from
 * DateFormats.formatterFor() on every invocation, outside scope control.
 */
internal object DocumentSectionsLoaderFactory : Function2<Scope, ParametersHolder, DocumentSectionsLoader> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DocumentSectionsLoader {
        return DocumentSectionsLoader(
            scope.get(DocumentRepository::class, null, null),
            DateFormats.formatterFor(),
            scope.get(DocumentToNatureMapper::class, null, null),
            AppServices.secondaryService
        )
    }
}
