/*
 * Stores, as a Realm object, how a timeline entity is shown: an entity id, a date, and status and
 * type codes. The primary key pk is composed from id and cabinetId, next to the sync bookkeeping
 * fields from SyncModel. Each key setter recomputes pk from the other field's current value, so pk
 * holds both parts only once both have been assigned, in either order.
 */
package com.dornebex.albusair.models.timeline

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemStatus
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemType
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.TimelineItemVisibilityRealmProxyInterface

open class TimelineItemVisibility : CabinetModel, SyncModel, TimelineItemVisibilityRealmProxyInterface {

    @PrimaryKey override var pk: String = ""

    // Changing cabinetId or id rebuilds the composite key in pk.
    override var cabinetId: String = ""
        set(value) {
            // Lowercasing with Locale.ROOT gives the same result whatever the device language is.
            field = value.lowercase(Locale.ROOT)
            // A null result from composeKey is stored as "" because pk cannot be null.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    override var userStamp: String = ""

    override var timeStamp: Date? = null

    override var lastLocalUpdate: Date? = null

    override var timeStampDatas: String? = null

    override var mobileRevision: Int = 0

    override var isDeleted: Boolean = false

    override var rejectCount: Int = 0

    override var lastRejectKind: Int? = null

    override var lastRejectCause: String? = null

    override var dataDiff: String? = null

    override var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }

    override var lastRejectDate: Date? = null

    var entityId: String = ""

    var date: Date? = null

    /**
     * Both enums are stored as their Int rawValue, so a new row starts as ARCHIVED with type
     * DEFINITION until these are set.
     */
    var status: Int = TimelineVisibilityItemStatus.ARCHIVED.rawValue

    var type: Int = TimelineVisibilityItemType.DEFINITION.rawValue

}
