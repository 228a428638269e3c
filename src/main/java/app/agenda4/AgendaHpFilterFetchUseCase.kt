/*
 * Reads the saved agenda filter selection from a CabinetFilterStore and returns it as one
 * AgendaSelectedFilters value.
 */
package app.agenda4

import app.agenda.filter2.AgendaSelectedFilters
import app.cabinet.filter.CabinetFilterStore
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher

class AgendaHpFilterFetchUseCase(
    private val agendaHpExecuteFilterRepository: CabinetFilterStore,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<Void?, AgendaSelectedFilters?>(dispatcher) {


    /**
     * The argument is unused, and the result comes from fetchFilters, which never returns null.
     */
    override fun compute(arg: Void?): AgendaSelectedFilters? {
        return fetchFilters(arg)
    }

    fun fetchFilters(params: Void?): AgendaSelectedFilters {
        // The arguments are positional, so a change to the constructor's parameter order would
        // silently swap the id lists.
        return AgendaSelectedFilters(
            agendaHpExecuteFilterRepository.getHpObjIds(),
            agendaHpExecuteFilterRepository.getZoneObjIds(),
            agendaHpExecuteFilterRepository.getCabinetIds(),
            agendaHpExecuteFilterRepository.getInactiveCabinetIds(),
            agendaHpExecuteFilterRepository.getFilter()
        )
    }


}
