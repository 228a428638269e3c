/*
 * Turns every write into a change notification for the given model and stores nothing, so both
 * lookups always return null. Placed in a composite, it signals observers without affecting lookup
 * results.
 */
package app.cabinet.repository

import app.notifier.ModelChangeNotifier
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import io.realm.RealmModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class NotifyingCabinetRepository(private val changeNotifier: ModelChangeNotifier) :
    CabinetRepository {

    override fun remove(model: SyncModel) {
        changeNotifier.notifyModels(model)
    }

    override fun insertOrUpdate(model: RealmModel) {
        changeNotifier.notifyModels(model)
    }

    override fun markDeleted(model: SyncModel) {
        changeNotifier.notifyModels(model)
    }

    /**
     * Returning null lets a composite fall through to repositories that hold data.
     */
    override fun <T : CabinetModel> findById(type: KClass<T>, id: CabinetObjIdentifier): T? = null

    override fun <T : CabinetModel> findByField(
        type: KClass<T>,
        field: KProperty<String>,
        id: CabinetObjIdentifier
    ): T? = null
}
