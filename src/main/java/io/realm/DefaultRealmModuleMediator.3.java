package io.realm;

import com.dornebex.albusair.models.core.AIData;
import com.dornebex.albusair.models.core.AIDataPrescriber;
import com.dornebex.albusair.models.core.AIUserData;
import com.dornebex.albusair.models.core.AIUserDataPrescriber;
import com.dornebex.albusair.models.core.Absence;
import com.dornebex.albusair.models.core.Cabinet;
import com.dornebex.albusair.models.core.Document;
import com.dornebex.albusair.models.core.HpExecute;
import com.dornebex.albusair.models.core.HpSmartcard;
import com.dornebex.albusair.models.core.HpSmartcardContext;
import com.dornebex.albusair.models.core.Hp_2;
import com.dornebex.albusair.models.core.KeyValueObject;
import com.dornebex.albusair.models.core.Locality;
import com.dornebex.albusair.models.core.MediaMetaData;
import com.dornebex.albusair.models.core.Patient;
import com.dornebex.albusair.models.core.PatientContact;
import com.dornebex.albusair.models.core.PatientPeriod;
import com.dornebex.albusair.models.core.PostIt;
import com.dornebex.albusair.models.core.PostItHp;
import com.dornebex.albusair.models.core.Prescriber;
import com.dornebex.albusair.models.core.User;
import com.dornebex.albusair.models.core.UserParameter;
import com.dornebex.albusair.models.core.VoiceMessage;
import com.dornebex.albusair.models.core.Zone;
import com.dornebex.albusair.models.core.am.Amc;
import com.dornebex.albusair.models.core.am.AmcConvention;
import com.dornebex.albusair.models.core.am.AmcCorrespondence;
import com.dornebex.albusair.models.core.am.SelmeLix;
import com.dornebex.albusair.models.core.am.SelmeLixParam;
import com.dornebex.albusair.models.core.am.AmcGrouping;
import com.dornebex.albusair.models.core.am.AmcSupport;
import com.dornebex.albusair.models.core.am.AmcSupportFormula;
import com.dornebex.albusair.models.core.am.Amo;
import com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending;
import com.dornebex.albusair.models.core.am.AmoCodification;
import com.dornebex.albusair.models.core.am.AmoRefusingAvpFse;
import com.dornebex.albusair.models.core.am.AmoRegimeAcceptingAtFse;
import com.dornebex.albusair.models.core.am.AmoRegimeCoveringAtRisk;
import com.dornebex.albusair.models.core.am.AmoSupport;
import com.dornebex.albusair.models.core.am.Pmss;
import com.dornebex.albusair.models.core.parameters.AgendaAndPlanningParameter;
import com.dornebex.albusair.models.core.parameters.CndaParameter;
import com.dornebex.albusair.models.core.parameters.InvoicingParameter;
import com.dornebex.albusair.models.core.parameters.PrescriptionParameter;
import com.dornebex.albusair.models.core.parameters.StsParameter;
import com.dornebex.albusair.models.core.parameters.SubstituteParameter;
import com.dornebex.albusair.models.invoices.FseDre;
import com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure;
import com.dornebex.albusair.models.invoices.FseHeadingMetadata;
import com.dornebex.albusair.models.invoices.Invoice;
import com.dornebex.albusair.models.invoices.InvoiceItem;
import com.dornebex.albusair.models.invoices.InvoiceToSecure;
import com.dornebex.albusair.models.invoices.SecuredFseDre;
import com.dornebex.albusair.models.message.IgnoredMessage;
import com.dornebex.albusair.models.message.LocalMessage;
import com.dornebex.albusair.models.message.ReadMessage;
import com.dornebex.albusair.models.prescriptions.Allowance;
import com.dornebex.albusair.models.prescriptions.AllowanceAssociation;
import com.dornebex.albusair.models.prescriptions.AllowanceBeneficiary;
import com.dornebex.albusair.models.prescriptions.AllowanceDiverse;
import com.dornebex.albusair.models.prescriptions.AllowanceIkAbatement;
import com.dornebex.albusair.models.prescriptions.AllowancePrice;
import com.dornebex.albusair.models.prescriptions.AllowanceQualifier;
import com.dornebex.albusair.models.prescriptions.AllowanceSpeciality;
import com.dornebex.albusair.models.prescriptions.MelviRel;
import com.dornebex.albusair.models.prescriptions.MelviRelAllowance;
import com.dornebex.albusair.models.prescriptions.MelviRelSpeciality;
import com.dornebex.albusair.models.prescriptions.BDK;
import com.dornebex.albusair.models.prescriptions.Ngap;
import com.dornebex.albusair.models.prescriptions.NgapArticle;
import com.dornebex.albusair.models.prescriptions.NgapRule;
import com.dornebex.albusair.models.prescriptions.Oct;
import com.dornebex.albusair.models.prescriptions.Prescription;
import com.dornebex.albusair.models.prescriptions.PublicHoliday;
import com.dornebex.albusair.models.prescriptions.RdvAssociation;
import com.dornebex.albusair.models.prescriptions.SpecialitySaturdayIncrease;
import com.dornebex.albusair.models.prescriptions.WeltaRia;
import com.dornebex.albusair.models.prescriptions.Treatment;
import com.dornebex.albusair.models.prescriptions.TreatmentCare;
import com.dornebex.albusair.models.prescriptions.TreatmentCareAgreement;
import com.dornebex.albusair.models.prescriptions.TreatmentInterval;
import com.dornebex.albusair.models.prescriptions.TreatmentWorkAccident;
import com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo;
import com.dornebex.albusair.models.rdv.Planning;
import com.dornebex.albusair.models.rdv.Rdv;
import com.dornebex.albusair.models.rdv.RdvTreatmentCare;
import com.dornebex.albusair.models.system.ChecklistItem;
import com.dornebex.albusair.models.system.ChecklistMetadata;
import com.dornebex.albusair.models.system.DraftMetadata;
import com.dornebex.albusair.models.system.SyncDates;
import com.dornebex.albusair.models.system.SystemProperty;
import com.dornebex.albusair.models.timeline.PatientMedicalInfo;
import com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature;
import com.dornebex.albusair.models.timeline.TimelineItem;
import com.dornebex.albusair.models.timeline.TimelineItemDefinition;
import com.dornebex.albusair.models.timeline.TimelineItemTag;
import com.dornebex.albusair.models.timeline.TimelineItemVisibility;
import com.dornebex.albusair.models.timeline.TimelineOptionsItem;
import com.dornebex.albusair.models.timeline.TimelineTag;
import com.dornebex.albusair.models.ralleno.Ralleno;
import com.dornebex.albusair.models.ralleno.RallenoAmc;
import com.dornebex.albusair.models.ralleno.RallenoAmoRight;
import com.dornebex.albusair.models.ralleno.RallenoBeneficiary;
import com.dornebex.albusair.models.ralleno.RallenoBeneficiaryRuf;
import com.dornebex.albusair.models.ralleno.RallenoCoverage;
import com.dornebex.albusair.models.ralleno.RallenoFamilyAmoService;
import com.dornebex.albusair.models.ralleno.RallenoMutual;
import com.dornebex.albusair.models.ralleno.RallenoMutualRight;
import com.dornebex.albusair.models.ralleno.RallenoWorkAccident;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Maps every model class in this module to the helper that builds its column metadata. A model
 * class the schema includes must have a branch in createColumnInfo, or opening a Realm that uses
 * it fails in the final else branch rather than getting back a null ColumnInfo. The helpers are
 * named with different suffixes (Schema, Proxy, RealmProxy), so a class's helper must be read off
 * its own branch, not inferred from the model's name.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the ColumnInfo for one model class, built from the column layout that schemaInfo
     * holds for it. Exactly one branch can apply, since each compares against a distinct Class
     * object, and every call builds a fresh ColumnInfo through the matching helper. A class with
     * no branch always ends in an exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This check runs before the chain because every branch calls clazz.equals, so clazz must
        // already be non-null and a class this mediator accepts when the first comparison runs.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class is found. A subclass of a
        // listed model matches no branch and falls through to the exception, even when its parent
        // is listed. Branch order never changes the result, only how many comparisons run: there
        // are 109 branches, and AIData, the last, or any unknown class, costs all 109 checks. The
        // branches are grouped by model package (ralleno, timeline, system, rdv, prescriptions,
        // message, invoices, parameters, am, core), each in descending name order. A new model can
        // go anywhere, but keeping that layout makes a missing or duplicate entry easier to spot.
        if (clazz.equals(RallenoWorkAccident.class)) {
            return RallenoWorkAccidentSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RallenoMutualRight.class)) {
            return RallenoMutualRightRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RallenoMutual.class)) {
            return RallenoMutualRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RallenoFamilyAmoService.class)) {
            return RallenoFamilyAmoServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RallenoCoverage.class)) {
            return RallenoCoverageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RallenoBeneficiaryRuf.class)) {
            return RallenoBeneficiaryRufRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RallenoBeneficiary.class)) {
            return RallenoBeneficiaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RallenoAmoRight.class)) {
            return RallenoAmoRightRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RallenoAmc.class)) {
            return RallenoAmoProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Ralleno.class)) {
            return RallenoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimelineTag.class)) {
            return TimelineTagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimelineOptionsItem.class)) {
            return TimelineOptionsItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimelineItemVisibility.class)) {
            return TimelineItemVisibilitySchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimelineItemTag.class)) {
            return TimelineItemTagSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimelineItemDefinition.class)) {
            return TimelineItemDefinitionProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimelineItem.class)) {
            return TimelineItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PatientMedicalInfoSignature.class)) {
            return PatientMedicalInfoSignatureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PatientMedicalInfo.class)) {
            return PatientMedicalInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SystemProperty.class)) {
            return SystemPropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SyncDates.class)) {
            return SyncDatesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DraftMetadata.class)) {
            return DraftMetadataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChecklistMetadata.class)) {
            return ChecklistMetadataSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChecklistItem.class)) {
            return ChecklistItemSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RdvTreatmentCare.class)) {
            return RdvTreatmentCareSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Rdv.class)) {
            return RdvRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Planning.class)) {
            return PlanningSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WithoutNgapTreatmentCareInfo.class)) {
            return WithoutNgapTreatmentCareInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TreatmentWorkAccident.class)) {
            return TreatmentWorkAccidentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TreatmentInterval.class)) {
            return TreatmentIntervalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TreatmentCareAgreement.class)) {
            return TreatmentCareAgreementSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TreatmentCare.class)) {
            return TreatmentCareRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Treatment.class)) {
            return TreatmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WeltaRia.class)) {
            return WeltaRiaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SpecialitySaturdayIncrease.class)) {
            return SpecialitySaturdayIncreaseProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RdvAssociation.class)) {
            return RdvAssociationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PublicHoliday.class)) {
            return PublicHolidaySchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Prescription.class)) {
            return PrescriptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Oct.class)) {
            return OctRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NgapRule.class)) {
            return NgapRuleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NgapArticle.class)) {
            return NgapArticleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Ngap.class)) {
            return NgapRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BDK.class)) {
            return BDKSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MelviRelSpeciality.class)) {
            return MelviRelSpecialityProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MelviRelAllowance.class)) {
            return MelviRelAllowanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MelviRel.class)) {
            return MelviRelProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AllowanceSpeciality.class)) {
            return AllowanceSpecialityProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AllowanceQualifier.class)) {
            return AllowanceQualifierRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AllowancePrice.class)) {
            return AllowancePriceProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AllowanceIkAbatement.class)) {
            return AllowanceIkAbatementSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AllowanceDiverse.class)) {
            return AllowanceDiverseSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AllowanceBeneficiary.class)) {
            return AllowanceBeneficiaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AllowanceAssociation.class)) {
            return AllowanceAssociationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Allowance.class)) {
            return AllowanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReadMessage.class)) {
            return ReadMessageSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalMessage.class)) {
            return LocalMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IgnoredMessage.class)) {
            return IgnoredMessageSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SecuredFseDre.class)) {
            return SecuredFseDreSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InvoiceToSecure.class)) {
            return InvoiceToSecureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InvoiceItem.class)) {
            return InvoiceItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Invoice.class)) {
            return InvoiceSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FseHeadingMetadata.class)) {
            return FseHeadingMetadataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FseDreDesynchroToSecure.class)) {
            return FseDreDesynchroToSecureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FseDre.class)) {
            return FseDreSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubstituteParameter.class)) {
            return SubstituteParameterSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StsParameter.class)) {
            return StsParameterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PrescriptionParameter.class)) {
            return PrescriptionParameterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InvoicingParameter.class)) {
            return InvoicingParameterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CndaParameter.class)) {
            return CndaParameterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AgendaAndPlanningParameter.class)) {
            return AgendaAndPlanningParameterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Pmss.class)) {
            return PmssSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AmoSupport.class)) {
            return AmoSupportSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AmoRegimeCoveringAtRisk.class)) {
            return AmoRegimeCoveringAtRiskSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AmoRegimeAcceptingAtFse.class)) {
            return AmoRegimeAcceptingAtFseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AmoRefusingAvpFse.class)) {
            return AmoRefusingAvpFseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AmoCodification.class)) {
            return AmoCodificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AmoAllowingAtFseSending.class)) {
            return AmoAllowingAtFseSendingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Amo.class)) {
            return AmoSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AmcSupportFormula.class)) {
            return AmcSupportFormulaProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AmcSupport.class)) {
            return AmcSupportProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AmcGrouping.class)) {
            return AmcGroupingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SelmeLixParam.class)) {
            return SelmeLixParamRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SelmeLix.class)) {
            return SelmeLixRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AmcCorrespondence.class)) {
            return AmcCorrespondenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AmcConvention.class)) {
            return AmcConventionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Amc.class)) {
            return AmcRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Zone.class)) {
            return ZoneSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VoiceMessage.class)) {
            return VoiceMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserParameter.class)) {
            return UserParameterProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            return UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Prescriber.class)) {
            return PrescriberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PostItHp.class)) {
            return PostItHpRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PostIt.class)) {
            return PostItSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PatientPeriod.class)) {
            return PatientPeriodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PatientContact.class)) {
            return PatientContactProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Patient.class)) {
            return PatientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaMetaData.class)) {
            return MediaMetaDataProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Locality.class)) {
            return LocalityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KeyValueObject.class)) {
            return KeyValueObjectSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HpSmartcardContext.class)) {
            return HpSmartcardContextSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HpSmartcard.class)) {
            return HpSmartcardProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HpExecute.class)) {
            return HpExecuteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Hp_2.class)) {
            return HealthProfessionalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Document.class)) {
            return DocumentSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Cabinet.class)) {
            return CabinetSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Absence.class)) {
            return AbsenceSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AIUserDataPrescriber.class)) {
            return AIUserDataPrescriberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AIUserData.class)) {
            return AIUserDataProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AIDataPrescriber.class)) {
            return AIDataPrescriberProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AIData.class)) {
            return AIDataRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
