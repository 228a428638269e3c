/*
 * Accepts a cabinet object only when the repository's Ngap record for its object and cabinet ids
 * is named BSA, BSB or BSC.
 */
package predicates

import app.data2.NgapRuleRepository
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import predicate.Predicate

internal class CabinetNgapFilter(private val ngapRepository: NgapRuleRepository) : Predicate<CabinetObjIdentifier> {

    override fun apply(candidate: CabinetObjIdentifier): Boolean {
        val ngap: Ngap? = ngapRepository.findNgap(candidate.objectId, candidate.cabinetId)
        val ngapChecked = ngap?.ngapName
        // When no record is found the name is null, so the candidate is rejected.
        return ngapChecked in listOf("BSA", "BSB", "BSC")
    }

}
