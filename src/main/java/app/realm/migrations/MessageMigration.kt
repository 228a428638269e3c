/*
 * Version 29 migration that creates two new classes, ReadMessage and IgnoredMessage, with the same
 * three required String fields: an indexed primary key pk, an id, and an indexed userId.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MessageMigration : RealmMigrations.Migration {
    override fun migrate(realm: DynamicRealm) {
        // Both classes are new, so no existing rows need default values for these required fields.
        realm.schema.create("ReadMessage")?.run {
            addField("pk", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            addField("id", String::class.java, FieldAttribute.REQUIRED)
            addField("userId", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
        }
        realm.schema.create("IgnoredMessage")?.run {
            addField("pk", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            addField("id", String::class.java, FieldAttribute.REQUIRED)
            addField("userId", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
        }
    }

    override val version: Long get() {
        return 29L
    }
}
