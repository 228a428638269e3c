/*
 * At schema version 30, adds a required isExtended Boolean to Prescription when that class exists.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm

class PrescriptionMigration : RealmMigrations.Migration {

    companion object {
    }

    override fun migrate(realm: DynamicRealm) {
        realm.schema
            .get("Prescription")
            ?.apply {
                // javaObjectType is the boxed Boolean, so the field starts out nullable; the next
                // line then makes it required.
                addField("isExtended", Boolean::class.javaObjectType)
                setRequired("isExtended", true)
            }
    }

    override val version: Long get() {
        return 30L
    }

}
