package app.di4

import app.data2.PrescriptionDateChecker
import app.data2.RdvDao
import filters.UninvoicedSyroLia

/**
 * This uses the same two inputs, in the same order, as InvoicedRdvSkipFilter's factory.
 */
internal val UninvoicedSyroLiaFactory: (qq.a_2, nq.a_2) -> UninvoicedSyroLia = { scope, _ ->
    UninvoicedSyroLia(
        scope.get(PrescriptionDateChecker::class, null, null),
        scope.get(RdvDao::class, null, null)
    )
}
