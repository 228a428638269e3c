/*
 * Turns a timeline item and its patient context into a history row. The item's definition and
 * selected option are looked up in the context by id. The row's value text combines the formatted
 * measured values with the option text, and it is empty when no definition matches.
 */
package app.timeline

import app.mapping.api.Transform
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.TimelineOptionsItem
import com.dornebex.albusair.utils.CollectionUtils
import com.dornebex.albusair.utils.joinNonEmpty
import constant.history.ConstantHistoryRow
import timeline2.PatientTimelineContext
import java.util.Date

class TimelineItemMapper(private val dateFormatter: Transform<Date, String>) : Transform<Pair<PatientTimelineContext, TimelineItem>, ConstantHistoryRow> {

    private fun formatValues(definition: TimelineItemDefinition, arg: TimelineItem): String {
        // Builds "value unit" with both parts trimmed and a null part read as empty, so " 37.5"
        // with "°C" gives "37.5 °C". Whether omitIf keeps this text depends on whether the raw
        // value is blank.
        fun formatSingleValue(value: String?, unit: String?) =
            CollectionUtils.omitIf("${value?.trim() ?: ""} ${unit?.trim() ?: ""}", value.isNullOrBlank())

        val firstValue = formatSingleValue(value = arg.value1, unit = definition.unit1)
        val secondValue =
            formatSingleValue(value = arg.value2, unit = definition.unit2)
        // The formatted values are joined with " - ", and orEmpty turns a null join result into an
        // empty string.
        return listOfNotNull(firstValue, secondValue).joinNonEmpty(" - ").orEmpty()
    }

    /**
     * The values line and the trimmed option value are separated by a newline.
     */
    private fun formatDetails(
        definition: TimelineItemDefinition,
        arg: TimelineItem,
        selectedOptionItem: TimelineOptionsItem?
    ) = listOfNotNull(
        formatValues(definition, arg),
        selectedOptionItem?.value?.let { it.trim() }
    ).joinNonEmpty("\n")

    /**
     * The pair holds the context first and the item second. The option item is looked up only when
     * a definition is found.
     */
    override fun apply(arg: Pair<PatientTimelineContext, TimelineItem>): ConstantHistoryRow {
        val item = arg.second
        val context = arg.first
        return ConstantHistoryRow.ConstantHistoryItemRow(
            itemId = item.cabinetObjId(),
            date = dateFormatter.apply(item.dateTime),
            dateTime = item.dateTime,
            value = context.definitions.find { it.id == item.definitionId }
                ?.let { formatDetails(it, item, context.optionItems.find { it.id == item.selectedOptionsItemId }) }
                ?: "",
            observation = item.observation ?: "",
            isImportant = item.isImportant
        )
    }
}
