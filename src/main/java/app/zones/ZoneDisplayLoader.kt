/*
 * Turns a ZoneQuery into a list of displayable zones, with the dispatcher handed to the
 * SuspendingUseCase base. The search text chooses the source, and both sources' results are sorted
 * and mapped the same way.
 */
package app.zones

import app.data2.CabinetDataRepository
import app.data2.ZoneRepository
import app.media.SuspendingUseCase
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.isNotNullOrEmpty
import kotlinx.coroutines.CoroutineDispatcher
import zone.ZoneQuery

class ZoneDisplayLoader(
    private val cabinetRepository: CabinetDataRepository,
    private val zoneRepository: ZoneRepository,
    dispatcher: CoroutineDispatcher
): SuspendingUseCase<ZoneQuery, List<DisplayableItem>>(dispatcher) {

    override suspend fun suspendRun(arg: ZoneQuery): List<DisplayableItem> {
        // If isNotNullOrEmpty is false for the search, the cabinet's own zones are used and the
        // search is ignored.
        val zones = if (arg.search.isNotNullOrEmpty().not()) {
            cabinetRepository.findCabinetZones(arg.cabinetId)
        } else {
            // The elvis passes an empty string to findZones when search is null.
            zoneRepository.findZones(arg.cabinetId, arg.search ?: "")
        }
        // The DisplayableItem keeps only the zone's id and name.
        return zones
            .sortedWith(ZoneNameComparator())
            .map { DisplayableItem(it.id, it.name)}
    }

    protected class ZoneNameComparator: Comparator<Zone> {
        override fun compare(z1: Zone, z2: Zone): Int {
            // compareValues puts a null normalizedName before any non-null one.
            return compareValues(z1.normalizedName, z2.normalizedName)
        }
    }
}
