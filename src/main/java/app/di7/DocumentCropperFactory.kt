/*
 * Builds a DocumentCropper as a Koin definition from one inferred scope dependency and
 * AppServices.secondaryService; definition parameters are ignored.
 */
package app.di7

import app.services.AppServices
import document.scan.DocumentCropper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DocumentCropperFactory : Function2<Scope, ParametersHolder, DocumentCropper> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DocumentCropper = DocumentCropper(scope.get(), AppServices.secondaryService)
}
