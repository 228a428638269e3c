/*
 * Immutable query holding optional cabinet scope, PrescriberFilter choice, optional search and
 * onlyHadSsiad.
 */
package app.prescriber4

data class FilterMelvevanQuery(
    val cabinetId: String?,
    val filter: PrescriberFilter,
    val search: String?,
    val onlyHadSsiad: Boolean,
)
