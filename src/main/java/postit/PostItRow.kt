/*
 * Sealed row model for post-its: every row has an id and content, and each data subtype adds
 * either a patient or a prescription identifier, with equality over all three fields.
 */
package postit

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

sealed class PostItRow(open val postItId: CabinetObjIdentifier, open val content: String) {
    data class PatientPostItRow(override val postItId: CabinetObjIdentifier, override val content: String,  val patientId: CabinetObjIdentifier) : PostItRow(postItId, content)
    data class PrescriptionPostItRow(override val postItId: CabinetObjIdentifier, override val content: String,   val prescriptionId: CabinetObjIdentifier) : PostItRow(postItId, content)
}
