package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm
import io.realm.FieldAttribute

class WeltaRiaMigration : RealmMigrations.Migration {

    override fun migrate(realm: DynamicRealm) {
        // Add KeyValueObject entity
        val keyValueObject = realm.schema.create("KeyValueObject").apply {
            addField("key", String::class.java, FieldAttribute.REQUIRED)
            addField("value", String::class.java, FieldAttribute.REQUIRED)
        }

        // Add WeltaRia entity
        realm.schema.create("WeltaRia").apply {

            addBaseFields()

            addSyncFieldsV1()

            addRealmObjectField("data", keyValueObject)

            addField("actionType", String::class.java, FieldAttribute.REQUIRED)
        }

        // This is made embedded last, once WeltaRia.data links to it, so each
        // KeyValueObject lives only inside its owning WeltaRia.
        keyValueObject.setEmbedded(true)
    }

    override val version: Long get() {
        return 73L
    }
}
