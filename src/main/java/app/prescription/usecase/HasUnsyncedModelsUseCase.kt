/*
 * Inside one Realm executor call, checks whether every prescription the timeline queries return
 * for the identifier is synced. It yields true when the query returns nothing.
 */
package app.prescription.usecase

import app.media.SyncUseCase
import app.realm.migration.RealmExecutor
import cabinet.data.RealmTimelineQueries
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class HasUnsyncedModelsUseCase(
    private val realmExecutor: RealmExecutor,
    private val treeResolver: RealmTimelineQueries,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier) = realmExecutor.execute { realm ->
        treeResolver.queryPrescriptions(realm, arg)
            .all {
                // Objects that are not SyncModel count as synced, so they never make the result
                // false.
                val model = it as? SyncModel
                model == null || !model.isNotSynced()
            }
    }
}
