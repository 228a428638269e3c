package com.dornebex.albusair.models.timeline

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import java.util.Locale
import io.realm.annotations.PrimaryKey
import io.realm.TimelineItemTagRealmProxyInterface

/// Link object for timeline items and tags.
@ModelAttachments.MultipleLinkedTo(types = [TimelineItem::class,TimelineTag::class])
open class TimelineItemTag: CabinetModel, SyncModel, TimelineItemTagRealmProxyInterface {
    @PrimaryKey override var pk:String = ""
    // Setting the id or the cabinet id also rebuilds the primary key from both.
    override var id:String = ""
        set(value) {
            // Locale.ROOT keeps the stored id the same whatever the device language.
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }
    override var cabinetId:String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // Uses the current id. A null composeKey result clears pk instead of keeping the old key.
            pk = CabinetFusion.composeKey(id, value) ?: ""
        }
    override var userStamp:String = ""
    override var dataDiff:String? = null
    override var isDeleted:Boolean = false
    override var lastLocalUpdate:Date? = null
    override var lastRejectCause:String? = null
    override var lastRejectDate:Date? = null
    override var lastRejectKind:Int? = null
    override var mobileRevision:Int = 0
    override var rejectCount:Int = 0
    override var timeStamp:Date? = null
    override var timeStampDatas:String? = null

    /// Linked timeline item ID.
    var timelineItemId = ""
    /// Linked timeline tag ID.
    var timelineTagId = ""
}
