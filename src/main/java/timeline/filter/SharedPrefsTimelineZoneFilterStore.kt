/*
 * Stores the zone-id filter per cabinet in SharedPreferences under a cabinet-specific key. On
 * load, it keeps only ids that still name a zone of that cabinet, or equal NULL_CABINET_ID. Each
 * kept id is wrapped as a CabinetObjIdentifier tied to the cabinet.
 */
package timeline.filter

import android.content.SharedPreferences
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.mapToLinkedSet
import app.data2.CabinetDataRepository

class SharedPrefsTimelineZoneFilterStore(
    private val cabinetRepository: CabinetDataRepository,
    private val preferences: SharedPreferences
) : TimelineZoneFilterStore {

    private fun zoneIdsKey(cabinetId: String) = "timeline-filter-zones-ids-$cabinetId"

    /**
     * apply() updates memory at once and writes to disk in the background.
     */
    override fun saveZoneIds(cabinetId: String, zoneIds: Set<String>) = preferences
        .edit()
        .putStringSet(zoneIdsKey(cabinetId), zoneIds)
        .apply()

    override fun loadZoneIds(cabinetId: String): Set<CabinetObjIdentifier> {
        val zoneIds = cabinetRepository
            .findCabinetZones(cabinetId)
            .map(Zone::id)

        // A missing key yields null, which becomes an empty set. For example, stored {"a","b"}
        // with cabinet zones [a] gives {CabinetObjIdentifier("a", cabinetId)}.
        return preferences
            .getStringSet(zoneIdsKey(cabinetId), null)
            ?.filter { it in zoneIds || it == NULL_CABINET_ID }
            ?.mapToLinkedSet { CabinetObjIdentifier(it, cabinetId) }
            .orEmpty()
    }

    private companion object {

        private const val NULL_CABINET_ID = ""
    }
}
