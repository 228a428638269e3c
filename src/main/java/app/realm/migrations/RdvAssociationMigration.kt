/*
 * Schema step 38 adds a required String documentId to RdvAssociation. No transform sets it, so
 * existing rows get a non-null default rather than null.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm
import io.realm.FieldAttribute

internal class RdvAssociationMigration : Migration {
    override val version: Long get() = 38

    override fun migrate(realm: DynamicRealm) {
        val rdvAssociation = realm.schema.get("RdvAssociation")
        rdvAssociation?.apply {
            addField("documentId", String::class.java, FieldAttribute.REQUIRED)
        }
    }
}
