/*
 * Removes the smgAmount field from the AmoSupport schema at version 12. The step does nothing when
 * g returns null for that name.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm

class AmoSupportMigration : RealmMigrations.Migration {

    override val version: Long = 12

    override fun migrate(realm: DynamicRealm) {
        realm.y().g("AmoSupport")?.let {
            it.removeField("smgAmount")
        }
    }

}
