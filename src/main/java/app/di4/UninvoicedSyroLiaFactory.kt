package app.di4

import app.data2.PrescriptionDateChecker
import app.data2.RdvDao
import filters.UninvoicedSyroLia

/**
 * This uses the same two inputs, in the same order, as InvoicedRdvSkipFilter's factory.
 */
private val UninvoicedSyroLiaFactory: (qq.a_2, nq.a_2) -> UninvoicedSyroLia = { scope, _ ->
    UninvoicedSyroLia(
        scope.d(RdvDao::class, null, null),
        scope.d(PrescriptionDateChecker::class, null, null)
    )
}
