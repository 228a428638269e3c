/*
 * Bundles rows with a focused index and paging state, and the defaults describe a successful
 * result that may have more data.
 */
package app.soltelor

import java.util.Date

data class RdvRows(val rows: List<RdvRow>,
                   val focusedPosition: Int,
                   val lastSection: RdvRowSection?,
                   val lastLoadedDate: Date? = null,
                   val hasMoreData: Boolean = true,
                   val succeeded: Boolean = true)
