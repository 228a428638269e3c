/*
 * Stores, in Realm, care details linked to a treatment care entry: an integer quantity and a
 * Double coefficient, alongside the SyncModel bookkeeping fields. As in the other cabinet models,
 * pk is derived from id and cabinetId through CabinetFusion.composeKey. Each of the two setters
 * recomputes it, so it reflects both values only once both are set.
 */
package com.dornebex.albusair.models.prescriptions

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.WithoutNgapTreatmentCareInfoRealmProxyInterface

@ModelAttachments.LinkedBy(type = TreatmentCare::class)
open class WithoutNgapTreatmentCareInfo
    : CabinetModel, SyncModel, WithoutNgapTreatmentCareInfoRealmProxyInterface {

    @PrimaryKey override var pk: String = ""

    // Changing the id or the cabinet id rebuilds the composite primary key
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(value,cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            // Here id is read from its backing field, which already holds the lowercased value,
            // and a null key becomes an empty string.
            pk = CabinetFusion.composeKey(id,value) ?: ""
        }

    var quantity: Int = 0

    var coefficient: Double = 0.0

    override var lastLocalUpdate: Date? = null

    override var isDeleted: Boolean = false

    override var rejectCount: Int = 0

    override var mobileRevision: Int = 0

    override var lastRejectKind: Int? = null

    override var lastRejectCause: String? = null

    override var timeStamp: Date? = null

    override var timeStampDatas: String? = null

    override var dataDiff: String? = null

    override var userStamp: String = ""

    override var lastRejectDate: Date? = null

}
