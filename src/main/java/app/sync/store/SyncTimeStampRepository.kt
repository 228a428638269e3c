/*
 * Tracks sync timestamps under two keyings: scope with SpecialityCode, and cabinet with
 * SyncEntity. Each entry stores a SyncDateWindow alongside a date string. Per cabinet, timestamps
 * can also be checked, cleared or reset.
 */
package app.sync.store

import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import app.sync5.SyncReporter
import java.util.Date

interface SyncTimeStampRepository {
    fun getLastSyncDate(specialityCode: SpecialityCode): String?
    fun getSyncDate(cabinetId: String, group: SyncReporter.SyncEntity): Date?
    fun getTimeStampData(group: SyncReporter.SyncScope, specialityCode: SpecialityCode): SyncDateWindow
    fun getTimeStampDatas(cabinetId: String, group: SyncReporter.SyncEntity): SyncDateWindow
    fun hasTimeStamp(cabinetId: String): Boolean
    fun clearTimeStamp(cabinetId: String)
    fun resetTimeStamp(cabinetId: String)
    fun storeTimeStampData(group: SyncReporter.SyncScope, timeStampData: SyncDateWindow, date: String, specialityCode: SpecialityCode)
    fun saveTimeStampData(cabinetId: String, group: SyncReporter.SyncEntity, timeStampData: SyncDateWindow, date: String)
    fun setLastSyncDate(date: String, specialityCode: SpecialityCode)

    /**
     * Both fields are nullable, so a window may carry neither value.
     */
    data class SyncDateWindow(val timeStampDatas: String?, val previousApiContract: String?) {
        // The printed label and the default= field name differ from the class and property names.
        // Search logs using the printed text.
        override fun toString(): String {
            return "SyncTimeStampDatas(default=$timeStampDatas, previousApiContract=$previousApiContract)"
        }
    }
}
