/*
 * Adds maternityRiskAsked to Prescription at version 43. Boolean::class.java is the primitive
 * boolean class, so Realm makes the field non-null.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm

class PrescriptionMaternityMigration : Migration {
    override val version: Long get() = 43

    override fun migrate(realm: DynamicRealm) {
        val prescriptionSchema = realm.schema.get("Prescription")
        prescriptionSchema?.addField("maternityRiskAsked", Boolean::class.java)
    }
}
