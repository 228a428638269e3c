/*
 * Describes a tag by identifier, label and Int color, typed GENERIC unless another TimelineTagType
 * is passed.
 */
package app.timeline3

import com.dornebex.albusair.models.timeline.enums.TimelineTagType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class FilteringTag(
    val id: CabinetObjIdentifier,
    val label: String,
    val color: Int,
    val type: TimelineTagType = TimelineTagType.GENERIC,
)
