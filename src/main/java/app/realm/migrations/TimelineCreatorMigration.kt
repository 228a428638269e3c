/*
 * Schema step 77 adds a required String creatorUserId to TimelineItem. No transform runs, so
 * existing items get a non-null default rather than a real user id.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm
import io.realm.FieldAttribute

/**
 * Adds creatorUserId to TimelineItem
 */
internal class TimelineCreatorMigration : Migration {
    override val version: Long get() = 77

    override fun migrate(realm: DynamicRealm) {
        val timelineItem = realm.schema.get("TimelineItem")
        timelineItem?.apply {
            addField("creatorUserId", String::class.java, FieldAttribute.REQUIRED)
        }
    }
}
