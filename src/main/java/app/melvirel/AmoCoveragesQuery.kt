/*
 * Carries a patient id, a regime code and two boolean flags as one query value.
 */
package app.melvirel

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class AmoCoveragesQuery(
    val patientId : CabinetObjIdentifier,
    val regimeCode: String,
    val aldBeneficiary: Boolean,
    val localPlan: Boolean,
)
