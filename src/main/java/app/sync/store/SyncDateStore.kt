/*
 * Holds one general sync date plus one date per SpecialityCode, with a separate last-sync setter.
 * The getters may return null.
 */
package app.sync.store

import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import java.util.Date

interface SyncDateStore {
    fun getSpecialityDate(specialityCode: SpecialityCode): Date?
    fun getDate(): Date?
    fun setDate(date: Date)
    fun setSpecialityDate(date: Date, specialityCode: SpecialityCode)
    fun setLastSyncDate(date: Date)
}
