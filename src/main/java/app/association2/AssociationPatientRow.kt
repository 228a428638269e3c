/*
 * Carries the display data of one patient in an association list, with every field given a default
 * so an empty row can be built.
 */
package app.association2

import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class AssociationPatientRow(
    val id: CabinetObjIdentifier = CabinetObjIdentifier(),
    val avatarUrl: String = "",
    val name: String = "",
    val age: String = "",
    val localityId: CabinetObjIdentifier = CabinetObjIdentifier(),
    val situation: Situation = Situation.ACTIVE,
    var source: PatientSource? = null
) : AssociationRow() {
    /**
     * Tags why a patient appears in the list; source is mutable and may stay null.
     */
    enum class PatientSource {
        RECENT_VALIDATION,
        NEARBY,
        CLOSED_RDV,
        RDV_IN_PERIOD
    }
}
