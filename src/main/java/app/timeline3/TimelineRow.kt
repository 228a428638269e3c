/*
 * Models timeline list rows as a sealed hierarchy of section labels, patient rows and item rows.
 * Every item row carries one shared TimelineItemRowData through the abstract data property, while
 * constant and care rows add an icon and a name, and constant rows also a value. Because the
 * classes are sealed, a when over TimelineRow can be exhaustive without an else branch.
 */
package app.timeline3

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import java.util.Date

sealed class TimelineRow {
    data class TimelineSectionRow(
        val label: String,
    ) : TimelineRow()

    data class TimelinePatientRow(
        val patient: DisplayableItem,
    ) : TimelineRow()

    sealed class TimelineItemRow : TimelineRow() {

        /**
         * The date is held twice, as display text in date and as a Date in dateTime, and the hour
         * is also kept as text.
         */
        data class TimelineItemRowData(
            val itemId: CabinetObjIdentifier,
            val patient: DisplayableItem,
            val date: String,
            val dateTime: Date,
            val isImportant: Boolean,
            val isPinned: Boolean,
            val observation: String,
            val hour: String,
            val tags: List<FilteringTag>,
            val hpName: String,
            val hpColor: Int,
            val isLinkToRdv: Boolean,
        )

        /**
         * Each item subclass overrides this in its constructor, so shared fields can be read
         * without matching on the subtype.
         */
        abstract val data: TimelineItemRowData

        data class AudioTimelineItemRow(override val data: TimelineItemRowData) : TimelineItemRow()
        data class PhotoTimelineItemRow(override val data: TimelineItemRowData) : TimelineItemRow()
        data class PdfTimelineItemRow(override val data: TimelineItemRowData) : TimelineItemRow()
        data class ObservationTimelineItemRow(override val data: TimelineItemRowData) : TimelineItemRow()

        data class ConstantTimelineItemRow(override val data: TimelineItemRowData, val icon: TimelineItemIcon, val name: String, val value: String) : TimelineItemRow()
        data class CareTimelineItemRow(override val data: TimelineItemRowData, val icon: TimelineItemIcon, val name: String) : TimelineItemRow()

        /**
         * An icon is either a drawable resource id or a text label.
         */
        sealed class TimelineItemIcon {
            data class ResourceItemIcon(
                val drawableId: Int,
            ) : TimelineItemIcon()

            data class SpecificItemIcon(
                val label: String,
            ) : TimelineItemIcon()
        }
    }
}
