/*
 * Creates the NgapArticle class as the version 47 step, filling it inside apply with the shared
 * base fields and version 1 sync fields, then its own columns. Because create is used rather than
 * get, there is no null check, and the new schema is configured directly.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import org.koin.core.component.KoinComponent
import io.realm.DynamicRealm
import io.realm.FieldAttribute

class NgapArticleMigration : Migration, KoinComponent {
    override val version: Long get() = 47

    override fun migrate(realm: DynamicRealm) {
        realm.schema.create("NgapArticle").apply {
            addBaseFields()
            addSyncFieldsV1()
            addField("specialityCode", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            addField("ngapChapter", String::class.java, FieldAttribute.REQUIRED)
            addField("designation", String::class.java, FieldAttribute.REQUIRED)
            // ngapArticleNumber goes through the addNecessaryField helper instead of addField,
            // like isPaper in version 44.
            addNecessaryField("ngapArticleNumber", Int::class.java)
        }
    }
}
