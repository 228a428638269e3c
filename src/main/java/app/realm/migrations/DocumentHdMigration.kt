/*
 * Adds a hasHd field to the Document schema at version 52.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm

class DocumentHdMigration : RealmMigrations.Migration {

    override val version: Long = 52

    override fun migrate(realm: DynamicRealm) {
        realm.y().g("Document")?.run {
            // Boolean::class.java is Kotlin's primitive boolean class, not the boxed
            // java.lang.Boolean.
            addField("hasHd", Boolean::class.java)
        }
    }
}
