package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmObjectSchema

/**
 * [Migration] to add the treatment option of supplement of positive covid cases.
 *
 * @version 24
 */
class TreatmentCovidTestMigration : Migration {
    override val version: Long
        get() = 24

    override fun migrate(realm: DynamicRealm) {
        val schema: RealmObjectSchema = realm.schema.get("Treatment") ?: return
        schema.addField("covidPositiveTestSupplement", Boolean::class.java)
        // Boolean::class.java is the primitive type, which Realm adds as required, and this line
        // reopens it to null.
        schema.setNullable("covidPositiveTestSupplement", true);
    }
}
