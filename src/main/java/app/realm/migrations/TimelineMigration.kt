/*
 * At schema version 75, adds the timeline and patient medical info model. migrate first adds a
 * required timelineItemId to Document, then creates eight classes, each starting from the shared
 * base and sync fields. Fields that name other objects, such as patientId or definitionId, are
 * plain String ids rather than Realm links, so the schema itself checks nothing about what they
 * point to.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import java.util.Date

class TimelineMigration : RealmMigrations.Migration {

    override fun migrate(realm: DynamicRealm) {

        // This step is skipped when Document is absent, unlike the create calls below. As a
        // required String, the new field cannot hold null.
        realm.schema.get("Document")
            ?.addField("timelineItemId", String::class.java, FieldAttribute.REQUIRED)
        // schema.create throws if a class with that name already exists, so this migration expects
        // none of the eight classes to be present yet.
        realm.schema.create("TimelineItem").apply {
            // Add common fields for all synced entities
            addBaseFields()
            // Add sync object
            addSyncFieldsV1()
            addField("patientId", String::class.java, FieldAttribute.REQUIRED)
            addField("hpId", String::class.java, FieldAttribute.REQUIRED)
            // These ids are required Strings that the schema links to no class.
            addField("definitionId", String::class.java, FieldAttribute.REQUIRED)
            addField("selectedOptionsItemId", String::class.java, FieldAttribute.REQUIRED)
            addField("creationDate", Date::class.java, FieldAttribute.REQUIRED)
            addField("dateTime", Date::class.java, FieldAttribute.REQUIRED)
            addField("isImportant", Boolean::class.java, FieldAttribute.REQUIRED)
            addField("isPinned", Boolean::class.java, FieldAttribute.REQUIRED)
            // observation is nullable, but normalizedObservation is required, so a row without an
            // observation still has to store a non-null String beside it.
            addField("observation", String::class.java)
            addField("normalizedObservation", String::class.java, FieldAttribute.REQUIRED)
            addField("value1", String::class.java)
            addField("value2", String::class.java)
            // Int::class.java is the primitive int, which Realm stores as non-null; REQUIRED
            // states this outright.
            addField("type", Int::class.java, FieldAttribute.REQUIRED)
        }
        realm.schema.create("TimelineItemDefinition").apply {
            // Add common fields for all synced entities
            addBaseFields()
            // Add sync object
            addSyncFieldsV1()
            addField("name", String::class.java, FieldAttribute.REQUIRED)
            addField("normalizedName", String::class.java, FieldAttribute.REQUIRED)
            // Both units and both unit labels are nullable Strings, so a definition may carry any
            // of them or none.
            addField("unit1", String::class.java)
            addField("unit2", String::class.java)
            addField("unitLabel1", String::class.java)
            addField("unitLabel2", String::class.java)
            addField("type", Int::class.java, FieldAttribute.REQUIRED)
            addField("specificity", Int::class.java, FieldAttribute.REQUIRED)
            addField("icon", Int::class.java, FieldAttribute.REQUIRED)
            addField("shortName", String::class.java)
        }
        realm.schema.create("TimelineOptionsItem").apply {
            // Add common fields for all synced entities
            addBaseFields()
            // Add sync object
            addSyncFieldsV1()
            addField("definitionId", String::class.java, FieldAttribute.REQUIRED)
            addField("value", String::class.java, FieldAttribute.REQUIRED)
            // order has no REQUIRED, but as a primitive int field it still cannot hold null.
            addField("order", Int::class.java)
        }
        realm.schema.create("TimelineTag").apply {
            // Add common fields for all synced entities
            addBaseFields()
            // Add sync object
            addSyncFieldsV1()
            addField("name", String::class.java, FieldAttribute.REQUIRED)
            addField("type", Int::class.java, FieldAttribute.REQUIRED)
            addField("color", String::class.java, FieldAttribute.REQUIRED)
        }
        realm.schema.create("TimelineItemTag").apply {
            // Add common fields for all synced entities
            addBaseFields()
            // Add sync object
            addSyncFieldsV1()
            // Holds two required id strings. No uniqueness is declared on this pair here, so the
            // same pair is not rejected when stored twice.
            addField("timelineItemId", String::class.java, FieldAttribute.REQUIRED)
            addField("timelineTagId", String::class.java, FieldAttribute.REQUIRED)
        }
        realm.schema.create("TimelineItemVisibility").apply {
            // Add common fields for all synced entities
            addBaseFields()
            // Add sync object
            addSyncFieldsV1()
            addField("entityId", String::class.java, FieldAttribute.REQUIRED)
            addField("type", Int::class.java, FieldAttribute.REQUIRED)
            addField("status", Int::class.java, FieldAttribute.REQUIRED)
            // date is the only nullable field this class adds.
            addField("date", Date::class.java)
        }
        realm.schema.create("PatientMedicalInfo").apply {
            // Add common fields for all synced entities
            addBaseFields()
            // Add sync object
            addSyncFieldsV1()
            addField("patientId", String::class.java, FieldAttribute.REQUIRED)
            addField("antecedent", String::class.java)
            addField("history", String::class.java)
            addField("lifeproject", String::class.java)
            addField("advanceDirectives", String::class.java)
            addField("vaccination", String::class.java)
            // Like order above, height is a primitive int, so it is non-null even without
            // REQUIRED. signatureDate is stored as a String rather than a Date.
            addField("height", Int::class.java)
            addField("signatureDate", String::class.java)
        }
        realm.schema.create("PatientMedicalInfoSignature").apply {
            // Add common fields for all synced entities
            addBaseFields()
            // Add sync object
            addSyncFieldsV1()
            addField("patientMedicalInfoId", String::class.java, FieldAttribute.REQUIRED)
            addField("creatorUserId", String::class.java, FieldAttribute.REQUIRED)
            // This creationDate is a nullable Date, unlike the required creationDate of
            // TimelineItem.
            addField("creationDate", Date::class.java)
            addField("localFile", String::class.java, FieldAttribute.REQUIRED)
            addField("url", String::class.java, FieldAttribute.REQUIRED)
        }
    }

    override val version: Long get() {
        return 75L
    }
}
