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
    override fun invoke(p1: Scope, p2: ParametersHolder): GenericDocumentCopier = GenericDocumentCopier(
        p1.get(),
        UniqueDirFileProvider
            .imagesProvider(), AppServices.secondaryService)
}
