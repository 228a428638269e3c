/*
 * Renders an earlier measurement as a value text and a formatted date. The text is built from the
 * selected option, the item's first value and the definition's first unit, according to the
 * definition type.
 */
package app.timeline

import android.content.res.Resources
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.TimelineOptionsItem
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType
import com.dornebex.albusair.utils.whenBothNotNull
import app.ids.ResourceIds
import app.mapping.api.Transform
import java.util.Date

class PreviousMeasurementMapper(
    private val resources: Resources,
    private val dateFormatter: Transform<Date, String>
) : Transform<PreviousMeasurementMapper.Arg, PreviousMeasurementMapper.PreviousMeasurement> {

    override fun apply(arg: Arg): PreviousMeasurement {
        // Falls back to a default option string from resources when no option is selected or the
        // option has no value.
        var result: String? = arg.selectedOptionsItem?.value ?: resources.getString(ResourceIds.default_option_value)
        when (TimelineItemDefinitionType.fromIndex(arg.definition.type)) {
            // The selected option's label is shown as is
            TimelineItemDefinitionType.CONSTANT_WITH_OPTIONS -> {}
            // Mono and duo option types put value1 and unit1 before the lowercased option text,
            // e.g. "38", "°C" and "High" give "38°C (high)".
            TimelineItemDefinitionType.CONSTANT_MONO_WITH_OPTIONS, TimelineItemDefinitionType.CONSTANT_DUO_WITH_OPTIONS ->
                result = "${arg.item.value1}${arg.definition.unit1} (${result?.lowercase()})"
            else -> result = whenBothNotNull(arg.item.value1, arg.definition.unit1) { value1, unit1 ->
                value1 + unit1
            }
        }
        return PreviousMeasurement(
            result,
            dateFormatter.apply(arg.item.dateTime)
        )
    }

    data class Arg(
        val item: TimelineItem,
        val definition: TimelineItemDefinition,
        val selectedOptionsItem: TimelineOptionsItem?
    )
    data class PreviousMeasurement(
        val value: String?,
        val date: String
    )

}
