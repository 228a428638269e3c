/*
 * Schema step 3 gives Patient normalized companions for both address lines, the phone number and
 * the cell number. Each addNormalizedField call takes the existing field name first and the
 * normalized field name second.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm

/**
 * Creates the normalized fields for some [Patient] field
 */
internal class PatientNormalizationMigration : Migration {
    override val version: Long get() = 3

    override fun migrate(realm: DynamicRealm) {
        val patient = realm.schema.get("Patient")
        patient?.apply {
            addNormalizedField("address1", "normalizedAddress1")
            addNormalizedField("address2", "normalizedAddress2")
            addNormalizedField("phoneNumber", "normalizedPhoneNumber")
            addNormalizedField("cellNumber", "normalizedCellNumber")
        }
    }
}
