/*
 * Adds an isMobileBetaTest boolean to the User schema at version 11, then passes that field name
 * and true to A.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm

class UserBetaTestMigration : RealmMigrations.Migration {

    override val version = 11L

    override fun migrate(realm: DynamicRealm) {
        realm.y().g("User")?.run {
            addField("isMobileBetaTest", Boolean::class.java)
            A("isMobileBetaTest", true)
        }
    }

    companion object
}
