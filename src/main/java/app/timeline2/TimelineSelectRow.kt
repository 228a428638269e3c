/*
 * Models the rows of a timeline selection list: section headers and add rows titled by resource
 * id, and a cell for one timeline item.
 */
package app.timeline2

import app.timeline3.TimelineRow.TimelineItemRow.TimelineItemIcon
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

sealed class TimelineSelectRow {
    data class Section(val resTitle: Int): TimelineSelectRow()
    data class Cell(
        val id: CabinetObjIdentifier,
        val title: String,
        val icon: TimelineItemIcon,
        val type: TimelineItemType
    ): TimelineSelectRow()

    data class Add(val resTitle: Int): TimelineSelectRow()
}
