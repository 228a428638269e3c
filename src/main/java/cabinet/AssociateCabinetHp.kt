/*
 * Links a cabinet to an HP object. It looks up the cabinet by id inside the Realm executor, sets
 * its associated HP id on a detached copy and writes that copy back in a transaction. It then
 * seeds empty HP filters and notifies model listeners. The cache is cleared before the write
 * whether or not the cabinet exists.
 */
package cabinet

import app.cabinet.filter.CabinetFilterStore
import app.agenda.filter2.AgendaFilterType
import app.cache.Cache
import app.data2.HpExecuteRepository
import app.media.SyncUseCase
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.kotlin.where
import kotlinx.coroutines.CoroutineDispatcher

class AssociateCabinetHp(
    private val hpExecuteRepository: HpExecuteRepository,
    private val hpExecuteFilterRepository: CabinetFilterStore,
    private val checklistHpExecuteFilterRepository: CabinetFilterStore,
    private val realmExecutor: RealmExecutor,
    private val cache: Cache,
    private val changeNotifier: ModelChangeNotifier,
    dispatcher: CoroutineDispatcher
) :
    SyncUseCase<CabinetObjIdentifier, Unit>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier) {
        realmExecutor.execute { realm ->
            val cabinet = realm.where<Cabinet>().whereStringEqualToCased(Cabinet::id, arg.cabinetId)
                .findFirst()
                ?.let(realm::copyFromRealm)
            // The cabinet here is an unmanaged copy from copyFromRealm, so these field changes
            // need no transaction and stay in memory until insertOrUpdate.
            cabinet?.apply {
                associatedHpId = arg.objectId
                SyncModel.touch(this)
            }
            // This runs even when no cabinet matched the id, so a missing cabinet still empties
            // the cache.
            cache.clear()
            cabinet?.let {
                realm.executeTransaction {
                    realm.insertOrUpdate(cabinet)
                }
                // Filters are seeded only after the write has committed and before listeners are
                // told about the changed cabinet.
                applyHpExecuteFilters(arg)
                changeNotifier.notifyModels(cabinet)
            }
        }
    }

    // Pre-selects the cabinet's HP execute in HP filters that have no selection yet
    private fun applyHpExecuteFilters(arg: CabinetObjIdentifier) {
        // Each store is handled alone. A store whose filter type is HP and that already has
        // selections is left untouched. Otherwise the first inactive HP execute of the cabinet is
        // saved as its only selection. Nothing is saved when the cabinet has no inactive HP
        // execute.
        listOf(hpExecuteFilterRepository, checklistHpExecuteFilterRepository)
            .forEach { filter ->
                if (filter.getFilter() == AgendaFilterType.HP && filter.getHpObjIds().isEmpty()) {
                    hpExecuteRepository.findInactiveHpExecutes(arg.cabinetId).firstOrNull()
                        ?.cabinetObjId()
                        ?.let { filter.saveHpExecuteIds(setOf(it)) }
                }
            }
    }
}
