/*
 * Turns one timeline item, together with the shared PatientTimelineContext built by
 * TimelineBundleLoader, into a display row. apply looks up the item's hp, definition, selected
 * option and patient by id in the context lists. It builds the data common to every row, then
 * picks a row subtype from the item type. Tags are filled only when the display decider returns
 * TIMELINE_INF for the item's cabinet. The companion builds two variants that differ in hour
 * format and in whether the pinned flag is kept.
 */
package app.timeline

import android.graphics.Color
import app.date.RelativeFormatterFactory
import app.di.DateFormats
import app.mapping.PatientNameMapper
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider.CabinetTarget
import app.timeline3.FilteringTag
import app.timeline3.TimelineRow
import app.timeline3.TimelineRow.TimelineItemRow
import app.timeline3.TimelineRow.TimelineItemRow.AudioTimelineItemRow
import app.timeline3.TimelineRow.TimelineItemRow.CareTimelineItemRow
import app.timeline3.TimelineRow.TimelineItemRow.ConstantTimelineItemRow
import app.timeline3.TimelineRow.TimelineItemRow.ObservationTimelineItemRow
import app.timeline3.TimelineRow.TimelineItemRow.PdfTimelineItemRow
import app.timeline3.TimelineRow.TimelineItemRow.PhotoTimelineItemRow
import app.timeline3.TimelineRow.TimelineItemRow.TimelineItemRowData
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.TimelineOptionsItem
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.nullIfTrue
import com.dornebex.albusair.utils.parseColorOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Date
import timeline2.PatientTimelineContext

/**
 * keepPinnedFlag gates each row's isPinned: when it is false, every row is reported unpinned
 * whatever the item says.
 */
class TimelineItemMapper3 internal constructor(
    private val dateFormatter: Transform<Date, String>,
    private val hourFormatter: Transform<Date, String>,
    private val patientNameFormatter: Transform<Patient, String>,
    private val timelineItemDefinitionToIconMapper: Transform<TimelineItemDefinition?, TimelineItemRow.TimelineItemIcon>,
    private val cabinetIdToTimelineAccessTypeMapper: Transform<CabinetTarget, TimelineDisplayDecider.TimelineDisplayMode>,
    private val keepPinnedFlag: Boolean,
) : Transform<Pair<PatientTimelineContext, out TimelineItem>, TimelineRow> {

    // region mapping
    override fun apply(arg: Pair<PatientTimelineContext, out TimelineItem>): TimelineRow {
        val item = arg.second
        val context = arg.first
        // Each lookup is a linear scan of a context list. When there is no match the result is
        // null, and the fields below fall back to empty text or a transparent colour.
        val itemHp = context.hps.find { it.id == item.hpId }
        val itemDefinition = context.definitions.find { it.id == item.definitionId }
        val itemOption = context.optionItems.find { it.id == item.selectedOptionsItemId }
        val itemPatient = context.patients.find { it.id == item.patientId }
        // The display mode is decided per item's cabinet, with no specific target.
        val timelineAccessType = cabinetIdToTimelineAccessTypeMapper
            .apply(CabinetTarget.NoTarget.forCabinet(item.cabinetId))
        val tags = when (timelineAccessType) {
            // This item's tag links give tag ids, which are then resolved against the cabinet's
            // tag list. Link ids with no matching tag are dropped.
            TimelineDisplayDecider.TimelineDisplayMode.TIMELINE_INF -> context.itemTags
                .filter { it.timelineItemId == item.id }
                .map { it.timelineTagId }
                .let { itemIds -> context.tags.filter { it.id in itemIds } }
            else -> emptyList()
        }

        // isLinkToRdv is true for any non-empty rdvId. isPinned needs both the item's flag and
        // keepPinnedFlag.
        val rowMetaData = TimelineItemRowData(
            itemId = item.cabinetObjId(),
            patient = DisplayableItem(
                id = item.patientId,
                label = itemPatient?.let(patientNameFormatter::apply) ?: ""
            ),
            date = dateFormatter.apply(item.dateTime),
            dateTime = item.dateTime,
            isImportant = item.isImportant,
            isPinned = item.isPinned && keepPinnedFlag,
            observation = item.observation.orEmpty(),
            hour = hourFormatter.apply(item.dateTime),
            tags = tags.map {
                // A missing or unparseable tag colour becomes Color.TRANSPARENT instead of
                // failing.
                FilteringTag(
                    id = it.cabinetObjId(),
                    label = it.name,
                    color = it.color.parseColorOrNull() ?: Color.TRANSPARENT
                )
            },
            hpName = itemHp?.initials.orEmpty(),
            hpColor = itemHp?.agendaColor?.parseColorOrNull() ?: Color.TRANSPARENT,
            isLinkToRdv = item.rdvId.isNotEmpty()
        )

        // Only CARE and CONSTANT rows take an icon and a name from the definition. The other types
        // carry just the shared row data.
        return when (TimelineItemType.fromIndex(item.type)) {
            TimelineItemType.CARE -> CareTimelineItemRow(
                data = rowMetaData,
                icon = timelineItemDefinitionToIconMapper.apply(itemDefinition),
                name = itemDefinition?.name.orEmpty()
            )
            // With no matching definition, the name and value are empty strings, while the icon
            // mapper still receives the null definition.
            TimelineItemType.CONSTANT -> ConstantTimelineItemRow(
                data = rowMetaData,
                icon = timelineItemDefinitionToIconMapper.apply(itemDefinition),
                name = itemDefinition?.name.orEmpty(),
                value = itemDefinition?.buildSubtitle(item, itemOption).orEmpty()
            )
            TimelineItemType.OBSERVATION -> ObservationTimelineItemRow(
                rowMetaData
            )
            TimelineItemType.PHOTO -> PhotoTimelineItemRow(rowMetaData)
            TimelineItemType.DOCUMENT -> PdfTimelineItemRow(rowMetaData)
            TimelineItemType.AUDIO -> AudioTimelineItemRow(rowMetaData)
        }
    }

    // Joins the filled values (with their units) and the selected option; blank values are left out
    private fun TimelineItemDefinition.buildSubtitle(
        arg: TimelineItem,
        selectedOptionItem: TimelineOptionsItem?,
    ): String {
        // Each unit is appended with no space, and a blank value drops its unit too. For example,
        // value1 "12" with unit1 "cm", a blank value2 and option "Lying" give "12cm - Lying".
        return listOfNotNull(
            (arg.value1.orEmpty() + unit1.orEmpty()).nullIfTrue(arg.value1.isNullOrBlank()),
            (arg.value2.orEmpty() + unit2.orEmpty()).nullIfTrue(arg.value2.isNullOrBlank()),
            selectedOptionItem?.value
        ).joinToString(" - ")
    }
    // endregion

    // region companion
    companion object factory : KoinComponent {

        /**
         * Pinned rows show the full date and time in the hour field and keep each item's pinned
         * flag. The mappers are resolved through Koin's get.
         */
        fun createPinned() = TimelineItemMapper3(
            dateFormatter = RelativeFormatterFactory.create(DateFormats.formatterFor()),
            hourFormatter = DateFormats.formatterFor("dd/MM/yyyy, HH:mm"),
            patientNameFormatter = get<PatientNameMapper>(),
            timelineItemDefinitionToIconMapper = get<TimelineIconMapper>(),
            cabinetIdToTimelineAccessTypeMapper = get<TimelineDisplayDecider>(),
            keepPinnedFlag = true
        )

        /**
         * Unpinned rows show only the time of day in the hour field and always report isPinned as
         * false.
         */
        fun createUnpinned() = TimelineItemMapper3(
            dateFormatter = RelativeFormatterFactory.create(DateFormats.formatterFor()),
            hourFormatter = DateFormats.formatterFor("HH:mm"),
            patientNameFormatter = get<PatientNameMapper>(),
            timelineItemDefinitionToIconMapper = get<TimelineIconMapper>(),
            cabinetIdToTimelineAccessTypeMapper = get<TimelineDisplayDecider>(),
            keepPinnedFlag = false
        )
    }
    // endregion
}
