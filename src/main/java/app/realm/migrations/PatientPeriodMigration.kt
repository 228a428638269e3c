/*
 * Runs the version 46 changes one after another, with no data shared between them. Existing
 * classes are reached through get with safe calls, so a missing Patient or Treatment skips that
 * change. The two new classes come from create and are filled inside apply.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import org.koin.core.component.KoinComponent
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import java.util.Date

/**
 * Version 46 makes four independent changes: Patient notes, SelmeLixParam, dropping a Treatment
 * field, and PatientPeriod.
 */
class PatientPeriodMigration : Migration, KoinComponent {
    override val version: Long get() = 46

    override fun migrate(realm: DynamicRealm) {
        realm.schema.get("Patient")?.addField("notes", String::class.java, FieldAttribute.REQUIRED)
        realm.schema.create("SelmeLixParam").apply {
            addBaseFields()
            addSyncFieldsV1()
            addField("selmeLixId", String::class.java, FieldAttribute.REQUIRED)
            addField("code", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            addField("name", String::class.java, FieldAttribute.REQUIRED)
            addField("valueType", String::class.java, FieldAttribute.REQUIRED)
            addField("defaultValue", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
        }
        // Removing the column also drops whatever values Treatment rows held in it.
        realm.schema.get("Treatment")?.removeField("covidPositiveTestSupplement")
        realm.schema.create("PatientPeriod").apply {
            addBaseFields()
            addSyncFieldsV1()
            addField("type", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            addField("patientId", String::class.java, FieldAttribute.REQUIRED)
            // The two dates lack REQUIRED and so stay nullable, unlike every other field added
            // here.
            addField("startDate", Date::class.java)
            addField("endDate", Date::class.java)
        }
    }
}
