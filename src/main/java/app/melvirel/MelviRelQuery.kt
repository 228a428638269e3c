/*
 * Bundles a patient id with an AMO support into one value-equal query.
 */
package app.melvirel

import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class MelviRelQuery(
    val patientId : CabinetObjIdentifier,
    val amoSupport: AmoSupport,
)
