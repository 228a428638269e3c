/*
 * Stores, in Realm, a work-accident record linked to a prescription: insurer codes, the accident
 * number and date, and the sync bookkeeping fields that SyncModel requires. The primary key pk is
 * derived rather than assigned. The id and cabinetId setters each recompute it from both values.
 * It is therefore complete only after both have been assigned, and whichever setter runs last
 * determines the stored key.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.TreatmentWorkAccidentRealmInterface

@ModelAttachments.LinkedBy(type = Prescription::class)
open class TreatmentWorkAccident
    : CabinetModel, SyncModel, TreatmentWorkAccidentRealmInterface {

    @PrimaryKey override var pk: String = ""

    // Changing the id or the cabinet id rebuilds the composite primary key
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // A null result from composeKey leaves pk as an empty string, so the non-null primary
            // key is never null.
            pk = CabinetFusion.composeKey(value,cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(id,value) ?: ""
        }

    var amoId: String = ""

    var amoCode: String = ""

    var accidentCoveredByShipOwner: Boolean = false

    var accidentNumber: String = ""

    var accidentDate: Date? = null

    var declarationSupportType: Int = 0

    var aDRiRightsSupportCode: String = ""

    override var timeStamp: Date? = null

    override var lastLocalUpdate: Date? = null

    override var isDeleted: Boolean = false

    override var rejectCount: Int = 0

    override var mobileRevision: Int = 0

    override var lastRejectKind: Int? = null

    override var lastRejectCause: String? = null

    override var timeStampDatas: String? = null

    override var dataDiff: String? = null

    override var userStamp: String = ""

    override var lastRejectDate: Date? = null

}
