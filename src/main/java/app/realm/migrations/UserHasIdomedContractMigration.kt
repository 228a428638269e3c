/*
 * Adds a hasIdomedContract column to User as schema step 21. Boolean::class.java is Java's
 * primitive boolean, so setNullable is needed for existing rows to read null. A missing User table
 * is skipped.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm

/**
 * [Migration] adding the nullable hasIdomedContract field to User.
 *
 * @version 21
 */
class UserHasIdomedContractMigration : Migration {
    override val version: Long
        get() = 21

    override fun migrate(realm: DynamicRealm) {
        val userSchema = realm.schema.get("User")
        userSchema?.let { safeUserSchema ->
            safeUserSchema.addField("hasIdomedContract", Boolean::class.java)
                ?.setNullable("hasIdomedContract", true)
        }
    }
}
