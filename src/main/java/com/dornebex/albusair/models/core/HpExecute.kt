package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.Locale

/**
 * Pairs the practitioner who holds the practice (holderHpId) with the one who executes it
 * (physicalHpId), both ids of CabinetPractitioner ("Hp") in the same cabinet.
 */
open class HpExecute : CabinetModel, SyncModel {
    @PrimaryKey override var pk: String = ""
    // Setting id or cabinetId lowercases the value and recomputes the composite pk
    override var id: String = ""
        set(value) { field = value.lowercase(Locale.ROOT); pk = CabinetFusion.composeKey(value, cabinetId) ?: "" }
    override var cabinetId: String = ""
        set(value) { field = value.lowercase(Locale.ROOT); pk = CabinetFusion.composeKey(id, value) ?: "" }

    var holderHpId: String = ""
    var physicalHpId: String = ""
    var substituteWithCpsSessionStatus: Int = 0

    override var userStamp: String = ""
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var mobileRevision: Int = 0
    override var isDeleted: Boolean = false
    override var dataDiff: String? = null
    override var lastLocalUpdate: Date? = null
    override var lastRejectDate: Date? = null
    override var lastRejectKind: Int? = null
    override var lastRejectCause: String? = null
    override var rejectCount: Int = 0
}
