/*
 * At version 49, calls addNormalizedField twice on the Zone schema, pairing name with
 * normalizedName and initials with normalizedInitials.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm

class ZoneNormalizationMigration : RealmMigrations.Migration {

    override val version: Long = 49

    override fun migrate(realm: DynamicRealm) {
        realm.y().g("Zone")?.run {
            addNormalizedField("name", "normalizedName")
            addNormalizedField("initials", "normalizedInitials")
        }
    }

}
