/*
 * Adds two nullable Boolean flags to DraftMetadata, using the boxed Boolean class so existing
 * drafts keep null; skipped when DraftMetadata is absent from the schema.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm

class DraftMetadataMigration : RealmMigrations.Migration {
    override val version: Long get() = 16L

    override fun migrate(realm: DynamicRealm) {
        realm.schema["DraftMetadata"]?.apply {
            addField("isRdvDateSet", Boolean::class.java)
            addField("isRdvHourSet", Boolean::class.java)
        }
    }
}
