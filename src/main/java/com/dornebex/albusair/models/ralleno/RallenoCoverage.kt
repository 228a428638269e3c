package com.dornebex.albusair.models.ralleno

import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.RallenoLeafModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.RallenoCoverageRealmProxyInterface

@ModelAttachments.LinkedTo(type = RallenoBeneficiary::class)
open class RallenoCoverage : RallenoLeafModel, SyncModel, RallenoCoverageRealmProxyInterface {

    override var timeStamp: Date? = null

    override var userStamp: String = ""

    var rallenoBeneficiaryId: String = ""

    var coverageBegin: Date? = null

    var coverageEnd: Date? = null

    var aldCode: Int = 0

    var contextCode: Int = 0

    @PrimaryKey override var pk: String = ""

    // Stored lowercased; the primary key is rebuilt from the id and the cabinet id.
    override var id: String = ""
        set(value) {
            field = value.lowercase()
            // The key uses the value as passed rather than the lowercased field, plus the cabinet
            // id stored so far. A null composeKey result leaves pk empty.
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(value) {
            field = value.lowercase()
            // pk is recomputed in both setters, so it follows whichever of id or cabinetId was
            // assigned last, combined with the other's stored lowercased value.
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
