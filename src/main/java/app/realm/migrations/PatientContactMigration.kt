/*
 * Creates the PatientContact class for version 84: base fields, the version 2 sync fields, then
 * nine required columns, each added by a direct call on the schema returned by create.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import org.koin.core.component.KoinComponent
import io.realm.DynamicRealm
import io.realm.FieldAttribute

class PatientContactMigration : Migration, KoinComponent {
    override val version: Long get() = 84

    override fun migrate(realm: DynamicRealm) {
        val patientContact = realm.schema.create("PatientContact")
        patientContact.addBaseFields()
        // Uses the V2 sync helper, unlike NgapArticle and PatientPeriod, which use
        // addSyncFieldsV1.
        patientContact.addSyncFieldsV2()
        patientContact.addField("patientId", String::class.java, FieldAttribute.REQUIRED)
        // contactType is a primitive int, while every other column here is a required String.
        patientContact.addField("contactType", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        patientContact.addField("lastName", String::class.java, FieldAttribute.REQUIRED)
        patientContact.addField("firstName", String::class.java, FieldAttribute.REQUIRED)
        patientContact.addField("relation", String::class.java, FieldAttribute.REQUIRED)
        patientContact.addField("phone1", String::class.java, FieldAttribute.REQUIRED)
        patientContact.addField("phone2", String::class.java, FieldAttribute.REQUIRED)
        patientContact.addField("email", String::class.java, FieldAttribute.REQUIRED)
        patientContact.addField("comment", String::class.java, FieldAttribute.REQUIRED)
    }
}
