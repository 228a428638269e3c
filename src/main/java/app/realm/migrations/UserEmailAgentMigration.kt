/*
 * Adds a required String column named emailAtlAgent to the User table as schema step 22. The step
 * does nothing when the schema has no User class.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm
import io.realm.FieldAttribute.REQUIRED

/**
 * [Migration] adding the required emailAtlAgent field to User.
 *
 * @version 22
 */
class UserEmailAgentMigration : Migration {
    override val version: Long
        get() = 22

    override fun migrate(realm: DynamicRealm) {
        val userSchema = realm.schema.get("User")
        userSchema?.addField("emailAtlAgent", String::class.java, REQUIRED)
    }
}
