/*
 * Looks up a fixed set of schema names through realm.y().g and calls b with a field name on each
 * schema found. Version 0 is the lowest among these migrations. Link fields are handled first:
 * patientId on Document, Prescription and Rdv, then rdvId and treatmentCareId on RdvTreatmentCare.
 * After them, every name in entities gets b with cabinetId.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm

/**
 * Suppression de cabinetId des entités, ainsi que de quelques identifiants de liaison
 */
class RemoveCabinetIdMigration : RealmMigrations.Migration {

    override val version: Long = 0

    override fun migrate(realm: DynamicRealm) {
        // Liste des entités qui ont le champ cabinetId
        val entities = listOf(
            "Absence",
            "Document",
            "Hp",
            "HpExecute",
            "Locality",
            "Patient",
            "Prescriber",
            "Zone",
            "Amc",
            "AmcSupport",
            "Amo",
            "AmoSupport",
            "AgendaAndPlanningParameters",
            "InvoicingParameters",
            "PrescriptionParameters",
            "Allowance",
            "AllowanceAssociation",
            "AllowanceBeneficiary",
            "AllowanceDiverse",
            "AllowancePrice",
            "AllowanceQualifier",
            "AllowanceSpeciality",
            "MelviRel",
            "MelviRelAllowance",
            "MelviRelSpeciality",
            "Ngap",
            "Prescription",
            "PublicHoliday",
            "SpecialitySaturdayIncrease",
            "Treatment",
            "TreatmentCare",
            "TreatmentCareAgreement",
            "TreatmentInterval",
            "TreatmentWorkAccident",
            "Planning",
            "Rdv",
            "RdvTreatmentCare",
            "Ralleno",
            "RallenoAmc",
            "RallenoAmoRight",
            "RallenoBeneficiary",
            "RallenoBeneficiaryRuf",
            "RallenoCoverage",
            "RallenoFamilyAmoService",
            "RallenoMutual",
            "RallenoMutualRight",
            "RallenoWorkAccident"
        )

        // Cas spéciaux
        realm.y().g("Document")?.run {
            // Document, Prescription and Rdv are also in entities, so each one is looked up a
            // second time for cabinetId in the loop below.
            b("patientId")
        }

        realm.y().g("Prescription")?.run {
            b("patientId")
        }

        realm.y().g("Rdv")?.run {
            b("patientId")
        }

        realm.y().g("RdvTreatmentCare")?.run {
            b("rdvId")
        }

        // RdvTreatmentCare is fetched a second time instead of sharing one block with rdvId. Both
        // lookups are skipped together if g yields null.
        realm.y().g("RdvTreatmentCare")?.run {
            b("treatmentCareId")
        }

        // Supprimer cabinetId de chaque entité
        entities.forEach { entityName ->
            realm.y().g(entityName)?.run {
                // A name whose g lookup is null is passed over silently, so a missing schema does
                // not stop the remaining names.
                b("cabinetId")
            }
        }
    }
}
