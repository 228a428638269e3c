/*
 * Realm entity associating an Rdv with a Prescription and a Document through their ids within one
 * cabinet, carrying sync and rejection bookkeeping. Assigning id or cabinetId lowercases the value
 * and rebuilds the primary key through CabinetFusion.composeKey.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.RdvAssociationRealmProxyInterface

@ModelAttachments.MultipleLinkedTo(types = [Rdv::class, Prescription::class, Document::class])
open class RdvAssociation() : CabinetModel, SyncModel, RdvAssociationRealmProxyInterface {

    @PrimaryKey override var pk : String = ""

    // Stored lowercase; pk is recomposed from id and cabinetId on every change
    override var id : String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // A null result from composeKey leaves pk empty; since each setter reads the other
            // field's current value, pk reflects both once both are assigned, in either order.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var dataDiff : String? = null

    override val describerFields: List<String> get() {
        val result : MutableList<String> = mutableListOf()
        // Inherited describer fields come first, then the three link ids; a new list is built on
        // each read.
        result.addAll(super.describerFields)
        result.add("rdvId")
        result.add("prescriptionId")
        result.add("documentId")
        return result
    }


    /**
     * These ids point at the three types named in the MultipleLinkedTo annotation.
     */
    var rdvId: String = ""
    var prescriptionId: String = ""
    var documentId : String = ""

    override var mobileRevision: Int = 0
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var userStamp: String = ""
    override var lastLocalUpdate: Date? = null
    override var lastRejectCause: String? = null
    override var lastRejectKind: Int? = null
    override var lastRejectDate: Date? = null
    override var rejectCount: Int = 0

    override var isDeleted: Boolean = false
}
