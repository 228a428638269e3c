/*
 * Holds the state of one timeline item form as a data class, with the type, patient, cabinet and
 * link ids fixed and the other fields changed in place. The documents set is a LinkedHashSet, so
 * it keeps insertion order and ignores duplicates.
 */
package app.timeline.form

import app.timeline3.FilteringTag
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.precision.models.Record
import java.util.Date

data class TimelineItemFormData(
    val type: TimelineItemType,
    val patientId: String,
    var zoneId: String? = null,
    val cabinetId: String,
    val itemId: String? = null,
    var value1: String? = null,
    var value2: String? = null,
    var selectedOptionsItemId: String? = null,
    var date: Date? = null,
    var tags: Set<FilteringTag> = emptySet(),
    val documents: MutableSet<CabinetObjIdentifier> = LinkedHashSet(),
    var clearRecord: Boolean = false,
    var record: Record? = null,
    var observation: String? = null,
    var isPinned: Boolean = false,
    var isImportant: Boolean = false,
    val hpId: String? = null,
    val rdvId: String? = null,
    var definitionId: String? = null,
) {
    /**
     * This is null when itemId is null; otherwise itemId "a" with cabinetId "c" gives
     * CabinetObjIdentifier("a", "c"), built anew on each read.
     */
    val itemIdentifier: CabinetObjIdentifier?
        get() = if (itemId != null) CabinetObjIdentifier(itemId, cabinetId) else null

    val patientIdentifier: CabinetObjIdentifier
        get() = CabinetObjIdentifier(patientId, cabinetId)

    val isPatientIdEmpty: Boolean
        get() = patientId.isEmpty()
}
