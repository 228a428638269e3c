/*
 * Adds two Date fields to the AllowanceBeneficiary schema at version 53: startApplicationDate is
 * marked REQUIRED and endApplicationDate stays nullable. Nothing changes if g returns null.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import java.util.Date

class AllowanceBeneficiaryDatesMigration : RealmMigrations.Migration {

    override val version: Long = 53

    override fun migrate(realm: DynamicRealm) {
        realm.y().g("AllowanceBeneficiary")?.run {
            addField("startApplicationDate", Date::class.java, FieldAttribute.REQUIRED)
            addField("endApplicationDate", Date::class.java)
        }

    }
}
