/*
 * Version 6 migration that adds timestamp, revision, deletion and reject-tracking fields to the
 * Amc class. The run block is skipped when the schema has no Amc class.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

import java.util.Date

class AmcMigration: RealmMigrations.Migration {
    override fun migrate(realm: DynamicRealm) {
        realm.schema.get("Amc")?.run {
            addField("timeStamp", Date::class.java)
            addField("timeStampDatas", String::class.java)
            addField("userStamp", String::class.java)
            // REQUIRED primitive fields are non-nullable, so existing Amc rows start with false or
            // 0 here, while the Date and String fields start as null.
            addField("isDeleted", Boolean::class.java, FieldAttribute.REQUIRED)
            addField("mobileRevision", Int::class.java, FieldAttribute.REQUIRED)
            addField("lastLocalUpdate", Date::class.java)
            addField("lastRejectDate", Date::class.java)
            addField("rejectCount", Int::class.java, FieldAttribute.REQUIRED)
            addField("dataDiff", String::class.java)
        }
    }

    override val version: Long get() {
        return 6L
    }
}
