/*
 * Adds an integer lastRejectKind field to every table named in a fixed list during a Realm schema
 * migration. The list sits in a private companion object, so it is built once and shared by all
 * instances. migrate walks the list in order and looks up each name in the dynamic schema. Names
 * with no matching class are skipped instead of failing, so the list can name tables that a given
 * database never had.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm

class LastRejectKindMigration : RealmMigrations.Migration {

    override fun migrate(realm: DynamicRealm) {
        tableNames.forEach {
            // schema.get returns null for a class the database lacks, and the safe call then skips
            // addField, so only existing tables gain the field.
            realm.schema.get(it)
                ?.let { schema -> schema.addField("lastRejectKind", Int::class.java) }
        }
    }

    /**
     * Value this migration exposes through the RealmMigrations.Migration contract. In this
     * document MainMigration uses 8 and UserParameterMigration uses 41.
     */
    override val version = 81L

    private companion object {
        /**
         * Lookup is by exact class name string, so a new entry only takes effect if it matches a
         * Realm class name character for character.
         */
        private val tableNames = listOf(
            "Absence",
            "AgendaAndPlanningParameter",
            "Allowance",
            "AllowanceAssociation",
            "AllowanceBeneficiary",
            "AllowanceDiverse",
            "AllowanceIkAbatement",
            "AllowancePrice",
            "AllowanceQualifier",
            "AllowanceSpeciality",
            "Amc",
            "AmcConvention",
            "AmcCorrespondence",
            "SelmeLix",
            "SelmeLixParam",
            "AmcGrouping",
            "AmcSupport",
            "AmcSupportFormula",
            "Amo",
            "AmoAllowingAtFseSending",
            "AmoCodification",
            "MelviRel",
            "MelviRelAllowance",
            "MelviRelSpeciality",
            "AmoRefusingAvpFse",
            "AmoRegimeAcceptingAtFse",
            "AmoRegimeCoveringAtRisk",
            "AmoSupport",
            "BDK",
            "Cabinet",
            "CndaParameter",
            "Document",
            "DraftMetadata",
            "FseDre",
            "FseDreDesynchroToSecure",
            "Hp",
            "HpExecute",
            "HpSmartcard",
            "HpSmartcardContext",
            "Invoice",
            "InvoiceItem",
            "InvoiceToSecure",
            "InvoicingParameter",
            "Locality",
            "MediaMetaData",
            "Ngap",
            "NgapArticle",
            "NgapRule",
            "Oct",
            "Patient",
            "PatientMedicalInfo",
            "PatientMedicalInfoSignature",
            "PatientPeriod",
            "Planning",
            "Pmss",
            "PostIt",
            "PostItHp",
            "Prescriber",
            "Prescription",
            "PrescriptionParameter",
            "PublicHoliday",
            "Rdv",
            "RdvAssociation",
            "RdvTreatmentCare",
            "SecuredFseDre",
            "SpecialitySaturdayIncrease",
            "StsParameter",
            "SubstituteParameter",
            "TimelineItem",
            "TimelineItemDefinition",
            "TimelineItemTag",
            "TimelineItemVisibility",
            "TimelineOptionsItem",
            "TimelineTag",
            "WeltaRia",
            "Treatment",
            "TreatmentCare",
            "TreatmentCareAgreement",
            "TreatmentInterval",
            "TreatmentWorkAccident",
            "Ralleno",
            "RallenoAmc",
            "RallenoAmoRight",
            "RallenoBeneficiary",
            "RallenoBeneficiaryRuf",
            "RallenoCoverage",
            "RallenoFamilyAmoService",
            "RallenoMutual",
            "RallenoMutualRight",
            "RallenoWorkAccident",
            "VoiceMessage",
            "WithoutNgapTreatmentCareInfo",
            "Zone"
        )
    }
}
