/*
 * Accepts a cabinet object identifier when its cabinet is found and the physical HP id of the HP
 * execute for that object and cabinet equals the cabinet's associated HP id.
 */
package app.filter3

import app.data2.CabinetModelRepository
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import predicate.Predicate

class CabinetHpMatchFilter(private val modelResolver: CabinetModelRepository) : Predicate<CabinetObjIdentifier> {
    override fun apply(candidate: CabinetObjIdentifier): Boolean {
        // An unknown cabinet rejects the candidate before any HP execute lookup is made.
        val cabinet = modelResolver.findCabinet(candidate.cabinetId) ?: return false
        val hpExecute = modelResolver.findHpExecute(candidate.objectId, candidate.cabinetId)
        return hpExecute?.physicalHpId == cabinet.associatedHpId
    }
}
