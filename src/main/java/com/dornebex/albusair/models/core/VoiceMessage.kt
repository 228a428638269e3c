/*
 * Realm-persisted voice message tied to a cabinet and optionally to a prescription and a timeline
 * item, with sync bookkeeping from SyncModel. Its primary key pk is derived from id and cabinetId.
 * Each of their setters lowercases its own value and rebuilds pk, so pk holds both parts only once
 * both have been assigned.
 */
package com.dornebex.albusair.models.core

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.enums.MediaState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.utils.CabinetFusion
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.VoiceMessageRealmProxyInterface

@ModelAttachments.MultipleLinkedTo(
    types = [Prescription::class,
    TimelineItem::class]
)
open class VoiceMessage: CabinetModel, SyncModel, VoiceMessageRealmProxyInterface {

    // Setting id or cabinetId also recomputes pk
    override
    /**
     * Example: if id is set first, composeKey sees the empty default cabinetId, and the later
     * cabinetId assignment rebuilds pk with both values. If composeKey returns null, pk becomes an
     * empty string.
     */
    var id: String = ""
        set(value) {
            field = value.lowercase()

            pk = CabinetFusion.composeKey(value, cabinetId) ?: ""
        }


    override
    var cabinetId: String = ""
        set(value) {
            field = value.lowercase()

            pk = CabinetFusion.composeKey(id, value) ?: ""
        }

    var prescriptionId: String = ""
    var timelineItemId: String = ""
    var creationDate: Date? = null
    var creatorUserId: String = ""
    var localFile: String = ""
    override var userStamp: String = ""
    /**
     * Holds a MediaState raw value, starting at NEW.
     */
    var state: Int = MediaState.NEW.rawValue
    var url: String = ""


    // SyncModel infos
    @PrimaryKey override var pk: String = ""
    override var lastLocalUpdate: Date? = null
    override var mobileRevision: Int = 0
    override var rejectCount = 0
    override var lastRejectDate: Date? = null
    override var lastRejectCause: String? = null
    override var lastRejectKind: Int? = null
    override var isDeleted: Boolean = false
    override var dataDiff: String? = null
    override var timeStampDatas: String? = null
    override var timeStamp: Date? = null

    /**
     * Built anew on every read: the parent's describer fields followed by creationDate.
     */
    override val describerFields: List<String> get() {
        val components = mutableListOf<String>()
        components.addAll(super.describerFields)
        components.add("creationDate")

        return components
    }
}
