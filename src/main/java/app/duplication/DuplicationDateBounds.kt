package app.duplication

import java.util.Date

/**
 * Holds a start date and an end date that may be null.
 */
data class DuplicationDateBounds(
    val from: Date,
    val to: Date?,
)
