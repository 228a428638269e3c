/*
 * Turns a timeline item plus its patient timeline context into a cabinet timeline memo row. It
 * returns null unless a voice message in the context refers to the item and converts to a memo.
 * The practitioner and zone are found in the context by id. The item's date is rendered twice,
 * once by a day formatter and once by an hour formatter.
 */
package app.timeline

import android.content.res.Resources
import app.cabinet.timeline.CabinetTimelineMemoRow
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.parseColorOrNull
import app.date.RelativeFormatterFactory
import app.di.DateFormats
import app.ids.ResourceIds
import app.mapping.api.Transform
import org.koin.core.component.KoinComponent
import timeline2.PatientTimelineContext
import app.timeline3.VoiceMemo
import java.util.Date

class AgendaItemMapper(
    private val resources: Resources,
    private val dateFormatter: Transform<Date, String>,
    private val hourFormatter: Transform<Date, String>,
    private val voiceMessageToTimelineMemoMapper: Transform<VoiceMessage, VoiceMemo?>
) : Transform<Pair<PatientTimelineContext, TimelineItem>, CabinetTimelineMemoRow?> {

    override fun apply(arg: Pair<PatientTimelineContext, TimelineItem>): CabinetTimelineMemoRow? {
        val (context, item) = arg
        // Lookups take the first match in list order. A missing practitioner or zone does not drop
        // the row; the row falls back to defaults below.
        val hp = context.hps.firstOrNull { it.id == item.hpId }
        val zone = context.zones.firstOrNull { it.id == item.zoneId }
        val timelineItemId = item.cabinetObjId()
        // A voice message points to its timeline item within the same cabinet
        val voiceMessage = context.voiceMessages.firstOrNull { message ->
            CabinetObjIdentifier.fromSameCabinet(message) { this.timelineItemId } == item.cabinetObjId()
        } ?: return null
        val voiceMemo = voiceMessageToTimelineMemoMapper.apply(voiceMessage) ?: return null
        // Fallbacks: the zone label comes from the default zone name resource, initials become
        // empty, and the color is 0 when the practitioner, its agenda color or the parse is
        // missing.
        return CabinetTimelineMemoRow.ItemRow(
            itemId = timelineItemId,
            zone = DisplayableItem(
                id = item.zoneId,
                label = zone?.name ?: resources.getString(ResourceIds.default_zone_name),
            ),
            date = dateFormatter.apply(item.dateTime),
            dateTime = item.dateTime,
            hour = hourFormatter.apply(item.dateTime),
            hpName = hp?.initials ?: "",
            hpColor = hp?.agendaColor?.parseColorOrNull() ?: 0,
            memo = voiceMemo,
        )
    }

    companion object AgendaItemMapperFactory : KoinComponent {
        /**
         * Resources and VoiceMessageMapper come from Koin, so the container must be started before
         * this call. The hour formatter uses HH:mm, e.g. 14:05.
         */
        fun createAgendaItemMapper(): AgendaItemMapper {
            return AgendaItemMapper(
                resources = getKoin().get(),
                dateFormatter = RelativeFormatterFactory.create(DateFormats.formatterFor()),
                hourFormatter = DateFormats.formatterFor("HH:mm"),
                voiceMessageToTimelineMemoMapper = getKoin().get<VoiceMessageMapper>()
            )
        }
    }
}
