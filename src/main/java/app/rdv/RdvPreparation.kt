/*
 * Holds the inputs for preparing an rdv, where only cabinetId is required.
 */
package app.rdv

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

data class RdvPreparation(val patientId: String? = null, val cabinetId: String, val date: Date? = null) {

    /**
     * Takes patientId from the identifier's objectId and cabinetId from its cabinetId.
     */
    constructor(patientId: CabinetObjIdentifier, date: Date? = null) : this(
        patientId.objectId,
        patientId.cabinetId,
        date
    )
}
