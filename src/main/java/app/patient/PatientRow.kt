/*
 * Closed set of row kinds, so a when over PatientRow can be exhaustive without an else branch.
 */
package app.patient

import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

sealed class PatientRow {
    object PatientRowPlaceholder : PatientRow()

    /**
     * Every property has a default, so PatientRowCell() gives empty strings and ACTIVE situation.
     */
    data class PatientRowCell(
        val id: CabinetObjIdentifier = CabinetObjIdentifier(),
        val avatarUrl: String = "",
        val name: String = "",
        val age: String = "",
        val localityId: CabinetObjIdentifier = CabinetObjIdentifier(),
        val situation: Situation = Situation.ACTIVE,
    ) : PatientRow()

    data class PatientRowSection(val name: String) : PatientRow()
}
