/*
 * Koin factory that builds a PromoLeadCallback from the CabinetFeatureDecider resolved by explicit
 * type from the scope, creating a new callback on each invoke and ignoring the parameters holder.
 */
package app.di4

import app.activitycallbacks.PromoLeadCallback
import app.permission.CabinetFeatureDecider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PromoLeadCallbackFactory : Lambda<PromoLeadCallback>(2), Function2<Scope, ParametersHolder, PromoLeadCallback> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PromoLeadCallback {
        return PromoLeadCallback(scope.get<CabinetFeatureDecider>())
    }
}
