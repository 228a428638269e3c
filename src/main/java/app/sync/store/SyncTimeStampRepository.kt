package app.sync.store

import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import app.sync5.SyncReporter
import java.util.Date

interface SyncTimeStampRepository {
    fun getLastSyncDate(specialityCode: SpecialityCode): String?
    fun getSyncDate(cabinetId: String, group: SyncReporter.SyncEntity): Date?
    fun getCommonTimeStampDatas(group: SyncReporter.SyncScope, specialityCode: SpecialityCode): SyncTimeStampData?
    fun getTimeStampDatas(cabinetId: String, group: SyncReporter.SyncEntity): SyncTimeStampData?
    fun hasTimeStamp(cabinetId: String): Boolean
    /**
     * Clearing and resetting are separate operations on the same cabinet's timestamps.
     */
    fun clearTimeStamp(cabinetId: String)
    fun resetTimeStamp(cabinetId: String)
    fun saveTimeStampDatas(group: SyncReporter.SyncScope, timeStampData: SyncTimeStampData, date: String, specialityCode: SpecialityCode)
    fun updateTimeStamp(cabinetId: String, group: SyncReporter.SyncEntity, timeStampData: SyncTimeStampData, date: String)
    fun setLastSyncDate(date: String, specialityCode: SpecialityCode)

    /**
     * Either contract may be null, and toString prints them under the labels default and
     * previousApiContract.
     */
    data class SyncTimeStampData(val defaultContract: String?, val previousApiContract: String?) {
        override fun toString(): String {
            return "SyncTimeStampDatas(default=$defaultContract, previousApiContract=$previousApiContract)"
        }
    }
}
