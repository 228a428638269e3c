package app.di7

import amo.usecases.MergeMelviRelLabel
import app.bridge.NativeToJsBridge
import app.services.AppServices
import billing.PrescriptionBridge
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MergeMelviRelLabelFactory : Function2<Scope, ParametersHolder, MergeMelviRelLabel> {

    /**
     * Built from the same scope inputs as GetMelviRelLabel: one inferred dependency,
     * NativeToJsBridge and PrescriptionBridge.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MergeMelviRelLabel = MergeMelviRelLabel(scope.get(),
        scope.get<NativeToJsBridge>(),
        scope.get<PrescriptionBridge>(),
        AppServices.secondaryService)
}
