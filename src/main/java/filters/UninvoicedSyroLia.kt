/*
 * A predicate that passes a candidate when PrescriptionDateChecker reports its prescription
 * expired at the current date. That date is read from the RdvDao on every apply call.
 */
package filters

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import predicate.Predicate
import app.data2.PrescriptionDateChecker
import app.data2.RdvDao

class UninvoicedSyroLia(
    private val invoicedRdvRepository: PrescriptionDateChecker,
    private val rdvRepository: RdvDao
) : Predicate<CabinetObjIdentifier> {
    override fun apply(candidate: CabinetObjIdentifier): Boolean {
        val currentDate = rdvRepository.getCurrentDate()
        return invoicedRdvRepository.isPrescriptionExpiredAt(currentDate, candidate)
    }
}
