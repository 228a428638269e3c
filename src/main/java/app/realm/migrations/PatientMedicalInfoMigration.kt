/*
 * Schema step 78 drops signatureDate from PatientMedicalInfo and skips the step when that class is
 * absent.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm

/**
 * Remove signatureDate from PatientMedicalInfo
 */
internal class PatientMedicalInfoMigration : Migration {
    override val version: Long get() = 78

    override fun migrate(realm: DynamicRealm) {
        val patientMedicalInfo = realm.schema.get("PatientMedicalInfo")
        patientMedicalInfo?.apply {
            // Stored values of this field are discarded with it.
            removeField("signatureDate")
        }
    }
}
