/*
 * Deletes each cabinet that the state decider reports as a stale foreign cabinet, along with every
 * record of a CabinetModel class carrying that cabinet id. suspendRun collects the cabinet ids and
 * filters them. For each remaining id it hands one Realm from the executor to eraseCabinetData and
 * then eraseCabinet. Model classes come from the realm inspector at run time, so any CabinetModel
 * class is swept without being listed here.
 */
package app.evranor

import app.cabinet.state.CabinetStateDecider
import app.data2.CabinetDataRepository
import app.media.SuspendingUseCase
import app.realm.inspection.RealmInspector
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.utils.deleteAllAndCount
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher

internal class CabinetEraseUseCase(
    private val cabinetRepository: CabinetDataRepository,
    private val cabinetStateDecider: CabinetStateDecider,
    private val realmInspector: RealmInspector,
    private val realmExecutor: RealmExecutor,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<Void?, Unit>(dispatcher) {

    override suspend fun suspendRun(arg: Void?) {
        val cabinetIds = cabinetRepository.findCabinets().map { it.id }
        cabinetIds
            .filter { cabinetStateDecider.isStaleForeignCabinet(it) }
            .forEach {
                // A cabinet the decider does not mark stale is left untouched, and an empty
                // cabinet list runs nothing.
                eraseCabinetWithData(it)
            }
    }

    // Removes the cabinet's data first, then the cabinet record itself.
    private fun eraseCabinetWithData(cabinetId: String) {
        realmExecutor.execute {
            eraseCabinetData(it, cabinetId)
            eraseCabinet(it, cabinetId)
        }
    }

    private fun eraseCabinet(realm: Realm, cabinetId: String) {
        realm.w0 {
            realm
                .where(Cabinet::class.java)
                .whereStringEqualToCased(Cabinet::id, cabinetId)
                .deleteAllAndCount()
        }
    }

    // Each cabinet-bound model class is cleared in its own transaction.
    private fun eraseCabinetData(realm: Realm, cabinetId: String) {
        // Only classes assignable to CabinetModel are kept, because the query below filters on the
        // CabinetModel cabinetId property.
        realmInspector
            .getModelClasses()
            .filter { CabinetModel::class.java.isAssignableFrom(it.java) }
            .forEach { type ->
                realm.w0 {
                    realm
                        .where(type.java)
                        .whereStringEqualToCased(CabinetModel::cabinetId, cabinetId)
                        .deleteAllAndCount()
                }
            }
    }
}
