/*
 * Realm-persisted record linked through its id to a Ralleno, holding string fields such as mutnum,
 * effectiveGuaranties, stsSwitchCode and the associated-services values beside the SyncModel
 * bookkeeping fields. Its primary key pk is derived in the id and cabinetId setters, so a record
 * needs both assigned before it is stored under its final key.
 */
package com.dornebex.albusair.models.ralleno

import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.RallenoLeafModel
import com.dornebex.albusair.models.enums.ralleno.AmcProcessingIndicator
import com.dornebex.albusair.utils.CabinetFusion
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import java.util.Locale
import io.realm.RallenoMutualRealmProxyInterface

@ModelAttachments.LinkedTo(key = "id", type = Ralleno::class)
@RealmClass(name = "RallenoMutual")
open class RallenoMutual: RallenoLeafModel, SyncModel, RallenoMutualRealmProxyInterface {

    // Composite key built from id and cabinetId, refreshed by their setters
    @PrimaryKey
    override var pk: String = ""

    /**
     * The index speeds up queries that filter on id alone. Uniqueness is enforced only on pk, so
     * the same id may appear once per cabinet.
     */
    @Index
    override var id: String = ""
        set(value) {
            // The lowercased id is kept for lookups, and pk is recomputed with the current
            // cabinetId. A null from composeKey becomes an empty key.
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var cabinetId: String = ""
        set(value) {
            // The id stored earlier is reused here, so whichever of id and cabinetId is assigned
            // last fixes the final pk.
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var isDeleted: Boolean = false

    override var dataDiff: String? = null

    override var lastRejectCause: String? = null

    override var lastRejectDate: Date? = null

    override var lastRejectKind: Int? = null

    override var mobileRevision: Int = 0

    override var rejectCount: Int = 0

    override var timeStamp: Date? = null

    override var timeStampDatas: String? = null

    override var userStamp: String = ""

    override var lastLocalUpdate: Date? = null

    var mutnum: String = ""

    var effectiveGuaranties: String = ""

    /**
     * Defaults to the raw value of AmcProcessingIndicator.NONE rather than an empty string, so a
     * new record reads as that indicator until changed.
     */
    var processingIndicator: String = AmcProcessingIndicator.NONE.rawValue

    var associatedServicesType: String = ""

    var associatedServicesContract: String = ""

    var stsSwitchCode: String = ""
}
