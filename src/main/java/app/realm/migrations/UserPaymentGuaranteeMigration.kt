/*
 * Adds a hasPaymentGuarantee field, typed as Kotlin's primitive boolean class, to the User schema
 * at version 51. A null lookup skips it.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm

class UserPaymentGuaranteeMigration : RealmMigrations.Migration {

    override val version: Long = 51

    override fun migrate(realm: DynamicRealm) {
        realm.y().g("User")?.let {
            it.addField("hasPaymentGuarantee", Boolean::class.java)
        }
    }
}
