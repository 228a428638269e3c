/*
 * Stores a TreatmentCareAgreement as a Realm object whose primary key is composed from its id and
 * cabinet id. It also carries the sync bookkeeping fields required by SyncModel and its own send,
 * care, urgency and response fields. The id and cabinetId setters keep pk in step with both
 * values.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import java.util.Date
import io.realm.TreatmentCareAgreementRealmProxyInterface

@ModelAttachments.LinkedBy(type = TreatmentCare::class)
open class TreatmentCareAgreement: CabinetModel, SyncModel, TreatmentCareAgreementRealmProxyInterface {

    @PrimaryKey
    override var pk: String = ""
    // Changing id or cabinetId recomputes the composite primary key
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // Each setter rebuilds pk from both parts, so pk holds the complete key only after
            // both id and cabinetId are set, whichever is set last. If composeKey returns null, pk
            // falls back to an empty string.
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

    var sendDate: Date? = null
    var care: String = ""
    var hpExecuteId: String = ""
    var isActeSerieAboveTreshold = false
    var isUrgent: Boolean = false
    var reason: String = ""
    var responseCode: String = ""
    var calculateCare: Boolean = false
}
