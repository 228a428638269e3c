/*
 * Adds a required versionUrl String field to the Cabinet class at version 9, and does nothing if
 * the schema has no Cabinet class.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm
import io.realm.FieldAttribute

class CabinetVersionUrlMigration : Migration {
    override val version: Long get() = 9L

    override fun migrate(realm: DynamicRealm) {
        realm.schema.get("Cabinet")?.addField("versionUrl", String::class.java, FieldAttribute.REQUIRED)
    }

    companion object
}
