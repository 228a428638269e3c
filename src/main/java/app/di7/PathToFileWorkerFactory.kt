package app.di7

import app.bitmap.BitmapToFileEncoder
import app.image.conversion.PathToFileWorker
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds PathToFileWorker; BitmapToFileEncoder must be registered in the scope, which
 * PatientInfoSaverFactory also requires.
 */
internal object PathToFileWorkerFactory : Function2<Scope, ParametersHolder, PathToFileWorker>
{
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = PathToFileWorker(
        scope.get<BitmapToFileEncoder>(),
        AppServices.secondaryService
    )
}
