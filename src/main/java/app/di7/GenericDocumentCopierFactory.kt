package app.di7

import app.files.UniqueDirFileProvider
import app.services.AppServices
import documents.GenericDocumentCopier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GenericDocumentCopierFactory : Function2<Scope, ParametersHolder, GenericDocumentCopier> {
    /**
     * Runs on each resolution; the file provider comes from imagesProvider(), not from the Koin scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GenericDocumentCopier = GenericDocumentCopier(
        scope.get(),
        UniqueDirFileProvider
            .imagesProvider(), AppServices.secondaryService)
}
