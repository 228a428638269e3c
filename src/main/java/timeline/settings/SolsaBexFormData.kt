/*
 * Holds the fields of a timeline item definition form for one cabinet, with CARE as the default
 * type. type and cabinetId are fixed, and the other fields are mutable so the form can fill them
 * in.
 */
package timeline.settings

import com.dornebex.albusair.models.timeline.enums.EvbeLorIcon
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType
import com.dornebex.albusair.models.timeline.enums.TimelineVisibilityItemStatus
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class SolsaBexFormData(
    val type: TimelineItemDefinitionType = TimelineItemDefinitionType.CARE,
    val cabinetId: String,
    var definitionId: String? = null,
    var name: String? = null,
    var shortName: String? = null,
    var status: TimelineVisibilityItemStatus? = null,
    var icon: EvbeLorIcon = EvbeLorIcon.NONE,
    var isCustom: Boolean = false
) {

    /**
     * True when custom or when there is no definitionId. For example, isCustom false with
     * definitionId "d1" gives false.
     */
    val isEditable get() = isCustom || definitionId == null
    /**
     * Null while definitionId is null. Otherwise it pairs definitionId with cabinetId.
     */
    val cabinetObjIdentifier: CabinetObjIdentifier? get() = definitionId?.let {
        CabinetObjIdentifier(it, cabinetId)
    }

}
