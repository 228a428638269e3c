/*
 * Schema step 37 adds the required int fields secureType and status to FseDreDesynchroToSecure,
 * which step 34 created without them; a missing class leaves the schema unchanged.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm
import io.realm.FieldAttribute

internal class FseDreStatusMigration : Migration {
    override val version: Long get() = 37

    override fun migrate(realm: DynamicRealm) {
        val fseDreDesynchroToSecure = realm.schema.get("FseDreDesynchroToSecure")
        fseDreDesynchroToSecure?.apply {
            addField("secureType", Int::class.java, FieldAttribute.REQUIRED)
            addField("status", Int::class.java, FieldAttribute.REQUIRED)
        }
    }
}
