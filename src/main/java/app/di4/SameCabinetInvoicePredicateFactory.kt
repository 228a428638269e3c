/*
 * Creates a SameCabinetInvoicePredicate backed by the InvoiceRepository resolved from the Koin
 * scope.
 */
package app.di4

import app.data2.InvoiceRepository
import invoice.dedup.SameCabinetInvoicePredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SameCabinetInvoicePredicateFactory : Function2<Scope, ParametersHolder, SameCabinetInvoicePredicate> {
    /**
     * The repository is looked up on each call; the parameters holder is not used.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SameCabinetInvoicePredicate =
            SameCabinetInvoicePredicate(invoiceRepository = scope.get<InvoiceRepository>())
}
