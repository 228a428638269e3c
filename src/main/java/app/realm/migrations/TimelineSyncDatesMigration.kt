/*
 * At schema version 76, adds two nullable String timestamp fields and a nullable timelineSyncDate
 * Date to SyncDates. Nothing is added if SyncDates is absent.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm
import java.util.Date

class TimelineSyncDatesMigration : RealmMigrations.Migration {

    override fun migrate(realm: DynamicRealm) {
        realm.schema
            .get("SyncDates")
            ?.apply {
                addField("timelineApiContractSyncTimeStampDatas", String::class.java)
                addField("timelineSyncTimeStampDatas", String::class.java)
                addField("timelineSyncDate", Date::class.java)
            }
    }

    override val version: Long get() {
        return 76L
    }
}
