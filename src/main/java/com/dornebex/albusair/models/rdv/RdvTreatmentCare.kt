/*
 * Persists one record tying an rdvId to a treatmentCareId, with a creation state, a done state and
 * sync bookkeeping such as revisions, reject details and timestamps. The primary key pk is never
 * set from input on its own here: it is rebuilt from id and cabinetId whenever either setter runs,
 * so the value set last completes the key.
 */
package com.dornebex.albusair.models.rdv

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.invoices.InvoiceItem
import com.dornebex.albusair.utils.CabinetFusion

import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.RdvTreatmentCareRealmProxyInterface

@ModelAttachments.LinkedTo(type = Rdv::class)
@ModelAttachments.LinkedBy(type = InvoiceItem::class)
open class RdvTreatmentCare : CabinetModel, SyncModel, RdvTreatmentCareRealmProxyInterface {

    // region Properties

    // Changing the cabinet id also recomputes the composite pk
    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            // A null result from composeKey becomes an empty pk, so the non-null primary key field
            // never holds null.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var dataDiff: String? = null

    /**
     * Starts as UNKNOWN and is stored as the enum's raw Int, not the enum itself.
     */
    var doneState: Int = RtcDoneState.UNKNOWN.rawValue

    // Changing the id also recomputes the composite pk
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var lastLocalUpdate: Date? = null

    override var lastRejectCause: String? = null

    override var lastRejectDate: Date? = null

    override var lastRejectKind: Int? = null

    /**
     * Counters such as this and rejectCount start at zero on a new record.
     */
    override var mobileRevision: Int = 0

    @PrimaryKey override var pk: String = ""

    var rdvId: String = ""

    override var rejectCount: Int = 0

    /**
     * New records start in the CREATED state, kept as its raw Int value.
     */
    var state: Int = RdvTreatmentCareState.CREATED.rawValue

    override var timeStamp: Date? = null

    override var timeStampDatas: String? = null

    var treatmentCareId: String = ""

    override var userStamp: String = ""

    override var isDeleted: Boolean = false

    // endregion

}
