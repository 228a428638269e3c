/*
 * Declares the storage contract for cabinet models: three write operations take a model and return
 * nothing, while two typed lookups find a model by identifier and return it, or null when nothing
 * is found.
 */
package app.cabinet.repository

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import io.realm.RealmModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

interface CabinetRepository {

    fun remove(model: SyncModel)

    fun insertOrUpdate(model: RealmModel)

    fun markDeleted(model: SyncModel)

    fun <T : CabinetModel> findById(type: KClass<T>, id: CabinetObjIdentifier): T?

    fun <T : CabinetModel> findByField(
        type: KClass<T>,
        field: KProperty<String>,
        id: CabinetObjIdentifier
    ): T?

    companion object
}
