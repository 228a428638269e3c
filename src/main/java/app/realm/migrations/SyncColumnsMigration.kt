/*
 * Adds an isDeleted column and sync bookkeeping columns to a fixed list of existing classes in one
 * pass. Each class is looked up by name and skipped when absent, so a schema missing some of them
 * still migrates. Each class gets either the single isDeleted flag or the full addSyncFields set,
 * never both.
 */
package app.realm.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import app.realm.migration.RealmMigrations
import java.util.Date

/**
 * Adds a required isDeleted flag to synced classes, and the full set of sync fields to the
 * Planning and Ralleno classes. Existing rows get the field type's default value.
 */
class SyncColumnsMigration : RealmMigrations.Migration {
    override val version: Long get() {
        return 1
    }

    override fun migrate(realm: DynamicRealm) {
        // Fifteen classes, from Absence through RdvTreatmentCare, receive only isDeleted. As a
        // required Boolean it reads false on every existing row.
        realm.schema["Absence"]?.addField(
            "isDeleted",
            Boolean::class.java,
            FieldAttribute.REQUIRED)
        realm.schema["Cabinet"]?.addField(
            "isDeleted",
            Boolean::class.java,
            FieldAttribute.REQUIRED)
        realm.schema["Document"]?.addField(
            "isDeleted",
            Boolean::class.java,
            FieldAttribute.REQUIRED)
        realm.schema["Patient"]?.addField(
            "isDeleted",
            Boolean::class.java,
            FieldAttribute.REQUIRED)
        realm.schema["Prescriber"]?.addField(
            "isDeleted",
            Boolean::class.java,
            FieldAttribute.REQUIRED)
        realm.schema["AmcSupport"]?.addField(
            "isDeleted",
            Boolean::class.java,
            FieldAttribute.REQUIRED)
        realm.schema["AmoSupport"]?.addField(
            "isDeleted",
            Boolean::class.java,
            FieldAttribute.REQUIRED)
        realm.schema["Prescription"]?.addField(
            "isDeleted",
            Boolean::class.java,
            FieldAttribute.REQUIRED)
        realm.schema["Treatment"]?.addField(
            "isDeleted",
            Boolean::class.java,
            FieldAttribute.REQUIRED)
        realm.schema["TreatmentCare"]?.addField(
            "isDeleted",
            Boolean::class.java,
            FieldAttribute.REQUIRED)
        realm.schema["TreatmentCareAgreement"]?.addField(
            "isDeleted",
            Boolean::class.java,
            FieldAttribute.REQUIRED)
        realm.schema["TreatmentInterval"]?.addField(
            "isDeleted",
            Boolean::class.java,
            FieldAttribute.REQUIRED)
        realm.schema["TreatmentWorkAccident"]?.addField(
            "isDeleted",
            Boolean::class.java,
            FieldAttribute.REQUIRED)
        realm.schema["Rdv"]?.addField(
            "isDeleted",
            Boolean::class.java,
            FieldAttribute.REQUIRED)
        realm.schema["RdvTreatmentCare"]?.addField(
            "isDeleted",
            Boolean::class.java,
            FieldAttribute.REQUIRED)
        // These eleven classes get the whole field set instead. addSyncFields already adds
        // isDeleted, so a class must not appear in both lists, or that field would be added twice.
        realm.schema["Planning"]?.addSyncFields()
        realm.schema["Ralleno"]?.addSyncFields()
        realm.schema["RallenoAmc"]?.addSyncFields()
        realm.schema["RallenoAmoRight"]?.addSyncFields()
        realm.schema["RallenoBeneficiary"]?.addSyncFields()
        realm.schema["RallenoBeneficiaryRuf"]?.addSyncFields()
        realm.schema["RallenoCoverage"]?.addSyncFields()
        realm.schema["RallenoFamilyAmoService"]?.addSyncFields()
        realm.schema["RallenoMutual"]?.addSyncFields()
        realm.schema["RallenoMutualRight"]?.addSyncFields()
        realm.schema["RallenoWorkAccident"]?.addSyncFields()
    }

    /**
     * Adds nine fields to the receiving schema. The three marked REQUIRED (isDeleted,
     * mobileRevision and rejectCount) start at false, 0 and 0 on existing rows. The other six are
     * nullable and start as null, so code that reads timeStamp or userStamp on migrated rows must
     * handle null.
     */
    private fun RealmObjectSchema.addSyncFields() {
        // These names and types match the sync block that WithoutNgapTreatmentCareInfo is created
        // with, except that userStamp is required there.
        addField("timeStamp", Date::class.java)
        addField("timeStampDatas", String::class.java)
        addField("userStamp", String::class.java)
        addField("isDeleted", Boolean::class.java, FieldAttribute.REQUIRED)
        addField("mobileRevision", Int::class.java, FieldAttribute.REQUIRED)
        addField("lastLocalUpdate", Date::class.java)
        addField("lastRejectDate", Date::class.java)
        addField("rejectCount", Int::class.java, FieldAttribute.REQUIRED)
        addField("dataDiff", String::class.java)
    }
}
