package io.realm;

import com.dornebex.albusair.models.core.AIData;
import com.dornebex.albusair.models.core.AIDataPrescriber;
import com.dornebex.albusair.models.core.AIUserData;
import com.dornebex.albusair.models.core.AIUserDataPrescriber;
import com.dornebex.albusair.models.core.Absence;
import com.dornebex.albusair.models.core.Cabinet;
import com.dornebex.albusair.models.core.Document;
import com.dornebex.albusair.models.core.Hp;
import com.dornebex.albusair.models.core.HpExecute;
import com.dornebex.albusair.models.core.HpSmartcard;
import com.dornebex.albusair.models.core.HpSmartcardContext;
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
import java.util.Map;

/**
 * Mediator for the default Realm module. Each model class in the module has exactly one branch
 * below, keyed on the exact class. A model class added to the module without a branch here reaches
 * the missing-proxy exception at the end of the chain instead of its proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    // Dispatches to the generated proxy of the object's model class.
    @Override
    public long q(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either a generated proxy, whose
        // superclass is the model class, or an instance of the model class itself
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Every test is exact class equality, never assignability, so the order of the branches
        // does not change which one runs. A plain subclass of a model class that is not a
        // generated proxy keeps its own class in clazz. It matches no branch and ends at the
        // missing-proxy exception. A generated proxy of Patient, by contrast, resolves to Patient
        // and takes the Patient branch. A null object never gets this far: instanceof is false for
        // null, so object.getClass() above throws NullPointerException before any branch is
        // tested.
        if (clazz.equals(RallenoWorkAccident.class)) {
            // Each branch casts to the same class it just compared against, so the cast cannot
            // fail. A branch that pairs one class test with another class's cast or proxy would
            // throw ClassCastException, or call the wrong proxy, for that model only. The same
            // realm and cache are forwarded unchanged to every proxy. The caller owns the cache
            // map, and any entries a proxy adds stay visible to the caller after this returns.
            return com_dornebex_albusair_models_ralleno_RallenoWorkAccidentRealmProxy.i(realm, (RallenoWorkAccident) object, cache);
        } else if (clazz.equals(RallenoMutualRight.class)) {
            return com_dornebex_albusair_models_ralleno_RallenoMutualRightRealmProxy.i(realm, (RallenoMutualRight) object, cache);
        } else if (clazz.equals(RallenoMutual.class)) {
            return com_dornebex_albusair_models_ralleno_RallenoMutualRealmProxy.i(realm, (RallenoMutual) object, cache);
        } else if (clazz.equals(RallenoFamilyAmoService.class)) {
            return com_dornebex_albusair_models_ralleno_RallenoFamilyAmoServiceRealmProxy.i(realm, (RallenoFamilyAmoService) object, cache);
        } else if (clazz.equals(RallenoCoverage.class)) {
            return com_dornebex_albusair_models_ralleno_RallenoCoverageRealmProxy.i(realm, (RallenoCoverage) object, cache);
        } else if (clazz.equals(RallenoBeneficiaryRuf.class)) {
            return com_dornebex_albusair_models_ralleno_RallenoBeneficiaryRufRealmProxy.i(realm, (RallenoBeneficiaryRuf) object, cache);
        } else if (clazz.equals(RallenoBeneficiary.class)) {
            return com_dornebex_albusair_models_ralleno_RallenoBeneficiaryRealmProxy.i(realm, (RallenoBeneficiary) object, cache);
        } else if (clazz.equals(RallenoAmoRight.class)) {
            return com_dornebex_albusair_models_ralleno_RallenoAmoRightRealmProxy.i(realm, (RallenoAmoRight) object, cache);
        } else if (clazz.equals(RallenoAmc.class)) {
            return com_dornebex_albusair_models_ralleno_RallenoAmcRealmProxy.i(realm, (RallenoAmc) object, cache);
        } else if (clazz.equals(Ralleno.class)) {
            // Ralleno is tested after the Ralleno-prefixed classes only by listing order. The
            // equality test keeps a RallenoAmc or RallenoMutual object from ever matching this
            // branch.
            return com_dornebex_albusair_models_ralleno_RallenoRealmProxy.i(realm, (Ralleno) object, cache);
        } else if (clazz.equals(TimelineTag.class)) {
            return com_dornebex_albusair_models_timeline_TimelineTagRealmProxy.i(realm, (TimelineTag) object, cache);
        } else if (clazz.equals(TimelineOptionsItem.class)) {
            return com_dornebex_albusair_models_timeline_TimelineOptionsItemRealmProxy.i(realm, (TimelineOptionsItem) object, cache);
        } else if (clazz.equals(TimelineItemVisibility.class)) {
            return com_dornebex_albusair_models_timeline_TimelineItemVisibilityRealmProxy.i(realm, (TimelineItemVisibility) object, cache);
        } else if (clazz.equals(TimelineItemTag.class)) {
            return com_dornebex_albusair_models_timeline_TimelineItemTagRealmProxy.i(realm, (TimelineItemTag) object, cache);
        } else if (clazz.equals(TimelineItemDefinition.class)) {
            return com_dornebex_albusair_models_timeline_TimelineItemDefinitionRealmProxy.i(realm, (TimelineItemDefinition) object, cache);
        } else if (clazz.equals(TimelineItem.class)) {
            return com_dornebex_albusair_models_timeline_TimelineItemRealmProxy.i(realm, (TimelineItem) object, cache);
        } else if (clazz.equals(PatientMedicalInfoSignature.class)) {
            return com_dornebex_albusair_models_timeline_PatientMedicalInfoSignatureRealmProxy.i(realm, (PatientMedicalInfoSignature) object, cache);
        } else if (clazz.equals(PatientMedicalInfo.class)) {
            return com_dornebex_albusair_models_timeline_PatientMedicalInfoRealmProxy.i(realm, (PatientMedicalInfo) object, cache);
        } else if (clazz.equals(SystemProperty.class)) {
            return com_dornebex_albusair_models_system_SystemPropertyRealmProxy.i(realm, (SystemProperty) object, cache);
        } else if (clazz.equals(SyncDates.class)) {
            return com_dornebex_albusair_models_system_SyncDatesRealmProxy.i(realm, (SyncDates) object, cache);
        } else if (clazz.equals(DraftMetadata.class)) {
            return com_dornebex_albusair_models_system_DraftMetadataRealmProxy.i(realm, (DraftMetadata) object, cache);
        } else if (clazz.equals(ChecklistMetadata.class)) {
            return com_dornebex_albusair_models_system_ChecklistMetadataRealmProxy.i(realm, (ChecklistMetadata) object, cache);
        } else if (clazz.equals(ChecklistItem.class)) {
            return com_dornebex_albusair_models_system_ChecklistItemRealmProxy.i(realm, (ChecklistItem) object, cache);
        } else if (clazz.equals(RdvTreatmentCare.class)) {
            return com_dornebex_albusair_models_rdv_RdvTreatmentCareRealmProxy.i(realm, (RdvTreatmentCare) object, cache);
        } else if (clazz.equals(Rdv.class)) {
            // Rdv, RdvTreatmentCare and the RdvAssociation branch further down are distinct
            // classes. Each one dispatches only to its own proxy, whatever the similarity of the
            // names.
            return com_dornebex_albusair_models_rdv_RdvRealmProxy.i(realm, (Rdv) object, cache);
        } else if (clazz.equals(Planning.class)) {
            return com_dornebex_albusair_models_rdv_PlanningRealmProxy.i(realm, (Planning) object, cache);
        } else if (clazz.equals(WithoutNgapTreatmentCareInfo.class)) {
            return com_dornebex_albusair_models_prescriptions_WithoutNgapTreatmentCareInfoRealmProxy.i(realm, (WithoutNgapTreatmentCareInfo) object, cache);
        } else if (clazz.equals(TreatmentWorkAccident.class)) {
            return com_dornebex_albusair_models_prescriptions_TreatmentWorkAccidentRealmProxy.i(realm, (TreatmentWorkAccident) object, cache);
        } else if (clazz.equals(TreatmentInterval.class)) {
            return com_dornebex_albusair_models_prescriptions_TreatmentIntervalRealmProxy.i(realm, (TreatmentInterval) object, cache);
        } else if (clazz.equals(TreatmentCareAgreement.class)) {
            return com_dornebex_albusair_models_prescriptions_TreatmentCareAgreementRealmProxy.i(realm, (TreatmentCareAgreement) object, cache);
        } else if (clazz.equals(TreatmentCare.class)) {
            return com_dornebex_albusair_models_prescriptions_TreatmentCareRealmProxy.i(realm, (TreatmentCare) object, cache);
        } else if (clazz.equals(Treatment.class)) {
            return com_dornebex_albusair_models_prescriptions_TreatmentRealmProxy.i(realm, (Treatment) object, cache);
        } else if (clazz.equals(WeltaRia.class)) {
            return com_dornebex_albusair_models_prescriptions_WeltaRiaRealmProxy.i(realm, (WeltaRia) object, cache);
        } else if (clazz.equals(SpecialitySaturdayIncrease.class)) {
            return com_dornebex_albusair_models_prescriptions_SpecialitySaturdayIncreaseRealmProxy.i(realm, (SpecialitySaturdayIncrease) object, cache);
        } else if (clazz.equals(RdvAssociation.class)) {
            return com_dornebex_albusair_models_prescriptions_RdvAssociationRealmProxy.i(realm, (RdvAssociation) object, cache);
        } else if (clazz.equals(PublicHoliday.class)) {
            return com_dornebex_albusair_models_prescriptions_PublicHolidayRealmProxy.i(realm, (PublicHoliday) object, cache);
        } else if (clazz.equals(Prescription.class)) {
            return com_dornebex_albusair_models_prescriptions_PrescriptionRealmProxy.i(realm, (Prescription) object, cache);
        } else if (clazz.equals(Oct.class)) {
            return com_dornebex_albusair_models_prescriptions_OctRealmProxy.i(realm, (Oct) object, cache);
        } else if (clazz.equals(NgapRule.class)) {
            return com_dornebex_albusair_models_prescriptions_NgapRuleRealmProxy.i(realm, (NgapRule) object, cache);
        } else if (clazz.equals(NgapArticle.class)) {
            return com_dornebex_albusair_models_prescriptions_NgapArticleRealmProxy.i(realm, (NgapArticle) object, cache);
        } else if (clazz.equals(Ngap.class)) {
            return com_dornebex_albusair_models_prescriptions_NgapRealmProxy.i(realm, (Ngap) object, cache);
        } else if (clazz.equals(BDK.class)) {
            return com_dornebex_albusair_models_prescriptions_BDKRealmProxy.i(realm, (BDK) object, cache);
        } else if (clazz.equals(MelviRelSpeciality.class)) {
            return com_dornebex_albusair_models_prescriptions_MelviRelSpecialityRealmProxy.i(realm, (MelviRelSpeciality) object, cache);
        } else if (clazz.equals(MelviRelAllowance.class)) {
            return com_dornebex_albusair_models_prescriptions_MelviRelAllowanceRealmProxy.i(realm, (MelviRelAllowance) object, cache);
        } else if (clazz.equals(MelviRel.class)) {
            return com_dornebex_albusair_models_prescriptions_MelviRelRealmProxy.i(realm, (MelviRel) object, cache);
        } else if (clazz.equals(AllowanceSpeciality.class)) {
            return com_dornebex_albusair_models_prescriptions_AllowanceSpecialityRealmProxy.i(realm, (AllowanceSpeciality) object, cache);
        } else if (clazz.equals(AllowanceQualifier.class)) {
            return com_dornebex_albusair_models_prescriptions_AllowanceQualifierRealmProxy.i(realm, (AllowanceQualifier) object, cache);
        } else if (clazz.equals(AllowancePrice.class)) {
            return com_dornebex_albusair_models_prescriptions_AllowancePriceRealmProxy.i(realm, (AllowancePrice) object, cache);
        } else if (clazz.equals(AllowanceIkAbatement.class)) {
            return com_dornebex_albusair_models_prescriptions_AllowanceIkAbatementRealmProxy.i(realm, (AllowanceIkAbatement) object, cache);
        } else if (clazz.equals(AllowanceDiverse.class)) {
            return com_dornebex_albusair_models_prescriptions_AllowanceDiverseRealmProxy.i(realm, (AllowanceDiverse) object, cache);
        } else if (clazz.equals(AllowanceBeneficiary.class)) {
            return com_dornebex_albusair_models_prescriptions_AllowanceBeneficiaryRealmProxy.i(realm, (AllowanceBeneficiary) object, cache);
        } else if (clazz.equals(AllowanceAssociation.class)) {
            return com_dornebex_albusair_models_prescriptions_AllowanceAssociationRealmProxy.i(realm, (AllowanceAssociation) object, cache);
        } else if (clazz.equals(Allowance.class)) {
            // Allowance comes last among the Allowance-prefixed classes, but exact equality means
            // an AllowancePrice or AllowanceDiverse object cannot fall through to it.
            return com_dornebex_albusair_models_prescriptions_AllowanceRealmProxy.i(realm, (Allowance) object, cache);
        } else if (clazz.equals(ReadMessage.class)) {
            return com_dornebex_albusair_models_message_ReadMessageRealmProxy.i(realm, (ReadMessage) object, cache);
        } else if (clazz.equals(LocalMessage.class)) {
            return com_dornebex_albusair_models_message_LocalMessageRealmProxy.i(realm, (LocalMessage) object, cache);
        } else if (clazz.equals(IgnoredMessage.class)) {
            return com_dornebex_albusair_models_message_IgnoredMessageRealmProxy.i(realm, (IgnoredMessage) object, cache);
        } else if (clazz.equals(SecuredFseDre.class)) {
            return com_dornebex_albusair_models_invoices_SecuredFseDreRealmProxy.i(realm, (SecuredFseDre) object, cache);
        } else if (clazz.equals(InvoiceToSecure.class)) {
            return com_dornebex_albusair_models_invoices_InvoiceToSecureRealmProxy.i(realm, (InvoiceToSecure) object, cache);
        } else if (clazz.equals(InvoiceItem.class)) {
            return com_dornebex_albusair_models_invoices_InvoiceItemRealmProxy.i(realm, (InvoiceItem) object, cache);
        } else if (clazz.equals(Invoice.class)) {
            return com_dornebex_albusair_models_invoices_InvoiceRealmProxy.i(realm, (Invoice) object, cache);
        } else if (clazz.equals(FseHeadingMetadata.class)) {
            return com_dornebex_albusair_models_invoices_FseHeadingMetadataRealmProxy.i(realm, (FseHeadingMetadata) object, cache);
        } else if (clazz.equals(FseDreDesynchroToSecure.class)) {
            return com_dornebex_albusair_models_invoices_FseDreDesynchroToSecureRealmProxy.i(realm, (FseDreDesynchroToSecure) object, cache);
        } else if (clazz.equals(FseDre.class)) {
            // FseDre, FseDreDesynchroToSecure and SecuredFseDre are separate branches. An object
            // of one is never routed to another's proxy.
            return com_dornebex_albusair_models_invoices_FseDreRealmProxy.i(realm, (FseDre) object, cache);
        } else if (clazz.equals(SubstituteParameter.class)) {
            return com_dornebex_albusair_models_core_parameters_SubstituteParameterRealmProxy.i(realm, (SubstituteParameter) object, cache);
        } else if (clazz.equals(StsParameter.class)) {
            return com_dornebex_albusair_models_core_parameters_StsParameterRealmProxy.i(realm, (StsParameter) object, cache);
        } else if (clazz.equals(PrescriptionParameter.class)) {
            return com_dornebex_albusair_models_core_parameters_PrescriptionParameterRealmProxy.i(realm, (PrescriptionParameter) object, cache);
        } else if (clazz.equals(InvoicingParameter.class)) {
            return com_dornebex_albusair_models_core_parameters_InvoicingParameterRealmProxy.i(realm, (InvoicingParameter) object, cache);
        } else if (clazz.equals(CndaParameter.class)) {
            return com_dornebex_albusair_models_core_parameters_CndaParameterRealmProxy.i(realm, (CndaParameter) object, cache);
        } else if (clazz.equals(AgendaAndPlanningParameter.class)) {
            return com_dornebex_albusair_models_core_parameters_AgendaAndPlanningParameterRealmProxy.i(realm, (AgendaAndPlanningParameter) object, cache);
        } else if (clazz.equals(Pmss.class)) {
            return com_dornebex_albusair_models_core_am_PmssRealmProxy.i(realm, (Pmss) object, cache);
        } else if (clazz.equals(AmoSupport.class)) {
            return com_dornebex_albusair_models_core_am_AmoSupportRealmProxy.i(realm, (AmoSupport) object, cache);
        } else if (clazz.equals(AmoRegimeCoveringAtRisk.class)) {
            return com_dornebex_albusair_models_core_am_AmoRegimeCoveringAtRiskRealmProxy.i(realm, (AmoRegimeCoveringAtRisk) object, cache);
        } else if (clazz.equals(AmoRegimeAcceptingAtFse.class)) {
            return com_dornebex_albusair_models_core_am_AmoRegimeAcceptingAtFseRealmProxy.i(realm, (AmoRegimeAcceptingAtFse) object, cache);
        } else if (clazz.equals(AmoRefusingAvpFse.class)) {
            return com_dornebex_albusair_models_core_am_AmoRefusingAvpFseRealmProxy.i(realm, (AmoRefusingAvpFse) object, cache);
        } else if (clazz.equals(AmoCodification.class)) {
            return com_dornebex_albusair_models_core_am_AmoCodificationRealmProxy.i(realm, (AmoCodification) object, cache);
        } else if (clazz.equals(AmoAllowingAtFseSending.class)) {
            return com_dornebex_albusair_models_core_am_AmoAllowingAtFseSendingRealmProxy.i(realm, (AmoAllowingAtFseSending) object, cache);
        } else if (clazz.equals(Amo.class)) {
            // Amo and Amc each sit after their longer-named relatives. That order is not needed
            // for correctness, because every comparison is exact.
            return com_dornebex_albusair_models_core_am_AmoRealmProxy.i(realm, (Amo) object, cache);
        } else if (clazz.equals(AmcSupportFormula.class)) {
            return com_dornebex_albusair_models_core_am_AmcSupportFormulaRealmProxy.i(realm, (AmcSupportFormula) object, cache);
        } else if (clazz.equals(AmcSupport.class)) {
            return com_dornebex_albusair_models_core_am_AmcSupportRealmProxy.i(realm, (AmcSupport) object, cache);
        } else if (clazz.equals(AmcGrouping.class)) {
            return com_dornebex_albusair_models_core_am_AmcGroupingRealmProxy.i(realm, (AmcGrouping) object, cache);
        } else if (clazz.equals(SelmeLixParam.class)) {
            return com_dornebex_albusair_models_core_am_SelmeLixParamRealmProxy.i(realm, (SelmeLixParam) object, cache);
        } else if (clazz.equals(SelmeLix.class)) {
            return com_dornebex_albusair_models_core_am_SelmeLixRealmProxy.i(realm, (SelmeLix) object, cache);
        } else if (clazz.equals(AmcCorrespondence.class)) {
            return com_dornebex_albusair_models_core_am_AmcCorrespondenceRealmProxy.i(realm, (AmcCorrespondence) object, cache);
        } else if (clazz.equals(AmcConvention.class)) {
            return com_dornebex_albusair_models_core_am_AmcConventionRealmProxy.i(realm, (AmcConvention) object, cache);
        } else if (clazz.equals(Amc.class)) {
            return com_dornebex_albusair_models_core_am_AmcRealmProxy.i(realm, (Amc) object, cache);
        } else if (clazz.equals(Zone.class)) {
            return com_dornebex_albusair_models_core_ZoneRealmProxy.i(realm, (Zone) object, cache);
        } else if (clazz.equals(VoiceMessage.class)) {
            return com_dornebex_albusair_models_core_VoiceMessageRealmProxy.i(realm, (VoiceMessage) object, cache);
        } else if (clazz.equals(UserParameter.class)) {
            return com_dornebex_albusair_models_core_UserParameterRealmProxy.i(realm, (UserParameter) object, cache);
        } else if (clazz.equals(User.class)) {
            return com_dornebex_albusair_models_core_UserRealmProxy.i(realm, (User) object, cache);
        } else if (clazz.equals(Prescriber.class)) {
            return com_dornebex_albusair_models_core_PrescriberRealmProxy.i(realm, (Prescriber) object, cache);
        } else if (clazz.equals(PostItHp.class)) {
            return com_dornebex_albusair_models_core_PostItHpRealmProxy.i(realm, (PostItHp) object, cache);
        } else if (clazz.equals(PostIt.class)) {
            return com_dornebex_albusair_models_core_PostItRealmProxy.i(realm, (PostIt) object, cache);
        } else if (clazz.equals(PatientPeriod.class)) {
            return com_dornebex_albusair_models_core_PatientPeriodRealmProxy.i(realm, (PatientPeriod) object, cache);
        } else if (clazz.equals(PatientContact.class)) {
            return com_dornebex_albusair_models_core_PatientContactRealmProxy.i(realm, (PatientContact) object, cache);
        } else if (clazz.equals(Patient.class)) {
            return com_dornebex_albusair_models_core_PatientRealmProxy.i(realm, (Patient) object, cache);
        } else if (clazz.equals(MediaMetaData.class)) {
            return com_dornebex_albusair_models_core_MediaMetaDataRealmProxy.i(realm, (MediaMetaData) object, cache);
        } else if (clazz.equals(Locality.class)) {
            return com_dornebex_albusair_models_core_LocalityRealmProxy.i(realm, (Locality) object, cache);
        } else if (clazz.equals(KeyValueObject.class)) {
            // KeyValueObject is handled as an embedded object. A standalone KeyValueObject is
            // always rejected here with IllegalArgumentException, and no proxy method is called
            // for it. Such objects have to reach the Realm through a parent object instead.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(HpSmartcardContext.class)) {
            return com_dornebex_albusair_models_core_HpSmartcardContextRealmProxy.i(realm, (HpSmartcardContext) object, cache);
        } else if (clazz.equals(HpSmartcard.class)) {
            return com_dornebex_albusair_models_core_HpSmartcardRealmProxy.i(realm, (HpSmartcard) object, cache);
        } else if (clazz.equals(HpExecute.class)) {
            return com_dornebex_albusair_models_core_HpExecuteRealmProxy.i(realm, (HpExecute) object, cache);
        } else if (clazz.equals(Hp.class)) {
            // Hp is a separate class from HpExecute, HpSmartcard and HpSmartcardContext. Only an
            // object whose resolved class is exactly Hp takes this branch.
            return com_dornebex_albusair_models_core_HpRealmProxy.i(realm, (Hp) object, cache);
        } else if (clazz.equals(Document.class)) {
            return com_dornebex_albusair_models_core_DocumentRealmProxy.i(realm, (Document) object, cache);
        } else if (clazz.equals(Cabinet.class)) {
            return com_dornebex_albusair_models_core_CabinetRealmProxy.i(realm, (Cabinet) object, cache);
        } else if (clazz.equals(Absence.class)) {
            return com_dornebex_albusair_models_core_AbsenceRealmProxy.i(realm, (Absence) object, cache);
        } else if (clazz.equals(AIUserDataPrescriber.class)) {
            // AIUserDataPrescriber, AIUserData, AIDataPrescriber and AIData are embedded in the
            // same way as KeyValueObject. Each of the four throws the same
            // IllegalArgumentException, and none of them reaches a proxy. A new embedded model
            // class needs its own throwing branch like these. Without one it falls to the
            // missing-proxy exception, which reports a different error for the same input.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(AIUserData.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(AIDataPrescriber.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(AIData.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else {
            // Reached only when clazz equals none of the classes above. That covers classes
            // outside this module and plain subclasses of model classes. RealmProxyMediator builds
            // the exception, and it is thrown here rather than returned, so no long value is
            // produced for such input.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
