package app.di7

import app.amo.GetAmoCoverages
import app.bridge.NativeToJsBridge
import app.services.AppServices
import billing.PrescriptionBridge
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetAmoCoveragesFactory : Function2<Scope, ParametersHolder, GetAmoCoverages> {

    /**
     * The first get() is typed by the constructor; both bridges are named explicitly.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetAmoCoverages = GetAmoCoverages(p1.get(),
        p1.get<NativeToJsBridge>(),
        p1.get<PrescriptionBridge>(),
        AppServices.secondaryService)
}
