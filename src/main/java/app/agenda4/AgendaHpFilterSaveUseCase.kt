/*
 * Writes each part of an AgendaSelectedFilters selection into a CabinetFilterStore, the
 * counterpart of AgendaHpFilterFetchUseCase.
 */
package app.agenda4

import app.agenda.filter2.AgendaSelectedFilters
import app.cabinet.filter.CabinetFilterStore
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher

class AgendaHpFilterSaveUseCase(
    private val agendaHpExecuteFilterRepository: CabinetFilterStore,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<AgendaSelectedFilters, Boolean>(dispatcher) {


    /**
     * Each part is saved by its own call in this order; if one throws, the parts saved before it
     * stay written and no value is returned.
     */
    override fun compute(arg: AgendaSelectedFilters): Boolean {
        this.agendaHpExecuteFilterRepository.saveFilter(arg.filter)
        this.agendaHpExecuteFilterRepository.saveHpExecuteIds(arg.hpExecuteIds)
        this.agendaHpExecuteFilterRepository.saveZoneIds(arg.zoneIds)
        this.agendaHpExecuteFilterRepository.saveCabinetIds(arg.unaffectedRdvCabinetIds)
        this.agendaHpExecuteFilterRepository.saveInactiveCabinetIds(arg.inactiveRdvCabinetIds)
        return true
    }
}
