/*
 * Persists the work-accident identifiers of a `Ralleno` record as three parallel groups of codes.
 * It uses the same `pk` scheme as the other leaf models, where assigning `id` or `cabinetId`
 * lowercases the value and rebuilds `pk`.
 */
package com.dornebex.albusair.models.ralleno

import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.RallenoLeafModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.RallenoWorkAccidentRealmProxyInterface

/**
 * The link to `Ralleno` names `id` as its key.
 */
@ModelAttachments.LinkedTo(key = "id", type = Ralleno::class)
open class RallenoWorkAccident: RallenoLeafModel, SyncModel, RallenoWorkAccidentRealmProxyInterface {

    @PrimaryKey override var pk: String = String()
    /**
     * For example, if `cabinetId` is still empty when `id` is set, `pk` is composed from the new
     * id and an empty cabinet id. Setting `cabinetId` later recomputes it.
     */
    override var id: String = String()
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    override var cabinetId: String = String()
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }
    override var mobileRevision: Int = 0
    override var timeStamp: Date? = null
    override var timeStampDatas: String? = null
    override var userStamp: String = String()
    override var lastLocalUpdate: Date? = null
    override var isDeleted: Boolean = false
    override var rejectCount: Int = 0
    override var lastRejectKind: Int? = null
    override var lastRejectCause: String? = null
    override var lastRejectDate: Date? = null
    override var dataDiff: String? = null

    /**
     * Each group holds a base value plus numbered slots 1 and 2. All of them default to an empty
     * string, never null.
     */
    var amoCode: String = ""
    var amoCode1: String = ""
    var amoCode2: String = ""
    /**
     * This is the second group of codes, laid out in the same base, 1, 2 pattern as `amoCode`.
     */
    var bgdhCode: String = ""
    var bgdhCode1: String = ""
    var bgdhCode2: String = ""
    /**
     * These identifiers follow the same three-slot layout as the two code groups above.
     */
    var identifier: String = ""
    var identifier1: String = ""
    var identifier2: String = ""
}
