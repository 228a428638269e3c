/*
 * Holds an optional start and end date with an interval string.
 */
package app.scan.period

import java.util.Date

data class ExistingPeriod(
    val start: Date?,
    val end: Date?,
    val interval: String,
)
