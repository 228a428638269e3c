/*
 * Adds a REQUIRED String field named size to the Cabinet schema at version 13. When g returns
 * null, the block is skipped.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm
import io.realm.FieldAttribute

class CabinetSizeMigration : RealmMigrations.Migration {

    override val version = 13L

    override fun migrate(realm: DynamicRealm) {
        realm.y().g("Cabinet")?.run {
            addField("size", String::class.java, FieldAttribute.REQUIRED)
        }
    }
}
