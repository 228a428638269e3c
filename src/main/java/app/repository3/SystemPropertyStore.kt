/*
 * Persists string key-value pairs as SystemProperty records through a RealmExecutor. Put looks up
 * the record for a key, or starts a new one, and writes it back inside a transaction. Get reads
 * the value in its own executor call. Keys match case-sensitively.
 */
package app.repository3

import app.data2.KeyValueStore
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.system.SystemProperty
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.runInTransaction
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.kotlin.where

class SystemPropertyStore(private val realmExecutor: RealmExecutor) : KeyValueStore {
    override fun put(key: String, value: String) {
        // A record that is found is detached with copyFromRealm, so the object changed below is
        // unmanaged and only reaches the database through copyToRealmOrUpdate.
        realmExecutor.execute { realm ->
            val systemPropertyOrNull: SystemProperty? = realm
                .where<SystemProperty>()
                .whereStringEqualToCased(SystemProperty::key, key)
                .findFirst()
                ?.let(realm::copyFromRealm)

            // When no record has this key yet, a fresh object carrying only the key is built, and
            // the write below inserts it.
            val systemProperty = systemPropertyOrNull ?: SystemProperty().also {
                it.key = key
            }

            realm.runInTransaction {
                systemProperty.value = value
                // copyToRealmOrUpdate writes the unmanaged object back and updates the stored row
                // rather than adding a second one when it matches an existing object's primary
                // key.
                realm.copyToRealmOrUpdate(systemProperty)
            }
        }
    }

    /**
     * Returns the value associated with the specified key, or null if
     * no value is associated with that key, or if the value is blank
     */
    override fun get(key: String): String? {
        // A blank stored value reads back as null, so putting "" or "  " and then calling get
        // gives the same result as never having put the key.
        return realmExecutor.execute { realm ->
            realm
                .where<SystemProperty>()
                .whereStringEqualToCased(SystemProperty::key, key)
                .findFirst()
                ?.value
                ?.nullIfBlank()
        }
    }
}
