/*
 * Renames the Locality field kilometersNumberMountain to kilometersNumberMontain at version 4.
 * Later code must use the new spelling, and a missing Locality schema skips the rename.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm

class LocalityFieldRenameMigration : RealmMigrations.Migration {

    override val version: Long = 4

    override fun migrate(realm: DynamicRealm) {
        realm.y().g("Locality")?.run {
            renameField("kilometersNumberMountain", "kilometersNumberMontain")
        }
    }

}
