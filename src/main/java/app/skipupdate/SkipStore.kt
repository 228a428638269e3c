/*
 * Stores a date until which the mandatory update may be skipped.
 */
package app.skipupdate

import java.util.Date
import java.util.concurrent.TimeUnit

interface SkipStore {
    val skipUntilDate: Date?
    fun skipUpdateFor(duration: Long, unit: TimeUnit)
    fun clear()
}
