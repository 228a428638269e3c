/*
 * Pairs every object id in a set with one shared cabinet id, turning a stored id set into a list
 * of identifiers.
 */
package com.dornebex.albusair.bridge.session

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

internal object CabinetObjIdListFactory : (Set<String>, String) -> List<CabinetObjIdentifier> {
    override fun invoke(objectIds: Set<String>, cabinetId: String) = objectIds.map { objectId ->
        CabinetObjIdentifier(objectId, cabinetId)
    }
}
