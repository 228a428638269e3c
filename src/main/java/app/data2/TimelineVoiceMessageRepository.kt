package app.data2

import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface TimelineVoiceMessageRepository {
    /**
     * Deletes a timeline item.
     *
     * @param cabinetId The cabinet identifier.
     * @param timelineItemId The timeline item identifier.
     */
    fun deleteTimelineItem(cabinetId: String, timelineItemId: String)

    /**
     * Returns all voice messages attached to the given timeline items.
     *
     * @param timelineItemIds The timeline item identifiers.
     * @return List of voice messages.
     */
    fun findVoiceMessages(timelineItemIds: Set<CabinetObjIdentifier>): List<VoiceMessage>

}
