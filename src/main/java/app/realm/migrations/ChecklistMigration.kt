/*
 * Extends Document with creator, Rdv and prescription date fields, then creates four new classes:
 * RdvAssociation, VoiceMessage, ChecklistItem and ChecklistMetadata. The Document step runs only
 * when that class exists, but each create call is unguarded, so none of the four classes may
 * already be in the schema when migrate runs.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import app.realm.migration.RealmMigrations
import java.util.Date

class ChecklistMigration : RealmMigrations.Migration {
    override val version: Long get() {
        return 20
    }

    override fun migrate(realm: DynamicRealm) {
        // The two new required strings hold the empty string on existing Document rows.
        // prescriptionDate has no REQUIRED attribute, so it is nullable and starts as null.
        realm.schema["Document"]?.let {
            it.addField("creatorUserId", String::class.java, FieldAttribute.REQUIRED)
            it.addField("rdvId", String::class.java, FieldAttribute.REQUIRED)
            it.addField("prescriptionDate", Date::class.java)
        }
        realm.schema.create("RdvAssociation")
            .apply {
                // The shared field sets from addBaseFields and addSyncFieldsV1 go in before the
                // class-specific fields, the same pair VoiceMessage uses.
                addBaseFields()
                addSyncFieldsV1()
                addField("rdvId", String::class.java, FieldAttribute.REQUIRED)
                addField("prescriptionId", String::class.java, FieldAttribute.REQUIRED)
            }
        realm.schema.create("VoiceMessage")
            .apply {
                addBaseFields()
                addSyncFieldsV1()
                addField("prescriptionId", String::class.java, FieldAttribute.REQUIRED)
                addField("state", Int::class.java, FieldAttribute.REQUIRED)
                addField("localFile", String::class.java, FieldAttribute.REQUIRED)
                addField("creationDate", Date::class.java)
                addField("creatorUserId", String::class.java, FieldAttribute.REQUIRED)
                addField("url", String::class.java, FieldAttribute.REQUIRED)
            }
        // ChecklistItem is built without those helpers. Its pk is the indexed primary key, and
        // cabinetId is indexed as well.
        realm.schema.create("ChecklistItem")
            .addField(
                "pk",
                String::class.java, FieldAttribute.PRIMARY_KEY,
                FieldAttribute.REQUIRED, FieldAttribute.INDEXED
            )
            .addField(
                "objectId",
                String::class.java, FieldAttribute.REQUIRED
            )
            .addField(
                "cabinetId",
                String::class.java,
                FieldAttribute.REQUIRED,
                FieldAttribute.INDEXED
            )
            .addField("type", Int::class.java, FieldAttribute.REQUIRED)

        realm.schema.create("ChecklistMetadata").run {
            addField(
                "cabinetId",
                String::class.java,
                FieldAttribute.PRIMARY_KEY,
                FieldAttribute.REQUIRED,
                FieldAttribute.INDEXED
            )
            addField("timeStamp", Date::class.java, FieldAttribute.REQUIRED)
            // Both id lists are RealmList<String> fields on a row keyed by cabinetId, so each
            // cabinet has at most one metadata row.
            addRealmListField("associatedHpExecuteIds", String::class.java)
            addRealmListField("substituteHpExecuteIds", String::class.java)
        }
    }
}
