/*
 * Stores a TreatmentInterval as a Realm object linked to Treatment, keyed like the other cabinet
 * models by a pk composed from id and cabinet id. It carries the same sync bookkeeping fields. Its
 * own fields refer to a treatment by id and describe the interval by a day count, a type code, a
 * date and a day of week.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import java.util.Date
import io.realm.TreatmentIntervalRealmProxyInterface

@ModelAttachments.LinkedTo(type = Treatment::class)
open class TreatmentInterval: CabinetModel, SyncModel, TreatmentIntervalRealmProxyInterface {

    @PrimaryKey
    override var pk: String = ""
    // Changing id or cabinetId recomputes the composite primary key
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // This uses the cabinetId already stored, so setting cabinetId before id produces the
            // full key at this point.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }
    override var userStamp: String = ""
    override var timeStamp: Date? = null
    override var isDeleted: Boolean = false
    override var mobileRevision: Int = 0
    override var timeStampDatas: String? = null
    override var lastLocalUpdate: Date? = null
    override var rejectCount: Int = 0
    override var lastRejectDate: Date? = null
    override var lastRejectKind: Int? = null
    override var lastRejectCause: String? = null
    override var dataDiff: String? = null

    var treatmentId: String = ""
    var intervalInDays: Int = 0
    /**
     * Holds the Int code of a CareIntervalType rather than the enum itself, and defaults to the
     * code of NONE.
     */
    var intervalType: Int = CareIntervalType.NONE.code
    var passingDate: Date? = null
    var passingDayOfWeek: Int = 0
}
