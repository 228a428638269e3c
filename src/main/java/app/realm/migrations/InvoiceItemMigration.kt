/*
 * Adds ngapEngineExcluded to InvoiceItem as a required primitive boolean, so the column never
 * holds null; the null-safe lookup makes the step do nothing when InvoiceItem is absent.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm
import io.realm.FieldAttribute.REQUIRED
import org.koin.core.component.KoinComponent

class InvoiceItemMigration : RealmMigrations.Migration, KoinComponent {
    override val version: Long get() = 55L

    override fun migrate(realm: DynamicRealm) {
        realm.schema["InvoiceItem"]?.apply {
            addField("ngapEngineExcluded", Boolean::class.javaPrimitiveType!!, REQUIRED)
        }
    }
}
