/*
 * Adds ehpadSupplement to Treatment as a nullable Boolean, using the boxed Boolean class; skipped
 * when Treatment is absent.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm

class TreatmentEhpadMigration : RealmMigrations.Migration {
    override val version: Long get() = 17L

    override fun migrate(realm: DynamicRealm) {
        realm.schema["Treatment"]?.apply {
            addField("ehpadSupplement", Boolean::class.java)
        }
    }
}
