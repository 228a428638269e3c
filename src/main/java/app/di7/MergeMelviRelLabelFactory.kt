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
    override fun invoke(p1: Scope, p2: ParametersHolder): MergeMelviRelLabel = MergeMelviRelLabel(p1.get(),
        p1.get<NativeToJsBridge>(),
        p1.get<PrescriptionBridge>(),
        AppServices.secondaryService)
}
