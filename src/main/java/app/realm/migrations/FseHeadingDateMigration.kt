package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm
import java.util.Date

/**
 * [Migration] to equip FseHeadingMetadata entities with two dates: creationDate and modificationDate.
 *
 * @version 64
 */
class FseHeadingDateMigration : Migration {
    override val version: Long
        get() = 64

    override fun migrate(realm: DynamicRealm) {
        val fseHeadingMetadataSchema = realm.schema.get("FseHeadingMetadata")
        // Date fields are nullable by default, so existing metadata rows hold null for both dates
        // until they are set.
        fseHeadingMetadataSchema?.addField("creationDate", Date::class.java)
        fseHeadingMetadataSchema?.addField("modificationDate", Date::class.java)
    }
}
