/*
 * Holds a patient's identifier plus optional signature, height and free-text record fields, each
 * defaulting to null so callers set only known values.
 */
package patient.infos

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.timeline.patient.infos.models.Signature

data class PatientInfos(
    val patientId: CabinetObjIdentifier,
    val signature: Signature? = null,
    val height: Int? = null,
    val antecedent: String? = null,
    val history: String? = null,
    val lifeProject: String? = null,
    val vaccination: String? = null,
    val advanceDirectives: String? = null,
)
