/*
 * Creates the Oct class with its shared and own required fields, then adds related columns to six
 * existing classes and relaxes amoPayingThird on PrescriptionParameter to accept null. Each
 * existing class is fetched through a null-safe lookup, so one absent class only skips its own
 * change.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm
import io.realm.FieldAttribute.REQUIRED

/**
 * Crée le schéma Oct et ajoute les champs associés aux autres schémas.
 */
class OctMigration : RealmMigrations.Migration {
    private companion object {}

    override val version: Long get() = 56L

    override fun migrate(realm: DynamicRealm) {
        // Unlike the lookups below, create is not null-guarded, so this step expects Oct to be
        // absent from the schema.
        realm.schema.create("Oct").apply {
            addBaseFields()
            addSyncFieldsV1()
            addField("name", String::class.java, REQUIRED)
            addField("email", String::class.java, REQUIRED)
            addField("applicationCode", String::class.java, REQUIRED)
            addField("recipientType", String::class.java, REQUIRED)
            addField("recipientIdentifier", String::class.java, REQUIRED)
            addField("flowMode", Int::class.javaPrimitiveType!!, REQUIRED)
            addField("managementMode", Int::class.javaPrimitiveType!!, REQUIRED)
            addField("scorArlMode", Int::class.javaPrimitiveType!!, REQUIRED)
        }

        // Primitive boolean and int columns hold no null, unlike the String columns below, which
        // lack REQUIRED and so are nullable.
        realm.schema["Prescription"]?.let {
            it.addField("isTerroristAttack", Boolean::class.javaPrimitiveType!!)
        }

        realm.schema["Invoice"]?.let {
            it.addField("isTerroristAttack", Boolean::class.javaPrimitiveType!!)
        }

        realm.schema["Allowance"]?.let {
            it.addField("functionalGroupDetail", Int::class.javaPrimitiveType!!)
        }

        realm.schema["AmoAllowingAtFseSending"]?.apply {
            addField("managementCode", String::class.java)
        }
        realm.schema["AmoRegimeAcceptingAtFse"]?.apply {
            addField("managementCode", String::class.java)
        }
        realm.schema["Hp"]?.apply {
            addField("octId", String::class.java)
        }
        realm.schema["PrescriptionParameter"]?.apply {
            // Only relaxes the column; existing amoPayingThird values stay as they were.
            setNullable("amoPayingThird", true)
        }
    }
}
