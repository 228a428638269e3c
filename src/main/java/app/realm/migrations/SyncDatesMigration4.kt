package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm

class SyncDatesMigration4 : RealmMigrations.Migration { 

    override val version: Long = 10

    /**
     * This is the only migration in these files that overrides needsRefresh to return true.
     */
    override val needsRefresh: Boolean get() = true

    override fun migrate(realm: DynamicRealm) {
        realm.y().g("SyncDates")?.run {
            // All four fields are nullable strings, one per sync area.
            addField("coreSyncTimeStampDatas", String::class.java)
            addField("prescriptionsSyncTimeStampDatas", String::class.java)
            addField("vitalesSyncTimeStampDatas", String::class.java)
            addField("rdvSyncTimeStampDatas", String::class.java)
        }
    }

}
