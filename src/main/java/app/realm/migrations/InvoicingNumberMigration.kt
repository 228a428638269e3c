/*
 * At schema version 71, converts invoicingNumber in InvoiceToSecure and FseDreDesynchroToSecure
 * from integer to string through changeIntegerToString. Any class missing from the schema is
 * skipped.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm

class InvoicingNumberMigration : RealmMigrations.Migration {

    override fun migrate(realm: DynamicRealm) {
        realm.schema
            .get("InvoiceToSecure")
            ?.changeIntegerToString("invoicingNumber")

        realm.schema
            .get("FseDreDesynchroToSecure")
            ?.changeIntegerToString("invoicingNumber")
    }

    override val version: Long get() {
        return 71L
    }
}
