package app.di4

import app.data2.PrescriptionDateChecker
import app.data2.RdvDao
import filters.InvoicedRdvSkipFilter

/**
 * PrescriptionDateChecker and RdvDao, in the constructor's order, both taken from the first
 * argument. The second argument is ignored.
 */
internal val InvoicedRdvSkipFilterFactory: (qq.a_2, nq.a_2) -> InvoicedRdvSkipFilter = { scope, _ ->
    InvoicedRdvSkipFilter(
        scope.get(PrescriptionDateChecker::class, null, null),
        scope.get(RdvDao::class, null, null)
    )
}
