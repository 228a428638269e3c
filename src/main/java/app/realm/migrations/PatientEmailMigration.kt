/*
 * Schema step 40 adds a nullable String email field to Patient and does nothing when Patient is
 * not in the schema.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm

internal class PatientEmailMigration : Migration {
    override val version: Long get() = 40

    override fun migrate(realm: DynamicRealm) {
        val patient = realm.schema.get("Patient")
        patient?.apply {
            addField("email", String::class.java)
        }
    }
}
