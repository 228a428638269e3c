/*
 * Finds a timeline definition by cabinet id and object id and turns it into a CareInfo, taking the
 * icon from the injected mapper and the name from the definition.
 */
package app.timeline

import app.data2.TimelineRepository
import app.mapping.api.Transform
import app.timeline3.TimelineRow.TimelineItemRow
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class TimelineInfoMapper(private val timelineRepository: TimelineRepository, private val timelineItemDefinitionToIconMapper: Transform<TimelineItemDefinition, TimelineItemRow.TimelineItemIcon>) : Transform<CabinetObjIdentifier, TimelineInfoMapper.CareInfo?> {

    /**
     * Loads every definition of the cabinet and keeps the first one whose id equals the object id;
     * returns null when none matches.
     */
    override fun apply(arg: CabinetObjIdentifier): CareInfo? =
        timelineRepository.getAllDefinitions(arg.cabinetId).find { it.id == arg.objectId }?.let { DefinitionRow ->
            CareInfo(icon = timelineItemDefinitionToIconMapper.apply(DefinitionRow), name = DefinitionRow.name)
        }

    data class CareInfo(val icon: TimelineItemRow.TimelineItemIcon, val name: String)
}
