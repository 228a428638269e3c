/*
 * Adds two String fields and one Date field to SyncDates; none carries REQUIRED, so all three are
 * nullable and existing rows hold null.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm
import java.util.Date

class SyncDatesMigration5 : RealmMigrations.Migration {
    override val version: Long get() = 58L

    override fun migrate(realm: DynamicRealm) {
        realm.schema["SyncDates"]?.apply {
            addField("invoicesApiContractSyncTimeStampDatas", String::class.java)
            addField("invoicesSyncTimeStampDatas", String::class.java)
            addField("invoicesSyncDate", Date::class.java)
        }
    }
}
