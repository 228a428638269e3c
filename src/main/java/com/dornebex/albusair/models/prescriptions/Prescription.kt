/*
 * Prescription is a persisted prescription record with identifiers, dates, coverage flags, sync
 * bookkeeping and reject tracking. Its primary key is never set directly: the id and cabinetId
 * setters each rebuild it from the pair through CabinetFusion.composeKey. The key follows
 * whichever of the two was set last, so either order of assignment gives the same final key.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.models.enums.RiskType
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.PrescriptionRealmProxyInterface

@ModelAttachments.LinkedTo(type = Patient::class)
open class Prescription : CabinetModel, SyncModel, PrescriptionRealmProxyInterface {

    /**
     * Starts empty and is written only by the id and cabinetId setters, which store an empty
     * string whenever composeKey returns null.
     */
    @PrimaryKey override var pk: String = ""

    // Stored lowercased; the primary key is rebuilt from the id and the cabinet id
    override var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // composeKey gets the value as passed, before lowercasing, together with the stored
            // cabinetId. Setting id to "AB" while cabinetId is "c1" stores "ab" but composes the
            // key from "AB" and "c1".
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    // Stored lowercased; the primary key is rebuilt from the id and the cabinet id
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Here the stored, already lowercased id is combined with the new cabinet value as
            // passed.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    var patientId: String = ""

    var prescriberId: String = ""

    var amoSupportId: String = ""

    var amcSupportId: String = ""

    var aDRiAmcSupportId: String = ""

    var prescriptionSourceId: String = ""

    var pathologyHistoryId: String = ""

    var treatmentWorkAccidentId: String = ""

    override var userStamp: String = ""

    override var lastLocalUpdate: Date? = null

    override var dataDiff: String? = null

    override var timeStamp: Date? = null

    override var timeStampDatas: String? = null

    override var mobileRevision: Int = 0

    var prescriptionDate: Date? = null

    var creationDate: Date? = null

    var privacyAccidentDate: Date? = null

    var maternityDate: Date? = null

    var preventionQualifier: String = ""

    var preventionFlag: Boolean = false

    var prescriptionAld: Boolean = false

    var prescriptionAldAsked: Boolean = false

    /**
     * These flags are nullable so that an unset answer (null) stays distinct from an explicit
     * false; the plain Boolean fields above have no unset state.
     */
    var isolatedCare: Boolean? = null

    var isTerroristAttack: Boolean? = null

    var treatmentToRenewAsked: Boolean? = null

    var treatmentToRenew: Boolean? = null

    var treatmentRenewed: Boolean? = null

    var maternityRiskAsked: Boolean? = null

    var sncfPrescriberAsked: Boolean? = null

    var sncfPrescriber: Boolean? = null

    var isExtended: Boolean? = null

    /**
     * The enum-typed fields here store the enum's rawValue as an Int, so reading them means
     * mapping back through RiskType, PrescriptionState or PrescriptionType.
     */
    var riskType: Int = RiskType.NONE.rawValue

    var amcSupportSourceType: Int = 0

    var state: Int = PrescriptionState.EDITED_FROM_ALBUSAIR.rawValue

    var type: Int = PrescriptionType.STANDARD.rawValue

    var amoRightsForcing: Boolean? = null

    var amcRightsForcing: Boolean? = null

    var aldForcing: Boolean? = null

    var amoPayingThird: Boolean? = null

    var amoRightsForcingAsked: Boolean? = null

    var amcRightsForcingAsked: Boolean? = null

    var amcPayingThird: Boolean? = null

    override var lastRejectKind: Int? = null

    override var lastRejectDate: Date? = null

    override var lastRejectCause: String? = null

    /**
     * Starts at zero and sits beside the last reject kind, date and cause, which stay null until a
     * reject is recorded.
     */
    override var rejectCount: Int = 0

    var isPaper: Boolean? = null

    var ignoreRallenoDatas: Boolean? = null

    var ignoreADRiDatas: Boolean? = null

    var checkComment: String = ""

    var checkBeforeInvoicing: Boolean = false

    var isParallelPrescriptionHadAuthorized: Boolean = false

    var specificExemption: Boolean = false

    var specificExemptionCode: String = ""

    override var isDeleted: Boolean = false

    /**
     * Builds a new list on every read: the parent's describer fields in their order, followed by
     * "prescriptionDate".
     */
    override val describerFields: List<String> get() = mutableListOf<String>().apply {
        addAll(super.describerFields)
        add("prescriptionDate")
    }
}
