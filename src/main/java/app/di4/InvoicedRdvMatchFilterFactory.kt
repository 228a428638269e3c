/*
 * Builds an InvoicedRdvMatchFilter from a PrescriptionDateChecker and an RdvDao taken from the
 * Koin scope.
 */
package app.di4

import app.data2.PrescriptionDateChecker
import app.data2.RdvDao
import filters.InvoicedRdvMatchFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvoicedRdvMatchFilterFactory : Function2<Scope, ParametersHolder, InvoicedRdvMatchFilter> {
    /**
     * The PrescriptionDateChecker fills the invoicedRdvRepository slot, while the RdvDao fills
     * rdvRepository.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): InvoicedRdvMatchFilter =
            InvoicedRdvMatchFilter(invoicedRdvRepository = scope.get<PrescriptionDateChecker>(), rdvRepository = scope.get<RdvDao>())
}
