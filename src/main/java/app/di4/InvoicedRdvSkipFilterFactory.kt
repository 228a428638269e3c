package app.di4

import app.data2.PrescriptionDateChecker
import app.data2.RdvDao
import filters.InvoicedRdvSkipFilter

/**
 * RdvDao comes before PrescriptionDateChecker, both taken from the first argument. The second
 * argument is ignored.
 */
private val InvoicedRdvSkipFilterFactory: (qq.a_2, nq.a_2) -> InvoicedRdvSkipFilter = { scope, _ ->
    InvoicedRdvSkipFilter(
        scope.d(RdvDao::class, null, null),
        scope.d(PrescriptionDateChecker::class, null, null)
    )
}
