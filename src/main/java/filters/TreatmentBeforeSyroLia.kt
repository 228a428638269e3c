/*
 * A predicate that loads the candidate's treatments by objectId and cabinetId and passes when any
 * has a care begin date earlier than the RdvDao's current date.
 */
package filters

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.anyMatches
import predicate.Predicate
import app.data2.PrescriptionDao
import app.data2.RdvDao

class TreatmentBeforeSyroLia(
    private val prescriptionRepository: PrescriptionDao,
    private val rdvRepository: RdvDao
) : Predicate<CabinetObjIdentifier> {
    override fun apply(candidate: CabinetObjIdentifier): Boolean {
        val currentDate = rdvRepository.getCurrentDate()
        return prescriptionRepository.getTreatments(candidate.objectId, candidate.cabinetId).anyMatches {
            // A treatment with a null careBeginDate never matches, because null == true is false.
            it.careBeginDate?.before(currentDate) == true
        }
    }
}
