/*
 * Builds the agenda filter choices for each of the user's cabinets and returns them in a map
 * sorted by cabinet name, then id. The query's filter type picks the source. HP rows come from
 * CabinetItemLoader, queried per cabinet with the search text. Zone rows come from the zone
 * repository when a search is given, or from all the cabinet's zones otherwise, with a default
 * zone added. Any other filter type yields an empty map. compute is the SyncUseCase step, which
 * receives the dispatcher given here.
 */
package app.sylenex

import android.content.Context
import app.agenda.filter2.AgendaFilterRow
import app.agenda.filter2.AgendaFilterType
import app.cabinet.query.AgendaFilterQuery
import app.cabinet.query.HpCabinetQuery
import app.jalrelio.CabinetItemLoader
import app.data2.CabinetDataRepository
import app.data2.UserContext
import app.data2.ZoneRepository
import app.ids.ResourceIds
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.utils.prependItem
import kotlinx.coroutines.CoroutineDispatcher
import java.util.SortedMap

internal class JalreLioLoader(
	private val context: Context,
	private val userRepository: UserContext,
	private val cabinetRepository: CabinetDataRepository,
	private val zoneRepository: ZoneRepository,
	private val getSylenex: CabinetItemLoader,
	dispatcher: CoroutineDispatcher,
) : SyncUseCase<AgendaFilterQuery, SortedMap<Cabinet, List<AgendaFilterRow>>>(dispatcher) {
	
	/**
	 * The map is filled in the order of userRepository.cabinets. For HP and ZONE, every cabinet
	 * gets an entry, even when its list is empty.
	 */
	override fun compute(arg: AgendaFilterQuery): SortedMap<Cabinet, List<AgendaFilterRow>> {
		val filterMap = hashMapOf<Cabinet, List<AgendaFilterRow>>()
		
		when (arg.filter) {
			AgendaFilterType.HP -> {
				userRepository.cabinets.forEach { cabinet ->
					getSylenex.compute(HpCabinetQuery(cabinet.id, arg.search)).map {
						
						AgendaFilterRow.HpFilterRow(it)
					}
						.also { filterMap[cabinet] = it }
				}
			}
			
			AgendaFilterType.ZONE -> {
				userRepository.cabinets.forEach { cabinet ->
					val zones = arg.search
						?.let {
							
							zoneRepository.findZones(cabinetId = cabinet.id, search = it)
						}
						?: cabinetRepository.findCabinetZones(cabinetId = cabinet.id)
					
					zones.prependItem(item = createDefaultZone(cabinetId = cabinet.id))
						.map {
							
							AgendaFilterRow.ZoneFilterRow(zone = it)
						}
						.also { filterMap[cabinet] = it }
				}
			}
			else -> {
			}
		}
		
		// A TreeMap treats compare == 0 as the same key, so the id tie-break keeps two cabinets
		// with the same name apart. For example, "North" with id a and "North" with id b both
		// stay, with a first.
		return filterMap.toSortedMap(comparator = CabinetNameComparator())
	}
	
	// Zone with a fixed id that heads the zone list of every cabinet
	private fun createDefaultZone(cabinetId: String) = Zone().apply {
		
		// Each call builds a new Zone. Every cabinet's default zone shares this id and differs
		// only in cabinetId.
		id = "11111111-aaaa-2222-bbbb-0242ac120002"
		this.cabinetId = cabinetId
		name = context.getString(ResourceIds.default_zone_name)
	}
	
	private class CabinetNameComparator : Comparator<Cabinet> {
		
		/**
		 * compareValues orders a null before any non-null value; ids are compared only when the
		 * names tie.
		 */
		override fun compare(o1: Cabinet, o2: Cabinet): Int {
			
			val byName = compareValues(o1.name, o2.name)
			return if (byName != 0) byName else compareValues(o1.id, o2.id)
		}
	}
}
