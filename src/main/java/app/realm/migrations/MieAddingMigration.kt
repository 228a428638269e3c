/*
 * Adds two nullable Boolean flags, automaticMieAddingAllowed on PrescriptionParameter and
 * mieAddingDisabled on Treatment; each class is looked up separately, so a missing one only skips
 * its own field.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm

class MieAddingMigration : RealmMigrations.Migration {
    override val version: Long get() = 18L

    override fun migrate(realm: DynamicRealm) {
        realm.schema["PrescriptionParameter"]?.apply {
            addField("automaticMieAddingAllowed", Boolean::class.java)
        }
        realm.schema["Treatment"]?.apply {
            addField("mieAddingDisabled", Boolean::class.java)
        }
    }
}
