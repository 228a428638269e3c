/*
 * Combines a stored patient object id and a cabinet id into one identifier.
 */
package com.dornebex.albusair.bridge.session

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

internal object PatientIdFactory : (String, String) -> CabinetObjIdentifier {
    override fun invoke(objectId: String, cabinetId: String) = CabinetObjIdentifier(objectId, cabinetId)
}
