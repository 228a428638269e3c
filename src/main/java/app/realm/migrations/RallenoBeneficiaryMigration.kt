/*
 * Schema step 35 adds a nullable Date certifiedNirDate to RallenoBeneficiary. Nothing fills it, so
 * existing rows keep null.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm
import java.util.Date

internal class RallenoBeneficiaryMigration : Migration {
    override val version: Long get() = 35

    override fun migrate(realm: DynamicRealm) {
        val rallenoBeneficiary = realm.schema.get("RallenoBeneficiary")
        rallenoBeneficiary?.apply {
            addField("certifiedNirDate", Date::class.java)
        }
    }
}
