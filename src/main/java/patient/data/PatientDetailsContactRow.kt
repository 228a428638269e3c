/*
 * Two row variants, a filled contact cell or an empty placeholder; being sealed, a `when` over
 * them can cover both exhaustively.
 */
package patient.data

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

sealed class PatientDetailsContactRow {

  data class PatientDetailsContactRowCell(
    val identifier: CabinetObjIdentifier,
    val nameWithRelation: String,
    val phone1: String,
    val phone2: String,
    val email: String,
    val hasComment: Boolean
  ) : PatientDetailsContactRow()

  /**
   * Holds no data, so every empty row is this one instance.
   */
  data object PatientDetailsContactRowEmpty : PatientDetailsContactRow()
}
