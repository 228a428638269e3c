package app.di7

import app.services.AppServices
import document.scan.DocumentCropper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DocumentCropperFactory : Function2<Scope, ParametersHolder, DocumentCropper> {

    /**
     * The secondary service is read from the AppServices singleton, not the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DocumentCropper = DocumentCropper(p1.get(), AppServices.secondaryService)
}
