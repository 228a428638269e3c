package app.di4

import app.data2.PrescriptionDateChecker
import app.data2.RdvDao
import filters.InvoicedRdvSkipFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PrescriptionDateChecker and RdvDao, in the constructor's order, both taken from the first
 * argument. The second argument is ignored.
 */
internal val InvoicedRdvSkipFilterFactory: (Scope, ParametersHolder) -> InvoicedRdvSkipFilter = { scope, _ ->
    InvoicedRdvSkipFilter(
        scope.get(PrescriptionDateChecker::class, null, null),
        scope.get(RdvDao::class, null, null)
    )
}
