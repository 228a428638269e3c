/*
 * Builds GetSupportedAmoCoverages as a Koin definition from the NativeToJsBridge and
 * PrescriptionBridge in scope, plus AppServices.secondaryService.
 */
package app.di7

import amo.usecases.GetSupportedAmoCoverages
import app.bridge.NativeToJsBridge
import app.services.AppServices
import billing.PrescriptionBridge
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetSupportedAmoCoveragesFactory : Function2<Scope, ParametersHolder, GetSupportedAmoCoverages> {

    /**
     * Unlike GetAmoCoveragesFactory, there is no inferred first dependency, so the two bridges
     * come first.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSupportedAmoCoverages = GetSupportedAmoCoverages(
        scope.get<NativeToJsBridge>(),
        scope.get<PrescriptionBridge>(),
        AppServices.secondaryService)
}
