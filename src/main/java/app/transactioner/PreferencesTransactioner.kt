/*
 * Turns each registered definition into a joined string in a preferences string set.
 * registerObject and containsObject work only on those strings. deleteAll and deleteSynced turn
 * them back into definitions through modelClassResolver, act on each definition, then clear the
 * set. The preferences file is opened through Koin on first use.
 */
package app.transactioner

import android.content.Context
import android.content.SharedPreferences
import app.cabinet.repository.CabinetRepository
import app.mapping.api.Transform
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.equalTo
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.reflect.KClass

/**
 * Keeps the registry in shared preferences, one "Type|objectId|cabinetId" entry per object, so a
 * bridge session survives a restart of the app.
 */
class PreferencesTransactioner(
    private val realmExecutor: RealmExecutor,
    private val cabinetRepository: CabinetRepository,
    private val modelClassResolver: Transform<String, KClass<*>?>,
) : Transactioner, KoinComponent {

    /**
     * Fetched lazily, so a Context is taken from Koin only when the registry is first used, not at
     * construction.
     */
    private val preferences: SharedPreferences by lazy {
        get<Context>().getSharedPreferences("transactioner", Context.MODE_PRIVATE)
    }

    /**
     * A missing key reads as an empty set.
     */
    private fun entries(): Set<String> = preferences.getStringSet(KEY_OBJECTS, null).orEmpty()

    /**
     * Joins the type's simple name, the object id and the cabinet id. For example, object "a1" of
     * cabinet "c1" with a class named Foo gives "Foo|a1|c1".
     */
    private fun CabinetObjDefinition.entry() = listOf(type.simpleName, id.objectId, id.cabinetId).joinToString("|")

    /**
     * Entries whose type name the resolver maps to null are skipped rather than failing the whole
     * list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun definitions(): List<CabinetObjDefinition> = entries().mapNotNull { entry ->
        val (type, objectId, cabinetId) = entry.split("|")
        (modelClassResolver.apply(type) as? KClass<out CabinetModel>)
            ?.let { CabinetObjDefinition(it, CabinetObjIdentifier(objectId, cabinetId)) }
    }

    override fun registerObject(definition: CabinetObjDefinition) {
        // Writes a new set built with + instead of changing the one read back. Adding an entry
        // that is already present leaves the set unchanged.
        preferences.edit().putStringSet(KEY_OBJECTS, entries() + definition.entry()).apply()
    }

    override fun containsObject(definition: CabinetObjDefinition): Boolean = definition.entry() in entries()

    override fun clearRegistry() {
        preferences.edit().remove(KEY_OBJECTS).apply()
    }

    /** Removes every registered object from the database, then forgets them. */
    override fun deleteAll() {
        val definitions = definitions()
        realmExecutor.execute { realm ->
            realm.executeTransaction {
                definitions.forEach {
                    // Deletes the rows whose pk equals the identifier's key. If a row is already
                    // gone, nothing matches and nothing is deleted.
                    realm.where(it.type.java).equalTo(CabinetModel::pk, it.id.key).findAll().deleteAllFromRealm()
                }
            }
        }
        // Runs only after the transaction returns, so if the transaction throws, the entries stay
        // registered.
        clearRegistry()
    }

    /** Marks every registered object deleted, so the deletion reaches the server with the next sync, then forgets them. */
    override fun deleteSynced() {
        // Objects that are not found, or that are not a SyncModel, are skipped, but clearRegistry
        // still forgets them.
        definitions().forEach { definition ->
            (cabinetRepository.findById(definition.type, definition.id) as? SyncModel)?.let(cabinetRepository::markDeleted)
        }
        clearRegistry()
    }

    private companion object {
        const val KEY_OBJECTS = "objects"
    }
}
