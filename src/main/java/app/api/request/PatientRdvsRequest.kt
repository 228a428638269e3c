/*
 * Optional cabinet, fetch limit and date cutoff, each defaulting to null when omitted.
 */
package app.api.request

import java.util.Date

data class PatientRdvsRequest(
    val cabinetId: String? = null,
    val maxDataToFetch: Int? = null,
    val beforeRdvDateTime: Date? = null
)
