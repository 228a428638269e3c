package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmObjectSchema

/**
 * [Migration] adding the required field [HpSmartcard#smartcardCategory].
 * Old HpSmartcard entries will be set to **"R"**.
 *
 * @version 67
 */
class HpSmartcardCategoryMigration : Migration {
    override val version: Long
        get() = 67

    override fun migrate(realm: DynamicRealm) {
        val hpSmartcardSchema: RealmObjectSchema = realm.schema.get("HpSmartcard") ?: return

        // transform runs once over every existing HpSmartcard, so all old entries get "R". Rows
        // created later must set the category themselves.
        hpSmartcardSchema
            .addField("smartcardCategory", String::class.java, REQUIRED)
            .transform { obj -> obj.setSmartcardCategory() }
    }

    /**
     * Set **"R"** to the [smartcardCategory] of the [HpSmartcard].
     */
    private fun DynamicRealmObject.setSmartcardCategory() {
        this.set("smartcardCategory", "R")
    }
}
