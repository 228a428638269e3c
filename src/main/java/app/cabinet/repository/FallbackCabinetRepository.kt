package app.cabinet.repository

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.TimelineItemVisibility
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import io.realm.RealmModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Wraps another repository. Only findById and the field lookup retry on a miss; remove,
 * insertOrUpdate and markDeleted pass straight through.
 */
class FallbackCabinetRepository(
    private val innerRepository: CabinetRepository
): CabinetRepository {
    // Types whose lookup is retried with a more generic identifier when nothing is found
    private val fallbackTypes: List<KClass<out SyncableModel>> = listOf(
        TimelineItemDefinition::class,
        TimelineItemVisibility::class
    )

    private fun <T: CabinetModel> retrieveWithFallback(
        retriever: (KClass<T>, CabinetObjIdentifier) -> T?,
        type: KClass<T>,
        id: CabinetObjIdentifier
    ): T? {
        // The retriever runs a second time only when the first call returns null and the type is
        // in fallbackTypes. Any other type gets null back at once.
        return retriever(type, id)
            ?: if (type in fallbackTypes) {
                // The retry keeps objectId and puts an empty string in the second part.
                retriever(type, CabinetObjIdentifier(id.objectId, ""))
            } else null
    }

    private fun <T: CabinetModel> retrieveByFieldWithFallback(
        retriever: (KClass<T>, KProperty<String>, CabinetObjIdentifier) -> T?,
        type: KClass<T>,
        field: KProperty<String>,
        id: CabinetObjIdentifier
    ): T? {
        return retriever(type, field, id)
            ?: if (type in fallbackTypes) {
                // Like findById, this retry keeps objectId and puts an empty string in the
                // second part.
                retriever(type, field, CabinetObjIdentifier(id.objectId, ""))
            } else null
    }

    override fun <T : CabinetModel> findByField(
        type: KClass<T>,
        field: KProperty<String>,
        id: CabinetObjIdentifier
    ): T? = retrieveByFieldWithFallback(
        innerRepository::findByField,
        type, field, id
    )

    override fun remove(model: SyncModel) = innerRepository.remove(model)
    override fun insertOrUpdate(model: RealmModel) = innerRepository.insertOrUpdate(model)
    override fun <T : CabinetModel> findById(
        type: KClass<T>,
        id: CabinetObjIdentifier
    ): T? = retrieveWithFallback(innerRepository::findById, type, id)

    override fun markDeleted(model: SyncModel) = innerRepository.markDeleted(model)
}
