/*
 * Outcome of a locality lookup: no match, one row with a withKm flag, or several rows.
 */
package app.locality2

import locality.LocalityResult

sealed class LocalityMatch {
    object NoMatch : LocalityMatch()

    data class SingleMatch(
        val localityRow: LocalityResult,
        val withKm: Boolean,
    ) : LocalityMatch()

    data class MultipleMatch(
        val localityRows: List<LocalityResult>
    ) : LocalityMatch()
}
