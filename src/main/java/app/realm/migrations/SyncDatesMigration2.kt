/*
 * At schema version 74, adds a nullable fetchInvoiceToSecureLastSuccess Date to SyncDates when
 * that class exists.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm
import java.util.Date

class SyncDatesMigration2 : RealmMigrations.Migration {

    override fun migrate(realm: DynamicRealm) {
        realm.schema
            .get("SyncDates")
            ?.addField("fetchInvoiceToSecureLastSuccess", Date::class.java)
    }

    override val version: Long get() {
        return 74L
    }
}
