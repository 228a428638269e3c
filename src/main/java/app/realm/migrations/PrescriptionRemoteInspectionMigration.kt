/*
 * Drops the isRemoteInspection field from Prescription and skips the step when the Prescription
 * class is not in the schema.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import app.realm.migration.RealmMigrations

class PrescriptionRemoteInspectionMigration : RealmMigrations.Migration {
    override val version: Long get() {
        return 62
    }

    override fun migrate(realm: DynamicRealm) {
        realm.schema["Prescription"]?.removeField("isRemoteInspection")
    }

}
