package app.prescriber4

/**
 * Looks up the prescriber associated with a cabinet, among the prescribers matching the filter.
 */
data class PrescriberLookupQuery(
    val cabinetId: String,
    val filter: PrescriberFilter,
)
