/*
 * Gathers what the constant details view shows: name, options title, definition type, specificity,
 * up to two values each with unit label and unit, options, previous measurement and an ImcResult.
 */
package app.timeline.details

import app.timeline.ImcMapper.ImcResult
import app.timeline.PreviousMeasurementMapper.PreviousMeasurement
import com.dornebex.albusair.models.timeline.TimelineOptionsItem
import com.dornebex.albusair.models.timeline.enums.EvbeLorSpecificity
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType

/**
 * Data class representing all info needed to show the details of a constant
 */
data class ConstantDetails(
    val name: String,
    val optionsTitle: String,
    val definitionType: TimelineItemDefinitionType,
    val specificity: EvbeLorSpecificity,
    val value1: String?,
    val unitLabel1: String?,
    val unit1: String?,
    val value2: String?,
    val unitLabel2: String?,
    val unit2: String?,
    val optionsData: OptionsData,
    val previousMeasurement: PreviousMeasurement?,
    val imcInfos: ImcResult
) {
    /**
     * Pairs the available option items with the id of the selected one, which may be null.
     */
    data class OptionsData(
        val optionsItems: List<TimelineOptionsItem>,
        val selectedOptionsItemId: String?
    )
}
