package checklist

import app.cabinet.filter.CabinetFilterStore
import app.media.SyncUseCase
import app.order.TodoSelectedFilters
import kotlinx.coroutines.CoroutineDispatcher

class ChecklistHpExecuteFilterLoader(
    private val checklistHpExecuteFilterRepository: CabinetFilterStore,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<Void?, TodoSelectedFilters>(dispatcher) {

    /**
     * The argument is Void?, which has no instances, so it is always null; the result rebuilds the
     * selection from two stored values.
     */
    override fun compute(arg: Void?): TodoSelectedFilters {
        val ids = checklistHpExecuteFilterRepository.getHpObjIds()
        val orderType = checklistHpExecuteFilterRepository.getOrderType()
        return TodoSelectedFilters(hpExecuteIds = ids, orderType = orderType)
    }

}
