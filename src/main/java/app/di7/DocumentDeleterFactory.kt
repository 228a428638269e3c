/*
 * Builds a DocumentDeleter as a Koin definition from two scope dependencies and
 * AppServices.secondaryService.
 */
package app.di7

import app.documents.share.DocumentDeleter
import app.services.AppServices
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object DocumentDeleterFactory : Function2<Scope, ParametersHolder, DocumentDeleter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DocumentDeleter {
        // Both lookups take their types from the constructor, so their order matters.
        return DocumentDeleter(
            scope.get(),
            scope.get(),
            AppServices.secondaryService,
        )
    }
}
