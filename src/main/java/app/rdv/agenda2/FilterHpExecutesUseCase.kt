/*
 * Narrows a list of agenda rows to those matching the current cabinet filter. It first drops rows
 * with repeated identifiers, then skips absences unless debug is on. It then keeps rows by one of
 * two modes read from the filter store: by executing hp or by zone. All filter sets and the mode
 * are read once per call, before the loop, so a filter change during a run is not seen.
 */
package app.rdv.agenda2

import app.agenda.filter2.AgendaFilterType
import app.cabinet.filter.CabinetFilterStore
import app.media.SyncUseCase
import app.rdv.agenda.RdvAgendaRow
import app.settings.AppPreferences
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class FilterHpExecutesUseCase(
    private val settingsRepository: AppPreferences,
    private val hpExecuteFilterRepository: CabinetFilterStore,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<List<RdvAgendaRow>, List<RdvAgendaRow>>(dispatcher) {

    override fun compute(arg: List<RdvAgendaRow>): List<RdvAgendaRow> {
        val builder = ArrayList<RdvAgendaRow>()
        val filter = hpExecuteFilterRepository.getFilter()
        val allIds = hpExecuteFilterRepository.getAllObjIds()
        val zones = hpExecuteFilterRepository.getZoneObjIds()
        val selectedCabinets = hpExecuteFilterRepository.getCabinetIds()
        val isDebug = settingsRepository.isDebugEnabled()
        
        // 1. Unique
        val uniques = HashSet<CabinetObjIdentifier>()
        // HashSet.add returns false for a repeat, so only the first row per identifier survives
        // and input order is kept; for example, identifiers A, B, A give A, B.
        val uniqueDtos = arg.filter { uniques.add(it.identifier) }
        
        // 2. Filter
        for (dto in uniqueDtos) {
            if (dto.isAbsence && !isDebug) continue
            
            when(filter) {
                AgendaFilterType.HP -> {
                    // Rows with no executing hp cannot be matched by hp id, so they are kept only
                    // when their cabinet is one of the selected cabinets.
                    if (dto.hpExecuteId.isEmpty()) {
                        if (selectedCabinets.contains(dto.identifier.cabinetId)) {
                            builder.add(dto)
                        }
                        continue
                    }
                    // The id pairs the hp with the row's cabinet, so the same hp id selected in
                    // another cabinet does not match this row.
                    val id = CabinetObjIdentifier(dto.hpExecuteId, dto.identifier.cabinetId)
                    if (allIds.contains(id)) {
                        builder.add(dto)
                    }
                }
                AgendaFilterType.ZONE -> {
                    // A row with no zone gets a fixed fallback id, so it is kept only when that id
                    // is among the selected zone ids for its cabinet.
                    val zoneId = dto.zoneId ?: "11111111-aaaa-2222-bbbb-0242ac120002"
                    val id = CabinetObjIdentifier(zoneId, dto.identifier.cabinetId)
                    if (zones.contains(id)) {
                        builder.add(dto)
                    }
                }
            }
        }
        
        return builder
    }
}
