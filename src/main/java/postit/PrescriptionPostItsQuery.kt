/*
 * Query naming a patient and an optional prescription identifier, which may be null.
 */
package postit

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class PrescriptionPostItsQuery(val patientId: CabinetObjIdentifier, val prescriptionId: CabinetObjIdentifier?)
