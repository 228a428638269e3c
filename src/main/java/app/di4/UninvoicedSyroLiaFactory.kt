/*
 * Builds an UninvoicedSyroLia from PrescriptionDateChecker and RdvDao.
 * InvoicedRdvSkipFilterFactory requests the same pair in the same order.
 */
package app.di4

import app.data2.PrescriptionDateChecker
import app.data2.RdvDao
import filters.UninvoicedSyroLia
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UninvoicedSyroLiaFactory: (Scope, ParametersHolder) -> UninvoicedSyroLia = { scope, _ ->
    UninvoicedSyroLia(
        scope.get(PrescriptionDateChecker::class, null, null),
        scope.get(RdvDao::class, null, null)
    )
}
