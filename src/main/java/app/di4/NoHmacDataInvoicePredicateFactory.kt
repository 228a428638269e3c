/*
 * Creates a NoHmacDataInvoicePredicate from the scope's FeatureDecider and InvoiceRepository,
 * ignoring the Koin parameters.
 */
package app.di4

import app.data2.InvoiceRepository
import app.rules.NoHmacDataInvoicePredicate
import com.dornebex.albusair.deciders.feature.FeatureDecider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NoHmacDataInvoicePredicateFactory : Function2<Scope, ParametersHolder, NoHmacDataInvoicePredicate> {
    /**
     * Ad8NotSecureBuiltPredicateFactory asks the scope for this type, so it receives this result
     * when this factory is the registered one.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): NoHmacDataInvoicePredicate =
            NoHmacDataInvoicePredicate(featureStateDecider = scope.get<FeatureDecider>(), invoiceRepository = scope.get<InvoiceRepository>())
}
