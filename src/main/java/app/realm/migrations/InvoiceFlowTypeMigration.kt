/*
 * Renames the InvoiceToSecure field factureACreer to flowType at version 83, and is skipped if the
 * class is absent.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm

class InvoiceFlowTypeMigration : Migration {
    override val version: Long get() = 83

    override fun migrate(realm: DynamicRealm) {
        realm.schema.get("InvoiceToSecure")?.renameField("factureACreer", "flowType")
    }
}
