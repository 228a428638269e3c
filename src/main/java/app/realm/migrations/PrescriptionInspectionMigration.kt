/*
 * Adds isRemoteInspection to Prescription as a primitive boolean and then makes it nullable, so it
 * can hold true, false or null; addField returns the schema, letting setNullable chain.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm

class PrescriptionInspectionMigration : RealmMigrations.Migration {
    companion object {}

    override val version: Long get() = 15L

    override fun migrate(realm: DynamicRealm) {
        realm.schema["Prescription"]?.apply {
            addField("isRemoteInspection", Boolean::class.javaPrimitiveType!!)
                .setNullable("isRemoteInspection", true)
        }
    }
}
