/*
 * Version 27 migration that adds four contract sync timestamp fields to the SyncDates class when
 * that class exists.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations

import io.realm.DynamicRealm

class SyncDatesMigration: RealmMigrations.Migration {
    override fun migrate(realm: DynamicRealm) {
        realm.schema.get("SyncDates")?.run {
            // No FieldAttribute is given, so these String fields are nullable and existing
            // SyncDates rows start with null.
            addField("coreApiContractSyncTimeStampDatas", String::class.java)
            addField("prescriptionsApiContractSyncTimeStampDatas", String::class.java)
            addField("vitalesApiContractSyncTimeStampDatas", String::class.java)
            addField("rdvApiContractSyncTimeStampDatas", String::class.java)
        }
    }

    override val version: Long get() {
        return 27L
    }
}
