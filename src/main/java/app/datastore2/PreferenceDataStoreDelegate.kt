/*
 * Lazily builds one preferences DataStore for each delegate instance and returns it on every
 * property read from any Context. The first read creates the store from the application context,
 * the corruption handler, the migrations and the scope, and later reads return the cached
 * instance.
 */
package app.datastore2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class PreferenceDataStoreDelegate(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    /**
     * Volatile so that the unlocked fast-path read in getValue sees a store that another thread
     * created under the lock.
     */
    @Volatile
    private var cachedInstance: DataStore<Preferences>? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
        cachedInstance ?: synchronized(lock) {
            // Checked again under the lock because two threads can both miss the cache before
            // either one enters; without this check a second store would be made for the same
            // file.
            if (cachedInstance == null) {
                val applicationContext = thisRef.applicationContext
                cachedInstance = PreferenceDataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    migrations = produceMigrations(applicationContext),
                    scope = scope,
                    produceFile = { applicationContext.preferencesFile(name) })
            }
            cachedInstance!!
        }
}
