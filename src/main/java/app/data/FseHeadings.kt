/*
 * Holds an integer fseHeading per cabinet id, with an optional error on each entry and on the
 * whole list.
 */
package app.data

import com.dornebex.albusair.sync.io.network.models.ApiError

data class FseHeadings(val fseHeadings: List<FseHeadingData>, val error: ApiError?) {
    data class FseHeadingData(
        val cabinetId: String,
        val fseHeading: Int,
        val error: ApiError?
    )
}
