/*
 * Adds a required localOriginalImage String field to the Document class at version 48; the safe
 * call skips it if Document is absent.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import org.koin.core.component.KoinComponent
import io.realm.DynamicRealm
import io.realm.FieldAttribute

class DocumentLocalImageMigration : Migration, KoinComponent {
    override val version: Long get() = 48

    override fun migrate(realm: DynamicRealm) {
        val documentSchema = realm.schema.get("Document")
        documentSchema?.addField("localOriginalImage", String::class.java, FieldAttribute.REQUIRED)
    }
}
