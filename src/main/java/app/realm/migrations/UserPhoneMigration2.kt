/*
 * Adds a required personalPhone to User, empty on existing rows, and renames its phoneNumber field
 * to phone while keeping the stored values.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import app.realm.migration.RealmMigrations

class UserPhoneMigration2 : RealmMigrations.Migration {
    override val version: Long get() {
        return 63
    }

    override fun migrate(realm: DynamicRealm) {
        realm.schema["User"]?.let { schema ->
            schema.addField("personalPhone", String::class.java, FieldAttribute.REQUIRED)
            schema.renameField("phoneNumber", "phone")
        }
    }
}
