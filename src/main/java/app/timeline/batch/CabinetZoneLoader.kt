/*
 * Builds a zone selection summary for a cabinet id. Zone ids saved in the filter store are matched
 * against the cabinet's zones. The matches are sorted by normalized name, and their initials are
 * joined with spaces.
 */
package app.timeline.batch

import app.cabinet.timeline.ZoneSelection
import app.data2.CabinetDataRepository
import app.media.SuspendingUseCase
import kotlinx.coroutines.CoroutineDispatcher
import timeline.filter.TimelineZoneFilterStore as TimelineFilterRepository

class CabinetZoneLoader(
    private val timelineFilterRepository: TimelineFilterRepository,
    private val cabinetRepository: CabinetDataRepository,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<String, ZoneSelection>(dispatcher) {

    override suspend fun suspendRun(arg: String): ZoneSelection {

        val zoneMap = cabinetRepository.findCabinetZones(arg).associateBy { it.id }
        // Saved ids with no matching cabinet zone are skipped, so hasSelection is false when none
        // match.
        val selectedZones = timelineFilterRepository.loadZoneIds(arg)
            .mapNotNull { zoneMap[it.objectId] }
            .sortedBy { it.normalizedName }
        return ZoneSelection(
            hasSelection = selectedZones.isNotEmpty(),
            selection = selectedZones.joinToString(separator = " ") { it.initials }
        )
    }
}
