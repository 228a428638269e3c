/*
 * Builds GetAmoCoverages as a Koin definition from an inferred first dependency, both bridges and
 * AppServices.secondaryService, which are the same inputs MelviRelLabelFactory uses.
 */
package app.di7

import app.amo.GetAmoCoverages
import app.bridge.NativeToJsBridge
import app.services.AppServices
import billing.PrescriptionBridge
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetAmoCoveragesFactory : Function2<Scope, ParametersHolder, GetAmoCoverages> {

    /**
     * Definition parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAmoCoverages = GetAmoCoverages(scope.get(),
        scope.get<NativeToJsBridge>(),
        scope.get<PrescriptionBridge>(),
        AppServices.secondaryService)
}
