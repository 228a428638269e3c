/*
 * Builds a PrescriptionToInvoiceFilter from a CabinetModelRepository and a BridgeSession, both
 * resolved from the scope.
 */
package app.di4

import app.data2.CabinetModelRepository
import app.filter.planning.PrescriptionToInvoiceFilter
import com.dornebex.albusair.bridge.session.BridgeSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrescriptionToInvoiceFilterFactory : Function2<Scope, ParametersHolder, PrescriptionToInvoiceFilter> {
    /**
     * The BridgeSession fills bridgeSessionHolder and the repository fills modelResolver, so both
     * types must be bound wherever this runs.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PrescriptionToInvoiceFilter =
            PrescriptionToInvoiceFilter(modelResolver = scope.get<CabinetModelRepository>(), bridgeSessionHolder = scope.get<BridgeSession>())
}
