/*
 * Realm model for an absence that belongs to a cabinet and is linked to a Patient, carrying the
 * sync bookkeeping fields required by SyncModel plus an absence reason and time range. The primary
 * key pk is derived rather than chosen: the setters of id and cabinetId store a lowercased value
 * and rebuild pk through CabinetFusion.composeKey from both fields. As a result, pk combines the
 * two keys only after both have been assigned.
 */
package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.AbsenceReason
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.AbsenceRealmProxyInterface

@ModelAttachments.LinkedTo(type = Patient::class)
open class Absence : CabinetModel, SyncModel, AbsenceRealmProxyInterface {
    /**
     * Within this class, pk is written only by the id and cabinetId setters below.
     */
    @PrimaryKey override var pk: String = ""

    // Setting id or cabinetId also recomputes pk
    override var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Whichever of id or cabinetId is set last rebuilds pk; a null from composeKey leaves pk
            // empty.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Combines the stored id with the new cabinet value, so assigning cabinetId after id
            // yields a pk built from both.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }
    var patientId: String = ""
    override var userStamp: String = ""
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var lastRejectCause: String? = null
    override var lastRejectDate: Date? = null
    override var lastRejectKind: Int? = null
    override var rejectCount: Int = 0
    var deleteRdvDuringAbsence: Boolean = false
    override var lastLocalUpdate: Date? = null
    override var mobileRevision: Int = 0
    override var dataDiff: String? = null
    var albuSoinsAddTransmission: Boolean = false
    override var isDeleted: Boolean = false
    /**
     * Holds the raw Int of an AbsenceReason, which starts at UNKNOWN; reasonText is kept as a
     * separate string.
     */
    var reason: Int = AbsenceReason.UNKNOWN.rawValue
    var reasonText: String = ""
    var startDateTime: Date? = null
    var endDateTime: Date? = null
}
