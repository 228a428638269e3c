/*
 * Picks a label from a definition's type index: the definition's own name for
 * CONSTANT_WITH_OPTIONS, the shared options label string resource for the mono and duo option
 * types, and an empty string for every other type.
 */
package app.timeline

import android.content.res.Resources
import app.ids.ResourceIds
import app.mapping.api.Transform
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType

class TimelineTypeLabelMapper(private val resources: Resources) : Transform<TimelineItemDefinition, String> {

    override fun apply(arg: TimelineItemDefinition) =
        when (TimelineItemDefinitionType.fromIndex(arg.type)) {
            TimelineItemDefinitionType.CONSTANT_WITH_OPTIONS -> arg.name
            TimelineItemDefinitionType.CONSTANT_MONO_WITH_OPTIONS, TimelineItemDefinitionType.CONSTANT_DUO_WITH_OPTIONS -> resources.getString(ResourceIds.constantOptionsLabel)
            else -> ""
        }
}
