/*
 * Adds phoneNumber to User as a required String, so the column never stores null; nothing changes
 * when User is not in the schema.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm
import io.realm.FieldAttribute.REQUIRED

class UserPhoneMigration : RealmMigrations.Migration {
    override val version: Long get() = 59L

    override fun migrate(realm: DynamicRealm) {
        realm.schema["User"]?.apply {
            addField("phoneNumber", String::class.java, REQUIRED)
        }
    }
}
