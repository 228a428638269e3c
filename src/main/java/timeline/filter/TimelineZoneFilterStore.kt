/*
 * Contract for keeping the timeline's zone filter per cabinet. Saving takes plain id strings, and
 * loading returns CabinetObjIdentifiers bound to that cabinet.
 */
package timeline.filter

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface TimelineZoneFilterStore {

    fun saveZoneIds(cabinetId: String, zoneIds: Set<String>)

    fun loadZoneIds(cabinetId: String): Set<CabinetObjIdentifier>
}
