/*
 * Adds a nullable String column named lastRejectCause to a fixed list of Realm tables as the
 * schema step numbered 25. Its single migrate method looks up each table by name in the
 * DynamicRealm schema and adds the column through a null-safe call, so a table absent from the
 * schema is skipped without error. No rows are rewritten: existing objects read null for the new
 * column. The tables are handled independently, in source order.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmObjectSchema

/**
 * [Migration] adding the nullable lastRejectCause field to each of the listed Realm tables.
 *
 * @version 25
 */
class AbsenceLastRejectCauseMigration : Migration {
    /**
     * Reports 25 as this step's schema version. Among the migrations in this package each number
     * appears once, and this one comes right after the Treatment step at 24.
     */
    override val version: Long
        get() = 25

    /**
     * Silences static-analysis rules on method length and complexity that the flat list of lookups
     * below would otherwise trip. The body has no branching beyond the null-safe calls.
     */
    @Suppress("LongMethod", "ComplexMethod")
    override fun migrate(realm: DynamicRealm) {
        // schema.get returns null when the realm holds no class by that name. That is why each
        // variable is declared nullable and every addField below goes through a safe call.
        val clazzAbsence: RealmObjectSchema? = realm.schema.get("Absence")
        // Passing String::class.java without the REQUIRED attribute makes the column nullable.
        // Rows already stored therefore get null and need no default value or transform pass,
        // unlike the required fields added elsewhere in this package.
        clazzAbsence?.addField("lastRejectCause", String::class.java)
        val agendaAndPlanningParameterClazz: RealmObjectSchema? = realm.schema.get("AgendaAndPlanningParameter")
        // Realm's addField throws if the class already has a field with that name. Each listed
        // table must therefore not yet carry lastRejectCause when this step runs.
        agendaAndPlanningParameterClazz?.addField("lastRejectCause", String::class.java)
        val allowanceClazz: RealmObjectSchema? = realm.schema.get("Allowance")
        allowanceClazz?.addField("lastRejectCause", String::class.java)
        val allowanceAssociationClazz: RealmObjectSchema? = realm.schema.get("AllowanceAssociation")
        allowanceAssociationClazz?.addField("lastRejectCause", String::class.java)
        val allowanceBeneficiaryClazz: RealmObjectSchema? = realm.schema.get("AllowanceBeneficiary")
        allowanceBeneficiaryClazz?.addField("lastRejectCause", String::class.java)
        val allowanceDiverseClazz: RealmObjectSchema? = realm.schema.get("AllowanceDiverse")
        // An exception from any addField leaves migrate at once, so tables further down the list
        // are not reached in that run.
        allowanceDiverseClazz?.addField("lastRejectCause", String::class.java)
        val allowancePriceClazz: RealmObjectSchema? = realm.schema.get("AllowancePrice")
        allowancePriceClazz?.addField("lastRejectCause", String::class.java)
        val allowanceQualifierClazz: RealmObjectSchema? = realm.schema.get("AllowanceQualifier")
        allowanceQualifierClazz?.addField("lastRejectCause", String::class.java)
        val allowanceSpecialityClazz: RealmObjectSchema? = realm.schema.get("AllowanceSpeciality")
        allowanceSpecialityClazz?.addField("lastRejectCause", String::class.java)
        val amcClazz: RealmObjectSchema? = realm.schema.get("Amc")
        amcClazz?.addField("lastRejectCause", String::class.java)
        val amcSupportClazz: RealmObjectSchema? = realm.schema.get("AmcSupport")
        amcSupportClazz?.addField("lastRejectCause", String::class.java)
        val amoClazz: RealmObjectSchema? = realm.schema.get("Amo")
        amoClazz?.addField("lastRejectCause", String::class.java)
        val melviRelClazz: RealmObjectSchema? = realm.schema.get("MelviRel")
        // The MelviRel tables sit before AmoSupport rather than in alphabetical order. No step
        // reads another's result, so the order has no effect on the outcome.
        melviRelClazz?.addField("lastRejectCause", String::class.java)
        val melviRelAllowanceClazz: RealmObjectSchema? = realm.schema.get("MelviRelAllowance")
        melviRelAllowanceClazz?.addField("lastRejectCause", String::class.java)
        val melviRelSpecialityClazz: RealmObjectSchema? = realm.schema.get("MelviRelSpeciality")
        melviRelSpecialityClazz?.addField("lastRejectCause", String::class.java)
        val amoSupportClazz: RealmObjectSchema? = realm.schema.get("AmoSupport")
        amoSupportClazz?.addField("lastRejectCause", String::class.java)
        val cabinetClazz: RealmObjectSchema? = realm.schema.get("Cabinet")
        cabinetClazz?.addField("lastRejectCause", String::class.java)
        val documentClazz: RealmObjectSchema? = realm.schema.get("Document")
        documentClazz?.addField("lastRejectCause", String::class.java)
        val draftMetadataClazz: RealmObjectSchema? = realm.schema.get("DraftMetadata")
        draftMetadataClazz?.addField("lastRejectCause", String::class.java)
        val hpClazz: RealmObjectSchema? = realm.schema.get("Hp")
        // Short names such as Hp, Amo and Ngap are passed as plain strings. A name that matches no
        // class in the schema yields null, and that table is skipped with no error or log.
        hpClazz?.addField("lastRejectCause", String::class.java)
        val hpExecuteClazz: RealmObjectSchema? = realm.schema.get("HpExecute")
        hpExecuteClazz?.addField("lastRejectCause", String::class.java)
        val invoicingParameterClazz: RealmObjectSchema? = realm.schema.get("InvoicingParameter")
        invoicingParameterClazz?.addField("lastRejectCause", String::class.java)
        val localityClazz: RealmObjectSchema? = realm.schema.get("Locality")
        localityClazz?.addField("lastRejectCause", String::class.java)
        val migrationFrom25Clazz: RealmObjectSchema? = realm.schema.get("MigrationFrom25")
        // MigrationFrom25 is handled like every other name here: its column is added only if that
        // class exists in the schema being migrated.
        migrationFrom25Clazz?.addField("lastRejectCause", String::class.java)
        val ngapClazz: RealmObjectSchema? = realm.schema.get("Ngap")
        ngapClazz?.addField("lastRejectCause", String::class.java)
        val ngapRuleClazz: RealmObjectSchema? = realm.schema.get("NgapRule")
        ngapRuleClazz?.addField("lastRejectCause", String::class.java)
        val patientClazz: RealmObjectSchema? = realm.schema.get("Patient")
        // Each local variable is read once. It only holds the nullable lookup result for the safe
        // call on the next line.
        patientClazz?.addField("lastRejectCause", String::class.java)
        val planningClazz: RealmObjectSchema? = realm.schema.get("Planning")
        planningClazz?.addField("lastRejectCause", String::class.java)
        val prescriberClazz: RealmObjectSchema? = realm.schema.get("Prescriber")
        prescriberClazz?.addField("lastRejectCause", String::class.java)
        val prescriptionClazz: RealmObjectSchema? = realm.schema.get("Prescription")
        prescriptionClazz?.addField("lastRejectCause", String::class.java)
        val prescriptionParameterClazz: RealmObjectSchema? = realm.schema.get("PrescriptionParameter")
        prescriptionParameterClazz?.addField("lastRejectCause", String::class.java)
        val publicHolidayClazz: RealmObjectSchema? = realm.schema.get("PublicHoliday")
        publicHolidayClazz?.addField("lastRejectCause", String::class.java)
        val rdvClazz: RealmObjectSchema? = realm.schema.get("Rdv")
        rdvClazz?.addField("lastRejectCause", String::class.java)
        val rdvAssociationClazz: RealmObjectSchema? = realm.schema.get("RdvAssociation")
        rdvAssociationClazz?.addField("lastRejectCause", String::class.java)
        val rdvTreatmentCareClazz: RealmObjectSchema? = realm.schema.get("RdvTreatmentCare")
        rdvTreatmentCareClazz?.addField("lastRejectCause", String::class.java)
        val specialitySaturdayIncreaseClazz: RealmObjectSchema? = realm.schema.get("SpecialitySaturdayIncrease")
        specialitySaturdayIncreaseClazz?.addField("lastRejectCause", String::class.java)
        val treatmentClazz: RealmObjectSchema? = realm.schema.get("Treatment")
        treatmentClazz?.addField("lastRejectCause", String::class.java)
        val treatmentCareClazz: RealmObjectSchema? = realm.schema.get("TreatmentCare")
        treatmentCareClazz?.addField("lastRejectCause", String::class.java)
        val treatmentCareAgreementClazz: RealmObjectSchema? = realm.schema.get("TreatmentCareAgreement")
        treatmentCareAgreementClazz?.addField("lastRejectCause", String::class.java)
        val treatmentIntervalClazz: RealmObjectSchema? = realm.schema.get("TreatmentInterval")
        treatmentIntervalClazz?.addField("lastRejectCause", String::class.java)
        val treatmentWorkAccidentClazz: RealmObjectSchema? = realm.schema.get("TreatmentWorkAccident")
        treatmentWorkAccidentClazz?.addField("lastRejectCause", String::class.java)
        // The Ralleno tables are handled one by one like the rest. A missing one does not block its
        // siblings.
        val rallenoClazz: RealmObjectSchema? = realm.schema.get("Ralleno")
        // The field name string is repeated literally for every table. Renaming it means editing
        // every addField call, or the tables end up with different column names.
        rallenoClazz?.addField("lastRejectCause", String::class.java)
        val rallenoAmcClazz: RealmObjectSchema? = realm.schema.get("RallenoAmc")
        rallenoAmcClazz?.addField("lastRejectCause", String::class.java)
        val rallenoAmoRightClazz: RealmObjectSchema? = realm.schema.get("RallenoAmoRight")
        rallenoAmoRightClazz?.addField("lastRejectCause", String::class.java)
        val rallenoBeneficiaryClazz: RealmObjectSchema? = realm.schema.get("RallenoBeneficiary")
        rallenoBeneficiaryClazz?.addField("lastRejectCause", String::class.java)
        val rallenoBeneficiaryRufClazz: RealmObjectSchema? = realm.schema.get("RallenoBeneficiaryRuf")
        rallenoBeneficiaryRufClazz?.addField("lastRejectCause", String::class.java)
        val rallenoCoverageClazz: RealmObjectSchema? = realm.schema.get("RallenoCoverage")
        rallenoCoverageClazz?.addField("lastRejectCause", String::class.java)
        val rallenoFamilyAmoServiceClazz: RealmObjectSchema? = realm.schema.get("RallenoFamilyAmoService")
        // The Ralleno group follows the same two-line pattern. A table added to the list needs
        // both its lookup and its addField line.
        rallenoFamilyAmoServiceClazz?.addField("lastRejectCause", String::class.java)
        val rallenoMutualClazz: RealmObjectSchema? = realm.schema.get("RallenoMutual")
        rallenoMutualClazz?.addField("lastRejectCause", String::class.java)
        val rallenoMutualRightClazz: RealmObjectSchema? = realm.schema.get("RallenoMutualRight")
        rallenoMutualRightClazz?.addField("lastRejectCause", String::class.java)
        val rallenoWorkAccidentClazz: RealmObjectSchema? = realm.schema.get("RallenoWorkAccident")
        rallenoWorkAccidentClazz?.addField("lastRejectCause", String::class.java)
        val voiceMessageClazz: RealmObjectSchema? = realm.schema.get("VoiceMessage")
        // VoiceMessage and the two tables after it close the list. They follow the Ralleno group
        // and are likewise independent of each other.
        voiceMessageClazz?.addField("lastRejectCause", String::class.java)
        val withoutNgapTreatmentCareInfoClazz: RealmObjectSchema? = realm.schema.get("WithoutNgapTreatmentCareInfo")
        withoutNgapTreatmentCareInfoClazz?.addField("lastRejectCause", String::class.java)
        val zoneClazz: RealmObjectSchema? = realm.schema.get("Zone")
        // This is the last table in the list. migrate returns after it without a transform, so
        // this step writes no object values.
        zoneClazz?.addField("lastRejectCause", String::class.java)
    }
}
