/*
 * Start and end dates that bound a prescription; either one may be null on its own.
 */
package app.prescription.bounds

import java.util.Date

data class PrescriptionBounds(
    val start: Date?,
    val end: Date?
)
