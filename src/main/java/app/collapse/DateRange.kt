/*
 * Holds an optional start and end date; either bound may be null.
 */
package app.collapse

import java.util.Date

class DateRange(
    val start: Date?,
    val end: Date?,
)
