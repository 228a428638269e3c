/*
 * Persists sync dates in SharedPreferences as epoch milliseconds under three base keys: a general
 * sync date, a prescriber directory date per SpecialityCode, and a schedule date. Every read and
 * write builds its key through key and then goes through readDate or writeDate.
 */
package app.prefs

import android.content.SharedPreferences
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import java.util.Date

class SyncDateStore(private val preferences: SharedPreferences) : app.sync.store.SyncDateStore {

    /**
     * A null code leaves the base key unchanged. A code appends "-" plus its rawValue, so rawValue
     * X gives key-last-prescriber-directory-sync-date-X.
     */
    private fun key(baseKey: String, specialityCode: SpecialityCode?): String {
        var key = baseKey
        when (specialityCode) {
            null -> key = "$baseKey"
            else -> key = key + "-" + specialityCode.rawValue
        }
        return key
    }

    private fun readDate(baseKey: String, specialityCode: SpecialityCode?): Date? {
        // -1 is the "missing" marker, so a date stored as exactly -1 ms also reads back as null.
        val timeInMillis = preferences.getLong(key(baseKey, specialityCode), -1L)
        return if (timeInMillis == -1L) null else Date(timeInMillis)
    }

    private fun writeDate(baseKey: String, date: Date, specialityCode: SpecialityCode?) {
        preferences.edit().putLong(key(baseKey, specialityCode), date.time).apply()
    }

    override fun getSpecialityDate(specialityCode: SpecialityCode): Date? {
        return readDate(KEY_LAST_PRESCRIBER_DIRECTORY_SYNC_DATE, specialityCode)
    }

    override fun getDate(): Date? {
        return readDate(KEY_LAST_SYNC_DATE, null)
    }

    override fun setDate(date: Date) {
        writeDate(KEY_LAST_SYNC_DATE, date, null)
    }

    override fun setSpecialityDate(date: Date, specialityCode: SpecialityCode) {
        writeDate(KEY_LAST_PRESCRIBER_DIRECTORY_SYNC_DATE, date, specialityCode)
    }

    /**
     * Writes the schedule key, which is not the key that getDate reads.
     */
    override fun setLastSyncDate(date: Date) {
        writeDate(KEY_LAST_SCHEDULE_SYNC_DATE, date, null)
    }

    companion object {
        private const val KEY_LAST_SYNC_DATE = "key-last-sync-date"
        private const val KEY_LAST_PRESCRIBER_DIRECTORY_SYNC_DATE = "key-last-prescriber-directory-sync-date"
        private const val KEY_LAST_SCHEDULE_SYNC_DATE = "key-last-schedule-date"
    }
}
