/*
 * Gives callers a property delegate for a named preferences DataStore, with defaults: no
 * corruption handler, no migrations, and a scope on the IO dispatcher whose SupervisorJob keeps
 * one failed child from cancelling the others.
 */
package app.datastore2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

fun createDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = EmptyMigrationsProvider,
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
): ReadOnlyProperty<Context, DataStore<Preferences>> = PreferenceDataStoreDelegate(name, corruptionHandler, produceMigrations, scope)
