/*
 * Bundles a patient id, an AMO support and the previous value string into one query.
 */
package app.melvirel

import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class MelviRelMergeQuery(
    val patientId : CabinetObjIdentifier,
    val amoSupport: AmoSupport,
    val previousValue: String,
)
