/*
 * Sealed row types for a patient contact list: a titled section, a placeholder with an icon and a
 * description, or a contact cell with an identifier, a name and a relation.
 */
package patientcontact

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

sealed class PatientContactRow {
    data class PatientContactRowSection(val title: Int) : PatientContactRow()
    data class PatientContactRowPlaceholder(val icon: Int, val description: Int) : PatientContactRow()
    data class PatientContactRowCell(val identifier: CabinetObjIdentifier,
                                     val fullName: String,
                                     val relation: String) : PatientContactRow()
}
