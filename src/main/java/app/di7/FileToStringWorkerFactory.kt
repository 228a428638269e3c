/*
 * Builds a FileToStringWorker as a Koin definition from an inferred scope dependency, a
 * FileBitmapDecoder and AppServices.secondaryService.
 */
package app.di7

import app.bitmap.FileBitmapDecoder
import app.image.conversion.FileToStringWorker
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FileToStringWorkerFactory : Function2<Scope, ParametersHolder, FileToStringWorker>
{
    /**
     * The argument order must match the constructor.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = FileToStringWorker(
        scope.get(),
        scope.get<FileBitmapDecoder>(),
        AppServices.secondaryService
    )
}
