/*
 * Stores one last-common-update string per SpecialityCode; the getter may return null.
 */
package app.sync.store

import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode

interface SpecialityUpdateStore {

    fun saveLastCommonUpdate(lastCommonUpdate: String, specialityCode: SpecialityCode)

    fun getLastCommonUpdate(specialityCode: SpecialityCode): String?
}
