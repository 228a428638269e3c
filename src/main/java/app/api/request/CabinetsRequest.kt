/*
 * Lists cabinets to sync; maxDataToFetch and daysToFetchInPast default to null.
 */
package app.api.request

data class CabinetsRequest(
    val cabinets: List<CabinetToSync>,

    val maxDataToFetch: Int? = null,
    
    val daysToFetchInPast: Int? = null
)
