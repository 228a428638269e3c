/*
 * Koin definition that builds a PatientInfoSaver from two inferred scope dependencies, a composed
 * image transform and AppServices.secondaryService as its dispatcher.
 */
package app.di7

import android.graphics.Color
import app.bitmap.BitmapToFileEncoder
import app.bitmap.FileBitmapDecoder
import app.bitmap.FitTransformation
import app.bitmap.TintTransformation
import app.mapping.api.Transform.Combinators.compose
import app.mapping.api.Transform.Combinators.requireNonNull
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import patient.info.PatientInfoSaver

internal object PatientInfoSaverFactory : Function2<Scope, ParametersHolder, PatientInfoSaver>
{
    /**
     * Each compose feeds the previous stage's output into the next, so reordering the stages
     * changes the saved image. requireNonNull wraps the decoder before any other stage.
     * FileBitmapDecoder and BitmapToFileEncoder must both be defined in the scope.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = PatientInfoSaver(
        scope.get(),
        scope.get(),
        // decode, tint black, fit into 512x512, then encode back to a file
        scope.get<FileBitmapDecoder>().requireNonNull()
            .compose(TintTransformation.FACTORY.create(Color.BLACK))
            .compose(FitTransformation.FACTORY.create(512, 512))
            .compose(scope.get<BitmapToFileEncoder>()),
        // the fourth constructor argument keeps its default value
        dispatcher = AppServices.secondaryService
    )
}
