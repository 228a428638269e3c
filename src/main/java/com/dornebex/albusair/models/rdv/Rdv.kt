/*
 * Realm-persisted appointment record linked to a Patient, holding cabinet-scoped identity, sync
 * bookkeeping and scheduling details. Its primary key pk is not set on its own: the id and
 * cabinetId setters recompute it, so pk is complete only once both are assigned. Enum-valued
 * fields such as careLocation, state and type are stored as their Int raw values.
 */
package com.dornebex.albusair.models.rdv

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.models.enums.rdvs.RdvState
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.startOfMinute
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.RdvRealmProxyInterface

@ModelAttachments.LinkedTo(type = Patient::class)
open class Rdv : CabinetModel, SyncModel, RdvRealmProxyInterface {

    // region RdvCompanion
    companion object {
        const val PSG_STRING: String = "PSG"
        const val BSA_STRING: String = "BSA"
        const val BSB_STRING: String = "BSB"
        const val BSC_STRING: String = "BSC"
    }
    // endregion

    // region CabinetModel
    // Ids are stored lowercased; pk is rebuilt from id and cabinetId whenever either changes
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // composeKey may return null, and pk then falls back to an empty string. Each setter
            // combines its new value with the other field's current value, so pk holds both parts
            // only after both fields are assigned.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    /**
     * Any later assignment to id or cabinetId overwrites a value set here directly.
     */
    @PrimaryKey override var pk: String = ""

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var dataDiff: String? = null

    override var isDeleted: Boolean = false
    override var mobileRevision: Int = 0
    override var lastLocalUpdate: Date? = null
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    // endregion

    // region SyncModel
    override var lastRejectCause: String? = null
    override var lastRejectKind: Int? = null
    override var lastRejectDate: Date? = null
    override var rejectCount: Int = 0
    // endregion

    // region Rdv
    var patientId: String = ""
    var hpExecuteId: String = ""
    var zoneId: String = ""
    var invoicedHpExecuteId: String = ""
    var invoicedZoneId: String = ""


    override var userStamp: String = ""
    var careLocation: Int = CareLocationType.NONE.rawValue
    /**
     * Defaults to the time of construction, truncated to the start of its minute.
     */
    var rdvDateTime: Date = Date().startOfMinute()


    var title: String = ""
    var note: String = ""
    var description: String = ""

    var state: Int = RdvState.TODO.rawValue
    var type: Int = RdvType.SANTE.rawValue

    var isAllDay = false
    var rdvDuration = 0
    /**
     * Nullable, so an unset value stays distinct from false.
     */
    var isPointing: Boolean? = null

    var rdvGeneratedDateTime: Date? = null

    var reminderDeleted = 0
    var reminderDone = 0
    // endregion
}
