package app.di7

import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timeline.usecase.CreateTagUseCase
import amo.usecases.GetMelviRelLabel
import app.bridge.NativeToJsBridge
import billing.PrescriptionBridge

internal object CreateTagUseCaseFactory : Function2<Scope, ParametersHolder, CreateTagUseCase>
{
    /**
     * Passing secondaryService by name lets the argument before it fall back to its default.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = CreateTagUseCase(
        scope.get(),
        scope.get(),
        // the third constructor argument keeps its default value
        dispatcher = AppServices.secondaryService
    )
}

object MelviRelLabelFactory : Function2<Scope, ParametersHolder , GetMelviRelLabel> {

    /**
     * Same scope inputs as MergeMelviRelLabel and GetAmoCoverages: an inferred first dependency
     * plus both bridges.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetMelviRelLabel = GetMelviRelLabel(scope.get(),
        scope.get<NativeToJsBridge>(),
        scope.get<PrescriptionBridge>(),
        AppServices.secondaryService)
}
