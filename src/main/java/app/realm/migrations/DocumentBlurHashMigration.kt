/*
 * Adds a required blurHash String field to the Document class as the version 82 step, and is a
 * no-op when Document is absent.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm
import io.realm.FieldAttribute

class DocumentBlurHashMigration : Migration {
    override val version: Long get() = 82

    override fun migrate(realm: DynamicRealm) {
        val documentSchema = realm.schema.get("Document")
        documentSchema?.addField("blurHash", String::class.java, FieldAttribute.REQUIRED)
    }
}
