package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.C_2

class LocalityFieldRenameMigration : RealmMigrations.Migration {

    override val version: Long = 4

    override fun migrate(realm: C_2) {
        realm.y().g("Locality")?.run {
            // The rename keeps the existing values under the new field name.
            renameField("kilometersNumberMountain", "kilometersNumberMontain")
        }
    }

}
