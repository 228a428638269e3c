/*
 * Represents one patient timeline entry as a Realm object whose primary key is built from its id
 * and cabinet id. Setting id or cabinetId lowercases the stored value and rebuilds pk. Setting
 * observation refreshes the indexed normalizedObservation. The remaining fields link the entry to
 * Patient, TimelineItemDefinition, Rdv and Zone records and hold sync bookkeeping.
 */
package com.dornebex.albusair.models.timeline

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.models.NormalizableModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.utils.CabinetFusion
import com.dornebex.albusair.utils.normalizeForSearch
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.Locale

@ModelAttachments.MultipleLinkedTo(types = [Patient::class, TimelineItemDefinition::class, Rdv::class, Zone::class])
open class TimelineItem: CabinetModel, SyncModel, NormalizableModel {

    override fun normalize() {
        // A null observation gives an empty string, because normalizedObservation cannot be null.
        normalizedObservation = observation?.let { it.normalizeForSearch() } ?: ""
    }


    @Index
    @PrimaryKey
    override var pk: String = ""

    // Changing id or cabinetId recomputes the composite primary key.
    override var id: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            // If composeKey returns null, pk becomes empty. Until both id and cabinetId are set,
            // pk is built with the default empty value for the one not yet assigned.
            pk = CabinetFusion.composeKey(id = value, cabinetId = cabinetId) ?: ""
        }

    override var cabinetId : String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
            pk = CabinetFusion.composeKey(id = id, cabinetId = value) ?: ""
        }

    @Index
    var normalizedObservation: String = ""

    override var dataDiff: String? = null

    var observation: String? = null
        set(value) {
            field = value
            // normalize runs after the field is assigned, so it reads the new observation rather
            // than the old one.
            normalize()
        }

    var patientId: String = ""

    var definitionId: String = ""

    /**
     * Holds the enum's raw Int rather than the enum itself, and defaults to CARE.
     */
    var type: Int = TimelineItemType.CARE.rawValue

    /**
     * Like creationDate, this defaults to the moment the object is constructed.
     */
    var dateTime: Date = Date()

    var value1: String? = null

    var value2: String? = null

    var isPinned: Boolean = false

    var isImportant: Boolean = false

    override var isDeleted: Boolean = false

    var creationDate: Date = Date()

    var creatorUserId: String = ""

    var hpId: String = ""

    var selectedOptionsItemId: String = ""

    var rdvId: String = ""

    var zoneId: String = ""

    override var userStamp: String = ""

    override var timeStamp: Date? = null

    override var timeStampDatas: String? = null

    override var mobileRevision: Int = 0

    override var lastLocalUpdate: Date? = null

    override var lastRejectCause: String? = null

    override var lastRejectDate: Date? = null

    override var lastRejectKind: Int? = null

    override var rejectCount: Int = 0
}
