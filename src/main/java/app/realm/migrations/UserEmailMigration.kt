package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm
import io.realm.FieldAttribute

/**
 * Migration to move the emailAtlAgent field from User to Cabinet entity
 */
class UserEmailMigration : RealmMigrations.Migration {

    override fun migrate(realm: DynamicRealm) {
        // Remove from User entity
        realm.schema
            .get("User")
            ?.apply {
                // Values are not copied across. The User column is dropped with its data, and
                // Cabinet gets a fresh required column.
                removeField("emailAtlAgent")
            }

        // Add to Cabinet entity
        realm.schema
            .get("Cabinet")
            ?.apply {
                addField("emailAtlAgent", String::class.java, FieldAttribute.REQUIRED)
            }
    }

    override val version: Long get() {
        return 33L
    }
}
