/*
 * Builds the icon for a timeline definition: the resource icon mapped from its icon index when
 * there is one, otherwise a text icon from its short name, which is empty when the definition or
 * its short name is null.
 */
package app.timeline

import app.mapping.api.Transform
import app.timeline3.TimelineRow.TimelineItemRow
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.enums.EvbeLorIcon

class TimelineIconMapper : Transform<TimelineItemDefinition?, TimelineItemRow.TimelineItemIcon> {

    override fun apply(arg: TimelineItemDefinition?): TimelineItemRow.TimelineItemIcon {
        return EvbeLorIcon.fromIndex(arg?.icon).iconResId?.let {
            TimelineItemRow.TimelineItemIcon.ResourceItemIcon(it)
        } ?: TimelineItemRow.TimelineItemIcon.SpecificItemIcon(arg?.shortName ?: "")
    }
}
