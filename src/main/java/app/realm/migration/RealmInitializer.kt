/*
 * Sets up Realm's default configuration at app start through the AppInitializer contract. It
 * builds the migration set, initialises Realm with the application context, then registers a
 * configuration whose schema version and migration callback both come from that same
 * RealmMigrations instance. Because the schema version is derived from the migrations, adding a
 * step with the next version number raises the schema version on its own, and the same steps then
 * upgrade any older on-disk schema when Realm opens it. The configuration also allows writes on
 * the UI thread.
 */
package app.realm.migration

import android.app.Application
import app.realm.migrations.*
import io.realm.Realm
import io.realm.RealmConfiguration
import si.AppInitializer

object RealmInitializer : AppInitializer {
    /**
     * List order does not drive migration, because RealmMigrations validates and runs entries
     * sorted by version. Its constructor throws unless the versions are exactly 0 to n-1, with no
     * gaps or duplicates. getLatestVersion takes the highest version plus one as the schema version.
     */
    private fun buildMigrations(): RealmMigrations =
        RealmMigrations(
            PatientContactMigration(),
            InvoiceFlowTypeMigration(),
            DocumentBlurHashMigration(),
            LastRejectKindMigration(),
            CabinetFeaturesMigration(),
            VoiceMessageMigration(),
            PatientMedicalInfoMigration(),
            TimelineCreatorMigration(),
            TimelineSyncDatesMigration(),
            TimelineMigration(),
            SyncDatesMigration2(),
            WeltaRiaMigration(),
            NgapMigration(),
            InvoicingNumberMigration(),
            CabinetUserMigration(),
            PrescriptionCreationDateMigration69(),
            AiDataMigration68(),
            HpSmartcardCategoryMigration(),
            SecuredFseDreSecurableMigration(),
            FseDreSecuringFieldsMigration(),
            FseHeadingDateMigration(),
            UserPhoneMigration2(),
            PrescriptionRemoteInspectionMigration(),
            ReadMessageMigration(),
            DocumentGenericMigration(),
            UserPhoneMigration(),
            SyncDatesMigration5(),
            SignatoryMigration(),
            OctMigration(),
            InvoiceItemMigration(),
            SubstituteParameterMigration(),
            AllowanceBeneficiaryDatesMigration(),
            DocumentHdMigration(),
            UserPaymentGuaranteeMigration(),
            PostItMigration(),
            ZoneNormalizationMigration(),
            DocumentLocalImageMigration(),
            NgapArticleMigration(),
            PatientPeriodMigration(),
            CabinetRealmMigration(),
            PrescriptionSecureTypeMigration(),
            PrescriptionMaternityMigration(),
            CabinetIndexMigration(),
            UserParameterMigration(),
            PatientEmailMigration(),
            SyncDatesMigration3(),
            RdvAssociationMigration(),
            FseDreStatusMigration(),
            UserMobileContractMigration(),
            RallenoBeneficiaryMigration(),
            SecureInvoiceMigration(),
            UserEmailMigration(),
            ChecklistMetadataMigration(),
            CommonDataTimestampMigration(),
            PrescriptionMigration(),
            MessageMigration(),
            HpMigration(),
            SyncDatesMigration(),
            AmcMigration(),
            PrescriberNormalizationMigration(),
            LocalityFieldRenameMigration(),
            PatientNormalizationMigration(),
            NgapDesignationMigration(),
            SyncColumnsMigration(),
            MainMigration(),
            RdvTypeMigration(),
            CabinetVersionUrlMigration(),
            UserBetaTestMigration(),
            SyncDatesMigration4(),
            RemoveCabinetIdMigration(),
            SpecialityCodeMigration26(),
            AbsenceLastRejectCauseMigration(),
            TreatmentCovidTestMigration(),
            PrescriptionTypeMigration(),
            UserEmailAgentMigration(),
            UserHasIdomedContractMigration(),
            ChecklistMigration(),
            WithoutNgapTreatmentCareMigration(),
            MieAddingMigration(),
            TreatmentEhpadMigration(),
            DraftMetadataMigration(),
            PrescriptionInspectionMigration(),
            NgapRuleMigration(),
            CabinetSizeMigration(),
            AmoSupportMigration()
        )

    override fun init(application: Application) {
        // Built before Realm.init so that a version gap or duplicate makes the RealmMigrations
        // constructor throw before Realm is set up at all.
        val migrations = buildMigrations()
        // Realm must be initialised with a context before a RealmConfiguration.Builder is created,
        // so this call has to come first.
        Realm.init(application.applicationContext)
        // Both values come from one object: if the steps carry versions 0 to 84, the schema
        // version is 85, and Realm invokes the migration only when the stored version is lower,
        // handing it that stored version as the starting point.
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .schemaVersion(migrations.getLatestVersion())
                .migration(migrations.createRealmMigration())
                .build()
        )
    }
}
