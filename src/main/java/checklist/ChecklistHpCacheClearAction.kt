package checklist

import app.cabinet.filter.CabinetFilterStore
import app.cache.Cache
import app.media.SyncUseCase
import app.order.TodoSelectedFilters
import kotlinx.coroutines.CoroutineDispatcher

class ChecklistHpCacheClearAction(
    private val checklistHpExecuteFilterRepository: CabinetFilterStore,
    private val checklistMetadataMemoryCache: Cache,
    private val todoMemoryCache: Cache,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<TodoSelectedFilters, Boolean>(dispatcher) {

    // Stores the selected filters and drops the caches built on the previous ones.
    override fun compute(arg: TodoSelectedFilters): Boolean {
        checklistHpExecuteFilterRepository.saveHpExecuteIds(arg.hpExecuteIds)
        checklistHpExecuteFilterRepository.saveOrderType(arg.orderType)
        checklistMetadataMemoryCache.clear()
        todoMemoryCache.clear()
        // Always true, so no failure is reported through the result.
        return true
    }

}
