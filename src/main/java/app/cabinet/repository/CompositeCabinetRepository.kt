/*
 * Sends each write to every wrapped repository in list order. Each lookup is answered by the first
 * repository that returns a non-null model, so list order sets lookup priority.
 */
package app.cabinet.repository

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import io.realm.RealmModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class CompositeCabinetRepository(private val repositories: List<CabinetRepository>) :
    CabinetRepository {

    /**
     * Lets callers pass repositories directly. With no arguments, writes do nothing and lookups
     * return null.
     */
    constructor(vararg repositories: CabinetRepository) : this(repositories.asList())

    override fun remove(model: SyncModel) {
        repositories.forEach { it.remove(model) }
    }

    override fun insertOrUpdate(model: RealmModel) {
        repositories.forEach { it.insertOrUpdate(model) }
    }

    override fun markDeleted(model: SyncModel) {
        repositories.forEach { it.markDeleted(model) }
    }

    /**
     * Querying stops at the first non-null result, and later repositories are not asked.
     */
    override fun <T : CabinetModel> findById(type: KClass<T>, id: CabinetObjIdentifier): T? =
        repositories
            .firstNotNullOfOrNull { it.findById(type, id) }

    override fun <T : CabinetModel> findByField(
        type: KClass<T>,
        field: KProperty<String>,
        id: CabinetObjIdentifier
    ): T? =
        repositories
            .firstNotNullOfOrNull { it.findByField(type, field, id) }
}
