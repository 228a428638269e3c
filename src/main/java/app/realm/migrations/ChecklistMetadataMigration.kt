/*
 * At schema version 32, reshapes ChecklistMetadata: the associated id list is renamed to
 * hpExecuteIds, each object's substitute ids are merged into it, and the substitute list is
 * dropped. Three required Int counters and a required orderBy String are then added. If the class
 * is absent, nothing changes.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import com.dornebex.albusair.utils.concatRealmLists
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema

class ChecklistMetadataMigration : RealmMigrations.Migration {

    private companion object {

        /**
         * Writes the substitute ids first, then the existing ids, back into hpExecuteIds. It reads
         * both lists, so it has to run after the rename and before the substitute field is
         * removed.
         */
        fun mergeHpExecuteIds(obj: DynamicRealmObject) {
            val substituteIds = obj.getList("substituteHpExecuteIds", String::class.java)
            val customIds = obj.getList("hpExecuteIds", String::class.java)

            obj.setList("hpExecuteIds", substituteIds.concatRealmLists(customIds))
        }
    }

    private fun addHpExecuteIdsField(schema: RealmObjectSchema) {
        schema.renameField("associatedHpExecuteIds", "hpExecuteIds")

        schema.transform {
            mergeHpExecuteIds(it)
        }

        schema.removeField("substituteHpExecuteIds")
    }

    override fun migrate(realm: DynamicRealm) {
        realm.schema.get("ChecklistMetadata")
            ?.apply {
                addHpExecuteIdsField(this)

                addField("rdvToValidateCount", Int::class.java, FieldAttribute.REQUIRED)

                addField("toRenewToValidateCount", Int::class.java, FieldAttribute.REQUIRED)

                addField("missingDocumentToValidateCount", Int::class.java, FieldAttribute.REQUIRED)

                addField("orderBy", String::class.java, FieldAttribute.REQUIRED)
            }
    }

    override val version: Long get() {
        return 32L
    }
}
