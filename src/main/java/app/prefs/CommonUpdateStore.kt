/*
 * Stores one timestamp string per SpecialityCode in SharedPreferences, keyed by the code's
 * rawValue. The save uses apply(), which updates the in-memory preferences at once and writes to
 * disk in the background.
 */
package app.prefs

import android.content.SharedPreferences
import app.sync.store.SpecialityUpdateStore
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode

class CommonUpdateStore(private val preferences: SharedPreferences) : SpecialityUpdateStore {

    private fun key(specialityCode: SpecialityCode): String {
        return "system-user-common-data-timestamp-" + specialityCode.rawValue
    }

    override fun saveLastCommonUpdate(lastCommonUpdate: String, specialityCode: SpecialityCode) {
        preferences.edit().putString(key(specialityCode), lastCommonUpdate).apply()
    }

    /**
     * Returns null when nothing has been saved for that code.
     */
    override fun getLastCommonUpdate(specialityCode: SpecialityCode): String? {
        return preferences.getString(key(specialityCode), null)
    }

    companion object
}
