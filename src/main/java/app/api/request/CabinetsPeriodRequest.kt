/*
 * Requests several cabinets' data between startDate and endDate, with optional maxDataToFetch.
 */
package app.api.request

data class CabinetsPeriodRequest(
    val cabinets: List<CabinetToSync>,

    val maxDataToFetch: Int? = null,
    val startDate: String,
    val endDate: String
)
