package app.di7

import amo.usecases.GetMelviRelLabel
import app.bridge.NativeToJsBridge
import app.services.AppServices
import billing.PrescriptionBridge
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScheduleFactory : Function2<Scope, ParametersHolder , GetMelviRelLabel> {

    /**
     * Same scope inputs as MergeMelviRelLabel and GetAmoCoverages: an inferred first dependency
     * plus both bridges.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetMelviRelLabel = GetMelviRelLabel(p1.get(),
        p1.get<NativeToJsBridge>(),
        p1.get<PrescriptionBridge>(),
        AppServices.instance.secondaryService)
}
