/*
 * Adds a required normalizedDesignation column to Ngap and fills it on every existing row with
 * normalizeForSearch applied to that row's designation. Nothing happens when Ngap is absent from
 * the schema.
 */
package app.realm.migrations

import com.dornebex.albusair.utils.normalizeForSearch
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import app.realm.migration.RealmMigrations

class NgapDesignationMigration : RealmMigrations.Migration {

    override val version: Long get() = 2

    override fun migrate(realm: DynamicRealm) {
        realm.schema["Ngap"]?.apply {
            addField("normalizedDesignation", String::class.java, FieldAttribute.REQUIRED)
            transform {
                it.normalizeDesignation()
            }
        }
    }

    private fun DynamicRealmObject.normalizeDesignation() {
        setString("normalizedDesignation", getString("designation").normalizeForSearch())
    }

    companion object
}
