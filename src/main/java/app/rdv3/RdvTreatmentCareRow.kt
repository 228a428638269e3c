/*
 * newHpExecuteId is the only mutable field and starts as an empty string.
 */
package app.rdv3

import com.dornebex.albusair.models.rdv.RdvTreatmentCare

data class RdvTreatmentCareRow(
    val rdvTreatmentCare: RdvTreatmentCare,
    val ngapName: String,
    val ngapDesignation: String,
    var newHpExecuteId: String = ""
)
