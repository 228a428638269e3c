/*
 * Adds a nullable isGeneric Boolean to Document when that class exists, and existing rows read
 * null for it.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import app.realm.migration.RealmMigrations

class DocumentGenericMigration : RealmMigrations.Migration {
    override val version: Long get() {
        return 60
    }

    override fun migrate(realm: DynamicRealm) {
        realm.schema["Document"]?.let { it.addField("isGeneric", Boolean::class.java) }
    }
}
