package com.dornebex.albusair.models.ralleno

import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.RallenoLeafModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.BeneficiaryRealmProxy

@ModelAttachments.LinkedTo(key = "id", type = Ralleno::class)
open class RallenoBeneficiaryRuf : RallenoLeafModel, SyncModel, BeneficiaryRealmProxy {

    override var timeStamp: Date? = null

    override var userStamp: String = ""

    var beneficiaryRufData: String = ""

    @PrimaryKey override var pk: String = ""

    // Stored lowercased; the primary key is rebuilt from the id and the cabinet id.
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // The key is fused from the value as passed, not from the lowercased field, together
            // with the stored cabinet id. A null composeKey result leaves pk empty.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            // Whichever of id or cabinetId is set last decides pk. Setting id first fuses it with
            // an empty cabinet id until this setter runs.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var dataDiff: String? = null

    override var isDeleted: Boolean = false

    override var lastLocalUpdate: Date? = null

    override var lastRejectKind: Int? = null

    override var lastRejectCause: String? = null

    override var lastRejectDate: Date? = null

    override var rejectCount: Int = 0

    override var mobileRevision: Int = 0

    override var timeStampDatas: String? = null
}
