/*
 * Persists a mutual-rights record with a start and end date, stored under a primary key `pk` that
 * each setter of `id` or `cabinetId` rebuilds. The remaining overridden fields hold the sync and
 * rejection bookkeeping required by `SyncModel`.
 */
package com.dornebex.albusair.models.ralleno

import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.RallenoLeafModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey

@ModelAttachments.LinkedTo(type = RallenoMutual::class)
open class RallenoMutualRight: RallenoLeafModel, SyncModel {

    @PrimaryKey override var pk: String = String()

    /**
     * Assigning `id` stores it in lowercase and recomputes `pk` with the current `cabinetId`. If
     * `composeKey` returns null, `pk` becomes an empty string.
     */
    override var id: String = String()
        set(value) {
            field = value.lowercase()
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    /**
     * This mirrors the `id` setter, so `pk` reflects whichever of the two was assigned last.
     */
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
     * Both bounds are nullable, so either end of the rights period may be left unset.
     */
    var rightsBegin: Date? = null
    var rightsEnd: Date? = null

    var rallenoMutualId: String = String()

}
