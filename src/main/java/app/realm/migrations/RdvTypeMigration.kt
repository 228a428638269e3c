/*
 * Schema step 7 applies the stringToInt helper to the type field of Rdv, and skips the step when
 * Rdv is absent.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm

internal class RdvTypeMigration : Migration {
    override val version: Long get() = 7

    override fun migrate(realm: DynamicRealm) {
        val rdv = realm.schema.get("Rdv")
        rdv?.apply {
            stringToInt("type")
        }
    }
}
