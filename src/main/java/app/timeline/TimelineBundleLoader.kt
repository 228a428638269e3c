/*
 * Gathers what is needed to render a batch of timeline items into one PatientTimelineContext.
 * Cabinet-wide data is queried with the first item's cabinet id: definitions, options, tag links
 * for the batch's item ids, all tags, the hps from findHpsExcludingInactive, and zones. Voice
 * messages and patients are fetched by ids collected from the items. TimelineItemMapper3 then
 * pairs this context with each item to build its row.
 */
package app.timeline

import app.data2.CabinetDataRepository
import app.data2.PatientDao
import app.data2.TimelineRepository
import app.data2.TimelineVoiceMessageRepository
import app.mapping.api.Transform
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.mapToLinkedSet
import timeline2.PatientTimelineContext

class TimelineBundleLoader(
    private val timelineRepository: TimelineRepository,
    private val patientRepository: PatientDao,

    private val voiceMessageRepository: TimelineVoiceMessageRepository,
    private val cabinetRepository: CabinetDataRepository,
) : Transform<List<TimelineItem>, PatientTimelineContext> {

    // region mapping
    override fun apply(arg: List<TimelineItem>): PatientTimelineContext {
        // Only the first item's cabinet is used, so items from another cabinet would be matched
        // against this cabinet's definitions and tags.
        val cabinetId = arg.firstOrNull()?.cabinetId.orEmpty()
        val allDefinitions = timelineRepository.getAllDefinitions(cabinetId)
        val options = timelineRepository.getOptions(cabinetId)
        val itemTags = timelineRepository.getTagsForItems(cabinetId, arg.map { it.id })
        val allTags = timelineRepository.getTags(cabinetId)
        val hps = cabinetRepository.findHpsExcludingInactive(cabinetId)
        val cabinetZoneList = cabinetRepository.findCabinetZones(cabinetId)

        // Each item's cabinetObjId goes into a linked set before the lookup.
        val voices = voiceMessageRepository.findVoiceMessages(arg.mapToLinkedSet { it.cabinetObjId() })
        // Each patient id is tied to its own item's cabinet through fromSameCabinet.
        val patients = patientRepository.getPatientsByIds(
            arg.mapToLinkedSet { CabinetObjIdentifier.fromSameCabinet(it) { patientId } }
        )

        return PatientTimelineContext(
            definitions = allDefinitions,
            optionItems = options,
            itemTags = itemTags,
            tags = allTags,
            patients = patients,
            hps = hps,
            zones = cabinetZoneList,
            voiceMessages = voices
        )
    }
    // endregion
}
