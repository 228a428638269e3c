/*
 * Stores the device time zone id under the TimeZone key when sync completes, but only if no value
 * is stored yet, so an existing value is never overwritten.
 */
package app.sync.action

import app.data2.KeyValueStore
import app.sync5.SyncReporter
import app.time.DateTimeProvider

class TimeZoneSyncListener(
    private val dateTimeProvider: DateTimeProvider,
    private val systemPropertyRepository: KeyValueStore
) : SyncReporter {
    override fun complete() {
        if (systemPropertyRepository.get("TimeZone") == null) {
            val timeZone = dateTimeProvider.timeZone().id
            systemPropertyRepository.put("TimeZone", timeZone)
        }
    }
}
