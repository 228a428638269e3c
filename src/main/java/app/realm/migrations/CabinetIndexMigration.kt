/*
 * Adds Realm search indexes, mostly on cabinetId, to a long list of classes as the schema step for
 * version 42. migrate looks up each class by name in the DynamicRealm schema and hands it, with
 * the fields to index, to addIndexes, which calls addIndex once per field. Each call touches a
 * different class, and the calls share no state. A class that the lookup does not find yields
 * null, and the safe call then turns that whole entry into a no-op instead of failing the
 * migration.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import org.koin.core.component.KoinComponent
import io.realm.DynamicRealm
import io.realm.RealmObjectSchema

class CabinetIndexMigration : Migration, KoinComponent {
    /**
     * A getter with no backing field, so 42 is returned on every read rather than stored.
     */
    override val version: Long get() = 42

    /**
     * Takes a nullable schema so callers can pass the raw result of schema.get. Indexes are added
     * in argument order, so ("cabinetId", "patientId") gives two addIndex calls, while a null
     * schema gives none.
     */
    private fun addIndexes(schema: RealmObjectSchema?, vararg indexFieldNames: String) =
        indexFieldNames.forEach { field -> schema?.addIndex(field) }

    override fun migrate(realm: DynamicRealm) {
        // Absence gets two indexes, cabinetId then patientId. The same two-field pattern recurs
        // for Document, InvoiceToSecure, Prescription, Rdv and Ralleno.
        addIndexes(realm.schema.get("Absence"), "cabinetId", "patientId")
        addIndexes(realm.schema.get("AgendaAndPlanningParameter"), "cabinetId")
        addIndexes(realm.schema.get("Allowance"), "cabinetId")
        addIndexes(realm.schema.get("AllowanceAssociation"), "cabinetId")
        addIndexes(realm.schema.get("AllowanceBeneficiary"), "cabinetId")
        addIndexes(realm.schema.get("AllowanceDiverse"), "cabinetId")
        addIndexes(realm.schema.get("AllowancePrice"), "cabinetId")
        addIndexes(realm.schema.get("AllowanceQualifier"), "cabinetId")
        addIndexes(realm.schema.get("AllowanceSpeciality"), "cabinetId")
        addIndexes(realm.schema.get("Amc"), "cabinetId")
        addIndexes(realm.schema.get("AmcSupport"), "cabinetId")
        addIndexes(realm.schema.get("Amo"), "cabinetId")
        addIndexes(realm.schema.get("MelviRel"), "cabinetId")
        addIndexes(realm.schema.get("MelviRelAllowance"), "cabinetId")
        addIndexes(realm.schema.get("MelviRelSpeciality"), "cabinetId")
        addIndexes(realm.schema.get("AmoSupport"), "cabinetId")
        addIndexes(realm.schema.get("BDK"), "cabinetId")
        addIndexes(realm.schema.get("ChecklistItem"), "cabinetId")
        addIndexes(realm.schema.get("Document"), "cabinetId", "patientId")
        // FseDreDesynchroToSecure and SecuredFseDre are also indexed on invoiceId, besides
        // cabinetId.
        addIndexes(realm.schema.get("FseDreDesynchroToSecure"), "cabinetId", "invoiceId")
        addIndexes(realm.schema.get("Hp"), "cabinetId")
        addIndexes(realm.schema.get("HpExecute"), "cabinetId")
        // IgnoredMessage and ReadMessage are the only two classes here indexed on userId, with no
        // cabinetId index.
        addIndexes(realm.schema.get("IgnoredMessage"), "userId")
        addIndexes(realm.schema.get("InvoiceToSecure"), "cabinetId", "patientId")
        addIndexes(realm.schema.get("InvoicingParameter"), "cabinetId")
        addIndexes(realm.schema.get("Locality"), "cabinetId")
        addIndexes(realm.schema.get("MigrationFrom42"), "cabinetId")
        addIndexes(realm.schema.get("Ngap"), "cabinetId")
        addIndexes(realm.schema.get("NgapRule"), "cabinetId")
        addIndexes(realm.schema.get("Patient"), "cabinetId")
        addIndexes(realm.schema.get("Planning"), "cabinetId")
        addIndexes(realm.schema.get("Prescriber"), "cabinetId")
        addIndexes(realm.schema.get("Prescription"), "cabinetId", "patientId")
        addIndexes(realm.schema.get("PrescriptionParameter"), "cabinetId")
        addIndexes(realm.schema.get("PublicHoliday"), "cabinetId")
        addIndexes(realm.schema.get("Rdv"), "cabinetId", "patientId")
        addIndexes(realm.schema.get("RdvAssociation"), "cabinetId")
        // The only class given three indexes: cabinetId, rdvId and treatmentCareId.
        addIndexes(realm.schema.get("RdvTreatmentCare"), "cabinetId", "rdvId", "treatmentCareId")
        addIndexes(realm.schema.get("ReadMessage"), "userId")
        addIndexes(realm.schema.get("SecuredFseDre"), "cabinetId", "invoiceId")
        addIndexes(realm.schema.get("SpecialitySaturdayIncrease"), "cabinetId")
        addIndexes(realm.schema.get("Treatment"), "cabinetId")
        addIndexes(realm.schema.get("TreatmentCare"), "cabinetId")
        addIndexes(realm.schema.get("TreatmentCareAgreement"), "cabinetId")
        addIndexes(realm.schema.get("TreatmentInterval"), "cabinetId")
        addIndexes(realm.schema.get("TreatmentWorkAccident"), "cabinetId")
        addIndexes(realm.schema.get("Ralleno"), "cabinetId", "patientId")
        addIndexes(realm.schema.get("RallenoAmc"), "cabinetId")
        addIndexes(realm.schema.get("RallenoAmoRight"), "cabinetId")
        addIndexes(realm.schema.get("RallenoBeneficiary"), "cabinetId")
        addIndexes(realm.schema.get("RallenoBeneficiaryRuf"), "cabinetId")
        addIndexes(realm.schema.get("RallenoCoverage"), "cabinetId")
        addIndexes(realm.schema.get("RallenoFamilyAmoService"), "cabinetId")
        addIndexes(realm.schema.get("RallenoMutual"), "cabinetId")
        addIndexes(realm.schema.get("RallenoMutualRight"), "cabinetId")
        addIndexes(realm.schema.get("RallenoWorkAccident"), "cabinetId")
        addIndexes(realm.schema.get("VoiceMessage"), "cabinetId")
        addIndexes(realm.schema.get("WithoutNgapTreatmentCareInfo"), "cabinetId")
        addIndexes(realm.schema.get("Zone"), "cabinetId")
    }

}
