package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm

/**
 * Creates the normalized fields for some [Patient] field
 */
internal class PatientNormalizationMigration : Migration {
    override val version: Long get() = 3

    override fun migrate(realm: DynamicRealm) {
        // Without a Patient class no normalized field is created, and each call passes a source
        // field name followed by its normalized target.
        val patient = realm.schema.get("Patient")
        patient?.apply {
            copyFieldToNormalized("address1", "normalizedAddress1")
            copyFieldToNormalized("address2", "normalizedAddress2")
            copyFieldToNormalized("phoneNumber", "normalizedPhoneNumber")
            copyFieldToNormalized("cellNumber", "normalizedCellNumber")
        }
    }
}
