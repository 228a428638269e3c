/*
 * Adds a required integer column named features to the Cabinet table, and does nothing when the
 * database has no Cabinet class.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm
import io.realm.FieldAttribute

class CabinetFeaturesMigration : RealmMigrations.Migration {

    override fun migrate(realm: DynamicRealm) {
        realm.schema.get("Cabinet")
            ?.addField("features", Int::class.java, FieldAttribute.REQUIRED)
    }

    override val version = 80L
}
