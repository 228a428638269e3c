package app.di4

import app.data2.PrescriptionDateChecker
import app.data2.RdvDao
import filters.InvoicedRdvMatchFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PrescriptionDateChecker and RdvDao come from the same scope; a missing binding aborts
 * construction of InvoicedRdvMatchFilter.
 */
internal object InvoicedRdvMatchFilterFactory : Function2<Scope, ParametersHolder, InvoicedRdvMatchFilter> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): InvoicedRdvMatchFilter =
            InvoicedRdvMatchFilter(invoicedRdvRepository = p1.get<PrescriptionDateChecker>(), rdvRepository = p1.get<RdvDao>())
}
