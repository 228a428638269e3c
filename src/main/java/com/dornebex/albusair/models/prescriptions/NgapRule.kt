/*
 * Holds one cabinet-scoped NGAP rule persisted by Realm: the primary key is rebuilt whenever id or
 * cabinetId is assigned, and assigning designation refreshes its search-normalized copy. The
 * overridden timestamp, revision and rejection fields are the bookkeeping required by
 * CabinetModel.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.NormalizableModel
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.normalizeForSearch
import io.realm.annotations.PrimaryKey
import java.util.Date
import io.realm.NgapRuleRealmProxyInterface

open class NgapRule : CabinetModel, NormalizableModel, NgapRuleRealmProxyInterface {

    // pk : id + cabinetId
    @PrimaryKey
    override var pk: String = ""
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // The key is composed from the incoming value and the current cabinetId, and falls
            // back to an empty string when composeKey returns null.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            // Each setter rebuilds pk from the other field's current value, so pk is complete only
            // once both id and cabinetId have been assigned.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }
    override var timeStamp: Date? = null
    override var isDeleted: Boolean = false
    override var lastLocalUpdate: Date? = null
    override var userStamp: String = ""
    override var mobileRevision: Int = 0
    override var dataDiff: String? = null
    override var timeStampDatas: String? = null
    override var lastRejectDate: Date? = null
    override var lastRejectCause: String? = null
    override var lastRejectKind: Int? = null
    override var rejectCount: Int = 0




    var ngapId: String = ""

    var startApplicationDate: Date = Date()
    var endApplicationDate: Date? = null

    var activationState: Int = 0
    var designation: String = ""
        set(value) {
            field = value
            // Normalizing on every assignment keeps normalizedDesignation in step with
            // designation, and any direct write to normalizedDesignation is overwritten by the
            // next designation assignment.
            normalize()
        }

    var normalizedDesignation: String = ""

    var parallelTreatmentForbidden: Boolean? = null
    var extraCare: Boolean? = null
    var defaultRatio: Double = 0.0
    var coefficient: Double = 0.0
    var singlePrice: Double = 0.0
    var quantity: Int = 0
    var bodyPart: String = ""
    var groupTreatmentAllowed: Boolean? = null

    var allowanceCodeList: String = ""

    var addMauAllowance: Boolean? = null
    var addMciAllowance: Boolean? = null
    var travelAllowanceForbidden: Boolean? = null

    var nightIncreaseForbidden: Boolean? = null
    var publicHolidayIncreaseForbidden: Boolean? = null

    var amoSupportedActCount: Int = 0
    var amoSupportedDurationType: Int = 0
    var amoSupportedDurationCount: Int = 0

    var ifdCode: String = ""
    var agreementRequired: Boolean? = null

    var notes: String = ""

    var ngapArticleId: String? = ""

    var showingStartDate: String? = ""
    var showingEndDate: String? = ""

    /**
     * The designation setter calls this, and it can also be called through NormalizableModel to
     * recompute the search field from the current designation.
     */
    override fun normalize() {
        normalizedDesignation = designation.normalizeForSearch()
    }
}
