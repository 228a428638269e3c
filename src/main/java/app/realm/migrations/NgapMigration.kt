/*
 * At schema version 72, adds chapter and number-string fields to NgapArticle, and an article id
 * plus showing start and end dates to NgapRule. Each class is skipped if absent.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm

class NgapMigration : RealmMigrations.Migration {

    override fun migrate(realm: DynamicRealm) {
        realm.schema.get("NgapArticle")?.apply {
            // Without FieldAttribute.REQUIRED, every String field added in this file is nullable.
            addField("ngapArticleChapterId", String::class.java)
            addField("ngapArticleNumberStr", String::class.java)
        }

        realm.schema.get("NgapRule")?.apply {
            addField("ngapArticleId", String::class.java)
            addField("showingStartDate", String::class.java)
            addField("showingEndDate", String::class.java)
        }
    }

    override val version: Long get() {
        return 72L
    }
}
