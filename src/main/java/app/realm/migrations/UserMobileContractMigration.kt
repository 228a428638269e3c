/*
 * Schema step 36 adds hasMobileContract to User as a boxed, and therefore nullable, Boolean. It
 * then makes the field required, so existing users hold a non-null value.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm

internal class UserMobileContractMigration : Migration {
    override val version: Long get() = 36

    override fun migrate(realm: DynamicRealm) {
        val user = realm.schema.get("User")
        user?.apply {
            addField("hasMobileContract", Boolean::class.javaObjectType)
            setRequired("hasMobileContract", true)
        }
    }

    companion object {}
}
