/*
 * Display values for rdv details, where only zone and note may be null.
 */
package app.rdv3

import com.dornebex.albusair.models.enums.prescriptions.CareLocationType

data class RdvDetailsData(
    val rdvTreatmentHpName: String,
    val careLocationType: CareLocationType,
    val date: String,
    val zone: String?,
    val note: String?
)
