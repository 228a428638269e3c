/*
 * Schema step 79 adds required String fields: timelineItemId on VoiceMessage, and rdvId and zoneId
 * on TimelineItem. Each class is looked up separately, so one missing class does not stop the
 * changes to the other.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm
import io.realm.FieldAttribute

/**
 * Adds timelineItemId to VoiceMessage and rdvId and zoneId to TimelineItem
 */
internal class VoiceMessageMigration : Migration {
    override val version: Long get() = 79

    override fun migrate(realm: DynamicRealm) {
        val voiceMessage = realm.schema.get("VoiceMessage")
        voiceMessage?.apply {
            addField("timelineItemId", String::class.java, FieldAttribute.REQUIRED)
        }

        val timelineItem = realm.schema.get("TimelineItem")
        timelineItem?.apply {
            addField("rdvId", String::class.java, FieldAttribute.REQUIRED)

            addField("zoneId", String::class.java, FieldAttribute.REQUIRED)
        }
    }
}
