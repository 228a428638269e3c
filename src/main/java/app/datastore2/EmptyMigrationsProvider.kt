/*
 * Supplies the default migrations for preference stores: whatever the context, the list is empty.
 */
package app.datastore2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

internal object EmptyMigrationsProvider : (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(context: Context): List<DataMigration<Preferences>> = emptyList()
}
