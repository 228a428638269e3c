/*
 * Gives ReadMessage a required atDate and creates the LocalMessage class with required id,
 * cabinetId, type, date, title and body fields. The ReadMessage step is skipped when that class is
 * absent, but create is unguarded.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import app.realm.migration.RealmMigrations
import java.util.Date

class ReadMessageMigration : RealmMigrations.Migration {
    override val version: Long get() {
        return 61
    }

    override fun migrate(realm: DynamicRealm) {
        realm.schema["ReadMessage"]?.let { schema ->
            schema
                .addField("atDate", Date::class.java, FieldAttribute.REQUIRED)
                .transform{ realmObject -> realmObject.atDate() }
        }
        realm.schema.create("LocalMessage")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("cabinetId", String::class.java, FieldAttribute.REQUIRED)
            .addField("type", Int::class.java, FieldAttribute.REQUIRED)
            .addField("date", Date::class.java, FieldAttribute.REQUIRED)
            .addField("title", String::class.java, FieldAttribute.REQUIRED)
            .addField("body", String::class.java, FieldAttribute.REQUIRED)
    }

    private fun DynamicRealmObject.atDate() {
        this.set("atDate", Date())
    }

    private companion object
}
