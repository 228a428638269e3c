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
import com.dornebex.albusair.models.core.Hp;
import com.dornebex.albusair.models.core.am.Pmss;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import io.realm.annotations.RealmModule;
import java.util.Map;
import java.util.Set;

/**
 * Mediator that turns a model class into its generated proxy class for copy-or-update. Each
 * proxy's name is the model's fully qualified name with dots replaced by underscores, plus
 * "RealmProxy". For example, com.dornebex.albusair.models.ralleno.RallenoWorkAccident maps to
 * com_dornebex_albusair_models_ralleno_RallenoWorkAccidentRealmProxy. A model only becomes copyable
 * through this method once it has its own branch below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Picks the proxy for the model's class (the superclass when the model is already a proxy)
    // and delegates the copy-or-update to it.
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy subclasses its model, so getClass() on a proxy names the proxy type, which
        // matches none of the branches. Going up exactly one level gives back the model class. A
        // null obj fails the instanceof test and then throws NullPointerException at
        // obj.getClass(), before any branch runs. The Class<E> cast is unchecked; the clazz.cast
        // in each branch is what checks the runtime type.
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        // Every test uses equals, so only the exact class matches and a subclass of a model never
        // hits its parent's branch. That makes the order of the branches irrelevant to which one
        // runs. It only sets cost: the chain has 109 branches, so RallenoWorkAccident takes one
        // comparison and AIData, at the end, takes all 109.
        if (clazz.equals(RallenoWorkAccident.class)) {
            // Each branch follows the same pattern. It fetches the column info the schema holds
            // for this model, casts it to the column-info type this proxy's copyOrUpdate takes,
            // and passes obj, update, cache and flags through unchanged. If the schema holds a
            // different column-info class for the model, the cast throws ClassCastException before
            // any copy starts.
            return (E) clazz.cast(com_dornebex_albusair_models_ralleno_RallenoWorkAccidentRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_ralleno_RallenoWorkAccidentRealmProxy.RallenoWorkAccidentColumnInfo) realm.getSchema().getColumnInfo(RallenoWorkAccident.class), (RallenoWorkAccident) obj, update, cache, flags));
        } else if (clazz.equals(RallenoMutualRight.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_ralleno_RallenoMutualRightRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_ralleno_RallenoMutualRightRealmProxy.RallenoMutualRightColumnInfo) realm.getSchema().getColumnInfo(RallenoMutualRight.class), (RallenoMutualRight) obj, update, cache, flags));
        } else if (clazz.equals(RallenoMutual.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_ralleno_RallenoMutualRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_ralleno_RallenoMutualRealmProxy.RallenoMutualColumnInfo) realm.getSchema().getColumnInfo(RallenoMutual.class), (RallenoMutual) obj, update, cache, flags));
        } else if (clazz.equals(RallenoFamilyAmoService.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_ralleno_RallenoFamilyAmoServiceRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_ralleno_RallenoFamilyAmoServiceRealmProxy.RallenoFamilyAmoServiceColumnInfo) realm.getSchema().getColumnInfo(RallenoFamilyAmoService.class), (RallenoFamilyAmoService) obj, update, cache, flags));
        } else if (clazz.equals(RallenoCoverage.class)) {
            // Column-info types come in two forms. Some are nested in their proxy, as
            // RallenoWorkAccident's is. Others are top-level classes in io.realm, as here for
            // RallenoCoverage. Each branch must name the form its proxy takes, so copy an existing
            // branch's cast only when the forms agree. In this group the top-level ones are
            // RallenoCoverage, RallenoBeneficiaryRuf, RallenoBeneficiary and Ralleno.
            return (E) clazz.cast(com_dornebex_albusair_models_ralleno_RallenoCoverageRealmProxy.copyOrUpdate(realm, (io.realm.RallenoCoverageColumnInfo) realm.getSchema().getColumnInfo(RallenoCoverage.class), (RallenoCoverage) obj, update, cache, flags));
        } else if (clazz.equals(RallenoBeneficiaryRuf.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_ralleno_RallenoBeneficiaryRufRealmProxy.copyOrUpdate(realm, (io.realm.RallenoBeneficiaryRufColumnInfo) realm.getSchema().getColumnInfo(RallenoBeneficiaryRuf.class), (RallenoBeneficiaryRuf) obj, update, cache, flags));
        } else if (clazz.equals(RallenoBeneficiary.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_ralleno_RallenoBeneficiaryRealmProxy.copyOrUpdate(realm, (io.realm.RallenoBeneficiaryColumnInfo) realm.getSchema().getColumnInfo(RallenoBeneficiary.class), (RallenoBeneficiary) obj, update, cache, flags));
        } else if (clazz.equals(RallenoAmoRight.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_ralleno_RallenoAmoRightRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_ralleno_RallenoAmoRightRealmProxy.RallenoAmoRightColumnInfo) realm.getSchema().getColumnInfo(RallenoAmoRight.class), (RallenoAmoRight) obj, update, cache, flags));
        } else if (clazz.equals(RallenoAmc.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_ralleno_RallenoAmcRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_ralleno_RallenoAmcRealmProxy.RallenoAmcColumnInfo) realm.getSchema().getColumnInfo(RallenoAmc.class), (RallenoAmc) obj, update, cache, flags));
        } else if (clazz.equals(Ralleno.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_ralleno_RallenoRealmProxy.copyOrUpdate(realm, (io.realm.RallenoColumnInfo) realm.getSchema().getColumnInfo(Ralleno.class), (Ralleno) obj, update, cache, flags));
        } else if (clazz.equals(TimelineTag.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_timeline_TimelineTagRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_timeline_TimelineTagRealmProxy.TimelineTagColumnInfo) realm.getSchema().getColumnInfo(TimelineTag.class), (TimelineTag) obj, update, cache, flags));
        } else if (clazz.equals(TimelineOptionsItem.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_timeline_TimelineOptionsItemRealmProxy.copyOrUpdate(realm, (io.realm.TimelineOptionsItemColumnInfo) realm.getSchema().getColumnInfo(TimelineOptionsItem.class), (TimelineOptionsItem) obj, update, cache, flags));
        } else if (clazz.equals(TimelineItemVisibility.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_timeline_TimelineItemVisibilityRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_timeline_TimelineItemVisibilityRealmProxy.TimelineItemVisibilityColumnInfo) realm.getSchema().getColumnInfo(TimelineItemVisibility.class), (TimelineItemVisibility) obj, update, cache, flags));
        } else if (clazz.equals(TimelineItemTag.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_timeline_TimelineItemTagRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_timeline_TimelineItemTagRealmProxy.TimelineItemTagColumnInfo) realm.getSchema().getColumnInfo(TimelineItemTag.class), (TimelineItemTag) obj, update, cache, flags));
        } else if (clazz.equals(TimelineItemDefinition.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_timeline_TimelineItemDefinitionRealmProxy.copyOrUpdate(realm, (io.realm.TimelineItemDefinitionColumnInfo) realm.getSchema().getColumnInfo(TimelineItemDefinition.class), (TimelineItemDefinition) obj, update, cache, flags));
        } else if (clazz.equals(TimelineItem.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_timeline_TimelineItemRealmProxy.copyOrUpdate(realm, (io.realm.TimelineItemColumnInfo) realm.getSchema().getColumnInfo(TimelineItem.class), (TimelineItem) obj, update, cache, flags));
        } else if (clazz.equals(PatientMedicalInfoSignature.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_timeline_PatientMedicalInfoSignatureRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_timeline_PatientMedicalInfoSignatureRealmProxy.PatientMedicalInfoSignatureColumnInfo) realm.getSchema().getColumnInfo(PatientMedicalInfoSignature.class), (PatientMedicalInfoSignature) obj, update, cache, flags));
        } else if (clazz.equals(PatientMedicalInfo.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_timeline_PatientMedicalInfoRealmProxy.copyOrUpdate(realm, (io.realm.PatientMedicalInfoColumnInfo) realm.getSchema().getColumnInfo(PatientMedicalInfo.class), (PatientMedicalInfo) obj, update, cache, flags));
        } else if (clazz.equals(SystemProperty.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_system_SystemPropertyRealmProxy.copyOrUpdate(realm, (io.realm.SystemPropertyColumnInfo) realm.getSchema().getColumnInfo(SystemProperty.class), (SystemProperty) obj, update, cache, flags));
        } else if (clazz.equals(SyncDates.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_system_SyncDatesRealmProxy.copyOrUpdate(realm, (io.realm.SyncDatesColumnInfo) realm.getSchema().getColumnInfo(SyncDates.class), (SyncDates) obj, update, cache, flags));
        } else if (clazz.equals(DraftMetadata.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_system_DraftMetadataRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_system_DraftMetadataRealmProxy.DraftMetadataColumnInfo) realm.getSchema().getColumnInfo(DraftMetadata.class), (DraftMetadata) obj, update, cache, flags));
        } else if (clazz.equals(ChecklistMetadata.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_system_ChecklistMetadataRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_system_ChecklistMetadataRealmProxy.ChecklistMetadataColumnInfo) realm.getSchema().getColumnInfo(ChecklistMetadata.class), (ChecklistMetadata) obj, update, cache, flags));
        } else if (clazz.equals(ChecklistItem.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_system_ChecklistItemRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_system_ChecklistItemRealmProxy.ChecklistItemColumnInfo) realm.getSchema().getColumnInfo(ChecklistItem.class), (ChecklistItem) obj, update, cache, flags));
        } else if (clazz.equals(RdvTreatmentCare.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_rdv_RdvTreatmentCareRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_rdv_RdvTreatmentCareRealmProxy.RdvTreatmentCareColumnInfo) realm.getSchema().getColumnInfo(RdvTreatmentCare.class), (RdvTreatmentCare) obj, update, cache, flags));
        } else if (clazz.equals(Rdv.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_rdv_RdvRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_rdv_RdvRealmProxy.RdvColumnInfo) realm.getSchema().getColumnInfo(Rdv.class), (Rdv) obj, update, cache, flags));
        } else if (clazz.equals(Planning.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_rdv_PlanningRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_rdv_PlanningRealmProxy.PlanningColumnInfo) realm.getSchema().getColumnInfo(Planning.class), (Planning) obj, update, cache, flags));
        } else if (clazz.equals(WithoutNgapTreatmentCareInfo.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_WithoutNgapTreatmentCareInfoRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_prescriptions_WithoutNgapTreatmentCareInfoRealmProxy.WithoutNgapTreatmentCareInfoColumnInfo) realm.getSchema().getColumnInfo(WithoutNgapTreatmentCareInfo.class), (WithoutNgapTreatmentCareInfo) obj, update, cache, flags));
        } else if (clazz.equals(TreatmentWorkAccident.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_TreatmentWorkAccidentRealmProxy.copyOrUpdate(realm, (io.realm.TreatmentWorkAccidentColumnInfo) realm.getSchema().getColumnInfo(TreatmentWorkAccident.class), (TreatmentWorkAccident) obj, update, cache, flags));
        } else if (clazz.equals(TreatmentInterval.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_TreatmentIntervalRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_prescriptions_TreatmentIntervalRealmProxy.TreatmentIntervalColumnInfo) realm.getSchema().getColumnInfo(TreatmentInterval.class), (TreatmentInterval) obj, update, cache, flags));
        } else if (clazz.equals(TreatmentCareAgreement.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_TreatmentCareAgreementRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_prescriptions_TreatmentCareAgreementRealmProxy.TreatmentCareAgreementColumnInfo) realm.getSchema().getColumnInfo(TreatmentCareAgreement.class), (TreatmentCareAgreement) obj, update, cache, flags));
        } else if (clazz.equals(TreatmentCare.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_TreatmentCareRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_prescriptions_TreatmentCareRealmProxy.TreatmentCareColumnInfo) realm.getSchema().getColumnInfo(TreatmentCare.class), (TreatmentCare) obj, update, cache, flags));
        } else if (clazz.equals(Treatment.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_TreatmentRealmProxy.copyOrUpdate(realm, (io.realm.TreatmentColumnInfo) realm.getSchema().getColumnInfo(Treatment.class), (Treatment) obj, update, cache, flags));
        } else if (clazz.equals(WeltaRia.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_WeltaRiaRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_prescriptions_WeltaRiaRealmProxy.WeltaRiaColumnInfo) realm.getSchema().getColumnInfo(WeltaRia.class), (WeltaRia) obj, update, cache, flags));
        } else if (clazz.equals(SpecialitySaturdayIncrease.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_SpecialitySaturdayIncreaseRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_prescriptions_SpecialitySaturdayIncreaseRealmProxy.SpecialitySaturdayIncreaseColumnInfo) realm.getSchema().getColumnInfo(SpecialitySaturdayIncrease.class), (SpecialitySaturdayIncrease) obj, update, cache, flags));
        } else if (clazz.equals(RdvAssociation.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_RdvAssociationRealmProxy.copyOrUpdate(realm, (io.realm.RdvAssociationColumnInfo) realm.getSchema().getColumnInfo(RdvAssociation.class), (RdvAssociation) obj, update, cache, flags));
        } else if (clazz.equals(PublicHoliday.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_PublicHolidayRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_prescriptions_PublicHolidayRealmProxy.PublicHolidayColumnInfo) realm.getSchema().getColumnInfo(PublicHoliday.class), (PublicHoliday) obj, update, cache, flags));
        } else if (clazz.equals(Prescription.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_PrescriptionRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_prescriptions_PrescriptionRealmProxy.PrescriptionColumnInfo) realm.getSchema().getColumnInfo(Prescription.class), (Prescription) obj, update, cache, flags));
        } else if (clazz.equals(Oct.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_OctRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_prescriptions_OctRealmProxy.OctColumnInfo) realm.getSchema().getColumnInfo(Oct.class), (Oct) obj, update, cache, flags));
        } else if (clazz.equals(NgapRule.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_NgapRuleRealmProxy.copyOrUpdate(realm, (io.realm.NgapRuleColumnInfo) realm.getSchema().getColumnInfo(NgapRule.class), (NgapRule) obj, update, cache, flags));
        } else if (clazz.equals(NgapArticle.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_NgapArticleRealmProxy.copyOrUpdate(realm, (io.realm.NgapArticleColumnInfo) realm.getSchema().getColumnInfo(NgapArticle.class), (NgapArticle) obj, update, cache, flags));
        } else if (clazz.equals(Ngap.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_NgapRealmProxy.copyOrUpdate(realm, (io.realm.NgapColumnInfo) realm.getSchema().getColumnInfo(Ngap.class), (Ngap) obj, update, cache, flags));
        } else if (clazz.equals(BDK.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_BDKRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_prescriptions_BDKRealmProxy.BDKColumnInfo) realm.getSchema().getColumnInfo(BDK.class), (BDK) obj, update, cache, flags));
        } else if (clazz.equals(MelviRelSpeciality.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_MelviRelSpecialityRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_prescriptions_MelviRelSpecialityRealmProxy.MelviRelSpecialityColumnInfo) realm.getSchema().getColumnInfo(MelviRelSpeciality.class), (MelviRelSpeciality) obj, update, cache, flags));
        } else if (clazz.equals(MelviRelAllowance.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_MelviRelAllowanceRealmProxy.copyOrUpdate(realm, (io.realm.MelviRelAllowanceColumnInfo) realm.getSchema().getColumnInfo(MelviRelAllowance.class), (MelviRelAllowance) obj, update, cache, flags));
        } else if (clazz.equals(MelviRel.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_MelviRelRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_prescriptions_MelviRelRealmProxy.MelviRelColumnInfo) realm.getSchema().getColumnInfo(MelviRel.class), (MelviRel) obj, update, cache, flags));
        } else if (clazz.equals(AllowanceSpeciality.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_AllowanceSpecialityRealmProxy.copyOrUpdate(realm, (io.realm.AllowanceSpecialityColumnInfo) realm.getSchema().getColumnInfo(AllowanceSpeciality.class), (AllowanceSpeciality) obj, update, cache, flags));
        } else if (clazz.equals(AllowanceQualifier.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_AllowanceQualifierRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_prescriptions_AllowanceQualifierRealmProxy.AllowanceQualifierColumnInfo) realm.getSchema().getColumnInfo(AllowanceQualifier.class), (AllowanceQualifier) obj, update, cache, flags));
        } else if (clazz.equals(AllowancePrice.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_AllowancePriceRealmProxy.copyOrUpdate(realm, (io.realm.AllowancePriceColumnInfo) realm.getSchema().getColumnInfo(AllowancePrice.class), (AllowancePrice) obj, update, cache, flags));
        } else if (clazz.equals(AllowanceIkAbatement.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_AllowanceIkAbatementRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_prescriptions_AllowanceIkAbatementRealmProxy.AllowanceIkAbatementColumnInfo) realm.getSchema().getColumnInfo(AllowanceIkAbatement.class), (AllowanceIkAbatement) obj, update, cache, flags));
        } else if (clazz.equals(AllowanceDiverse.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_AllowanceDiverseRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_prescriptions_AllowanceDiverseRealmProxy.AllowanceDiverseColumnInfo) realm.getSchema().getColumnInfo(AllowanceDiverse.class), (AllowanceDiverse) obj, update, cache, flags));
        } else if (clazz.equals(AllowanceBeneficiary.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_AllowanceBeneficiaryRealmProxy.copyOrUpdate(realm, (io.realm.AllowanceBeneficiaryColumnInfo) realm.getSchema().getColumnInfo(AllowanceBeneficiary.class), (AllowanceBeneficiary) obj, update, cache, flags));
        } else if (clazz.equals(AllowanceAssociation.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_AllowanceAssociationRealmProxy.copyOrUpdate(realm, (io.realm.AllowanceAssociationColumnInfo) realm.getSchema().getColumnInfo(AllowanceAssociation.class), (AllowanceAssociation) obj, update, cache, flags));
        } else if (clazz.equals(Allowance.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_prescriptions_AllowanceRealmProxy.copyOrUpdate(realm, (io.realm.AllowanceColumnInfo) realm.getSchema().getColumnInfo(Allowance.class), (Allowance) obj, update, cache, flags));
        } else if (clazz.equals(ReadMessage.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_message_ReadMessageRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_message_ReadMessageRealmProxy.ReadMessageColumnInfo) realm.getSchema().getColumnInfo(ReadMessage.class), (ReadMessage) obj, update, cache, flags));
        } else if (clazz.equals(LocalMessage.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_message_LocalMessageRealmProxy.copyOrUpdate(realm, (io.realm.LocalMessageColumnInfo) realm.getSchema().getColumnInfo(LocalMessage.class), (LocalMessage) obj, update, cache, flags));
        } else if (clazz.equals(IgnoredMessage.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_message_IgnoredMessageRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_message_IgnoredMessageRealmProxy.IgnoredMessageColumnInfo) realm.getSchema().getColumnInfo(IgnoredMessage.class), (IgnoredMessage) obj, update, cache, flags));
        } else if (clazz.equals(SecuredFseDre.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_invoices_SecuredFseDreRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_invoices_SecuredFseDreRealmProxy.SecuredFseDreColumnInfo) realm.getSchema().getColumnInfo(SecuredFseDre.class), (SecuredFseDre) obj, update, cache, flags));
        } else if (clazz.equals(InvoiceToSecure.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_invoices_InvoiceToSecureRealmProxy.copyOrUpdate(realm, (io.realm.InvoiceToSecureColumnInfo) realm.getSchema().getColumnInfo(InvoiceToSecure.class), (InvoiceToSecure) obj, update, cache, flags));
        } else if (clazz.equals(InvoiceItem.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_invoices_InvoiceItemRealmProxy.copyOrUpdate(realm, (io.realm.InvoiceItemColumnInfo) realm.getSchema().getColumnInfo(InvoiceItem.class), (InvoiceItem) obj, update, cache, flags));
        } else if (clazz.equals(Invoice.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_invoices_InvoiceRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_invoices_InvoiceRealmProxy.InvoiceColumnInfo) realm.getSchema().getColumnInfo(Invoice.class), (Invoice) obj, update, cache, flags));
        } else if (clazz.equals(FseHeadingMetadata.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_invoices_FseHeadingMetadataRealmProxy.copyOrUpdate(realm, (io.realm.FseHeadingMetadataColumnInfo) realm.getSchema().getColumnInfo(FseHeadingMetadata.class), (FseHeadingMetadata) obj, update, cache, flags));
        } else if (clazz.equals(FseDreDesynchroToSecure.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_invoices_FseDreDesynchroToSecureRealmProxy.copyOrUpdate(realm, (io.realm.FseDreDesynchroToSecureColumnInfo) realm.getSchema().getColumnInfo(FseDreDesynchroToSecure.class), (FseDreDesynchroToSecure) obj, update, cache, flags));
        } else if (clazz.equals(FseDre.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_invoices_FseDreRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_invoices_FseDreRealmProxy.FseDreColumnInfo) realm.getSchema().getColumnInfo(FseDre.class), (FseDre) obj, update, cache, flags));
        } else if (clazz.equals(SubstituteParameter.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_parameters_SubstituteParameterRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_parameters_SubstituteParameterRealmProxy.SubstituteParameterColumnInfo) realm.getSchema().getColumnInfo(SubstituteParameter.class), (SubstituteParameter) obj, update, cache, flags));
        } else if (clazz.equals(StsParameter.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_parameters_StsParameterRealmProxy.copyOrUpdate(realm, (io.realm.StsParameterColumnInfo) realm.getSchema().getColumnInfo(StsParameter.class), (StsParameter) obj, update, cache, flags));
        } else if (clazz.equals(PrescriptionParameter.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_parameters_PrescriptionParameterRealmProxy.copyOrUpdate(realm, (io.realm.PrescriptionParameterColumnInfo) realm.getSchema().getColumnInfo(PrescriptionParameter.class), (PrescriptionParameter) obj, update, cache, flags));
        } else if (clazz.equals(InvoicingParameter.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_parameters_InvoicingParameterRealmProxy.copyOrUpdate(realm, (io.realm.InvoicingParameterColumnInfo) realm.getSchema().getColumnInfo(InvoicingParameter.class), (InvoicingParameter) obj, update, cache, flags));
        } else if (clazz.equals(CndaParameter.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_parameters_CndaParameterRealmProxy.copyOrUpdate(realm, (io.realm.CndaParameterColumnInfo) realm.getSchema().getColumnInfo(CndaParameter.class), (CndaParameter) obj, update, cache, flags));
        } else if (clazz.equals(AgendaAndPlanningParameter.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_parameters_AgendaAndPlanningParameterRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_parameters_AgendaAndPlanningParameterRealmProxy.AgendaAndPlanningParameterColumnInfo) realm.getSchema().getColumnInfo(AgendaAndPlanningParameter.class), (AgendaAndPlanningParameter) obj, update, cache, flags));
        } else if (clazz.equals(Pmss.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_am_PmssRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_am_PmssRealmProxy.PmssColumnInfo) realm.getSchema().getColumnInfo(Pmss.class), (Pmss) obj, update, cache, flags));
        } else if (clazz.equals(AmoSupport.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_am_AmoSupportRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_am_AmoSupportRealmProxy.AmoSupportColumnInfo) realm.getSchema().getColumnInfo(AmoSupport.class), (AmoSupport) obj, update, cache, flags));
        } else if (clazz.equals(AmoRegimeCoveringAtRisk.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_am_AmoRegimeCoveringAtRiskRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_am_AmoRegimeCoveringAtRiskRealmProxy.AmoRegimeCoveringAtRiskColumnInfo) realm.getSchema().getColumnInfo(AmoRegimeCoveringAtRisk.class), (AmoRegimeCoveringAtRisk) obj, update, cache, flags));
        } else if (clazz.equals(AmoRegimeAcceptingAtFse.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_am_AmoRegimeAcceptingAtFseRealmProxy.copyOrUpdate(realm, (io.realm.AmoRegimeAcceptingAtFseColumnInfo) realm.getSchema().getColumnInfo(AmoRegimeAcceptingAtFse.class), (AmoRegimeAcceptingAtFse) obj, update, cache, flags));
        } else if (clazz.equals(AmoRefusingAvpFse.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_am_AmoRefusingAvpFseRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_am_AmoRefusingAvpFseRealmProxy.AmoRefusingAvpFseColumnInfo) realm.getSchema().getColumnInfo(AmoRefusingAvpFse.class), (AmoRefusingAvpFse) obj, update, cache, flags));
        } else if (clazz.equals(AmoCodification.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_am_AmoCodificationRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_am_AmoCodificationRealmProxy.AmoCodificationColumnInfo) realm.getSchema().getColumnInfo(AmoCodification.class), (AmoCodification) obj, update, cache, flags));
        } else if (clazz.equals(AmoAllowingAtFseSending.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_am_AmoAllowingAtFseSendingRealmProxy.copyOrUpdate(realm, (io.realm.AmoAllowingAtFseSendingColumnInfo) realm.getSchema().getColumnInfo(AmoAllowingAtFseSending.class), (AmoAllowingAtFseSending) obj, update, cache, flags));
        } else if (clazz.equals(Amo.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_am_AmoRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_am_AmoRealmProxy.AmoColumnInfo) realm.getSchema().getColumnInfo(Amo.class), (Amo) obj, update, cache, flags));
        } else if (clazz.equals(AmcSupportFormula.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_am_AmcSupportFormulaRealmProxy.copyOrUpdate(realm, (io.realm.AmcSupportFormulaColumnInfo) realm.getSchema().getColumnInfo(AmcSupportFormula.class), (AmcSupportFormula) obj, update, cache, flags));
        } else if (clazz.equals(AmcSupport.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_am_AmcSupportRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_am_AmcSupportRealmProxy.AmcSupportColumnInfo) realm.getSchema().getColumnInfo(AmcSupport.class), (AmcSupport) obj, update, cache, flags));
        } else if (clazz.equals(AmcGrouping.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_am_AmcGroupingRealmProxy.copyOrUpdate(realm, (io.realm.AmcGroupingColumnInfo) realm.getSchema().getColumnInfo(AmcGrouping.class), (AmcGrouping) obj, update, cache, flags));
        } else if (clazz.equals(SelmeLixParam.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_am_SelmeLixParamRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_am_SelmeLixParamRealmProxy.SelmeLixParamColumnInfo) realm.getSchema().getColumnInfo(SelmeLixParam.class), (SelmeLixParam) obj, update, cache, flags));
        } else if (clazz.equals(SelmeLix.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_am_SelmeLixRealmProxy.copyOrUpdate(realm, (io.realm.SelmeLixColumnInfo) realm.getSchema().getColumnInfo(SelmeLix.class), (SelmeLix) obj, update, cache, flags));
        } else if (clazz.equals(AmcCorrespondence.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_am_AmcCorrespondenceRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_am_AmcCorrespondenceRealmProxy.AmcCorrespondenceColumnInfo) realm.getSchema().getColumnInfo(AmcCorrespondence.class), (AmcCorrespondence) obj, update, cache, flags));
        } else if (clazz.equals(AmcConvention.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_am_AmcConventionRealmProxy.copyOrUpdate(realm, (io.realm.AmcConventionColumnInfo) realm.getSchema().getColumnInfo(AmcConvention.class), (AmcConvention) obj, update, cache, flags));
        } else if (clazz.equals(Amc.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_am_AmcRealmProxy.copyOrUpdate(realm, (io.realm.AmcColumnInfo) realm.getSchema().getColumnInfo(Amc.class), (Amc) obj, update, cache, flags));
        } else if (clazz.equals(Zone.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_ZoneRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_ZoneRealmProxy.ZoneColumnInfo) realm.getSchema().getColumnInfo(Zone.class), (Zone) obj, update, cache, flags));
        } else if (clazz.equals(VoiceMessage.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_VoiceMessageRealmProxy.copyOrUpdate(realm, (io.realm.VoiceMessageColumnInfo) realm.getSchema().getColumnInfo(VoiceMessage.class), (VoiceMessage) obj, update, cache, flags));
        } else if (clazz.equals(UserParameter.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_UserParameterRealmProxy.copyOrUpdate(realm, (io.realm.UserParameterColumnInfo) realm.getSchema().getColumnInfo(UserParameter.class), (UserParameter) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_UserRealmProxy.copyOrUpdate(realm, (io.realm.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(Prescriber.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_PrescriberRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_PrescriberRealmProxy.PrescriberColumnInfo) realm.getSchema().getColumnInfo(Prescriber.class), (Prescriber) obj, update, cache, flags));
        } else if (clazz.equals(PostItHp.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_PostItHpRealmProxy.copyOrUpdate(realm, (io.realm.PostItHpColumnInfo) realm.getSchema().getColumnInfo(PostItHp.class), (PostItHp) obj, update, cache, flags));
        } else if (clazz.equals(PostIt.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_PostItRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_PostItRealmProxy.PostItColumnInfo) realm.getSchema().getColumnInfo(PostIt.class), (PostIt) obj, update, cache, flags));
        } else if (clazz.equals(PatientPeriod.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_PatientPeriodRealmProxy.copyOrUpdate(realm, (io.realm.PatientPeriodColumnInfo) realm.getSchema().getColumnInfo(PatientPeriod.class), (PatientPeriod) obj, update, cache, flags));
        } else if (clazz.equals(PatientContact.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_PatientContactRealmProxy.copyOrUpdate(realm, (io.realm.PatientContactColumnInfo) realm.getSchema().getColumnInfo(PatientContact.class), (PatientContact) obj, update, cache, flags));
        } else if (clazz.equals(Patient.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_PatientRealmProxy.copyOrUpdate(realm, (io.realm.PatientColumnInfo) realm.getSchema().getColumnInfo(Patient.class), (Patient) obj, update, cache, flags));
        } else if (clazz.equals(MediaMetaData.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_MediaMetaDataRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_MediaMetaDataRealmProxy.MediaMetaDataColumnInfo) realm.getSchema().getColumnInfo(MediaMetaData.class), (MediaMetaData) obj, update, cache, flags));
        } else if (clazz.equals(Locality.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_LocalityRealmProxy.copyOrUpdate(realm, (io.realm.LocalityColumnInfo) realm.getSchema().getColumnInfo(Locality.class), (Locality) obj, update, cache, flags));
        } else if (clazz.equals(KeyValueObject.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_KeyValueObjectRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_KeyValueObjectRealmProxy.KeyValueObjectColumnInfo) realm.getSchema().getColumnInfo(KeyValueObject.class), (KeyValueObject) obj, update, cache, flags));
        } else if (clazz.equals(HpSmartcardContext.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_HpSmartcardContextRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_HpSmartcardContextRealmProxy.HpSmartcardContextColumnInfo) realm.getSchema().getColumnInfo(HpSmartcardContext.class), (HpSmartcardContext) obj, update, cache, flags));
        } else if (clazz.equals(HpSmartcard.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_HpSmartcardRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_HpSmartcardRealmProxy.HpSmartcardColumnInfo) realm.getSchema().getColumnInfo(HpSmartcard.class), (HpSmartcard) obj, update, cache, flags));
        } else if (clazz.equals(HpExecute.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_HpExecuteRealmProxy.copyOrUpdate(realm, (io.realm.HpExecuteColumnInfo) realm.getSchema().getColumnInfo(HpExecute.class), (HpExecute) obj, update, cache, flags));
        } else if (clazz.equals(Hp.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_HpRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_HpRealmProxy.HpColumnInfo) realm.getSchema().getColumnInfo(Hp.class), (Hp) obj, update, cache, flags));
        } else if (clazz.equals(Document.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_DocumentRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_DocumentRealmProxy.DocumentColumnInfo) realm.getSchema().getColumnInfo(Document.class), (Document) obj, update, cache, flags));
        } else if (clazz.equals(Cabinet.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_CabinetRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_CabinetRealmProxy.CabinetColumnInfo) realm.getSchema().getColumnInfo(Cabinet.class), (Cabinet) obj, update, cache, flags));
        } else if (clazz.equals(Absence.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_AbsenceRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_AbsenceRealmProxy.AbsenceColumnInfo) realm.getSchema().getColumnInfo(Absence.class), (Absence) obj, update, cache, flags));
        } else if (clazz.equals(AIUserDataPrescriber.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_AIUserDataPrescriberRealmProxy.copyOrUpdate(realm, (com_dornebex_albusair_models_core_AIUserDataPrescriberRealmProxy.AIUserDataPrescriberColumnInfo) realm.getSchema().getColumnInfo(AIUserDataPrescriber.class), (AIUserDataPrescriber) obj, update, cache, flags));
        } else if (clazz.equals(AIUserData.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_AIUserDataRealmProxy.copyOrUpdate(realm, (io.realm.AIUserDataColumnInfo) realm.getSchema().getColumnInfo(AIUserData.class), (AIUserData) obj, update, cache, flags));
        } else if (clazz.equals(AIDataPrescriber.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_AIDataPrescriberRealmProxy.copyOrUpdate(realm, (io.realm.AIDataPrescriberColumnInfo) realm.getSchema().getColumnInfo(AIDataPrescriber.class), (AIDataPrescriber) obj, update, cache, flags));
        } else if (clazz.equals(AIData.class)) {
            return (E) clazz.cast(com_dornebex_albusair_models_core_AIDataRealmProxy.copyOrUpdate(realm, (io.realm.AIDataColumnInfo) realm.getSchema().getColumnInfo(AIData.class), (AIData) obj, update, cache, flags));
        } else {
            // Any class without a branch ends here, including a plain subclass of a listed model
            // and a proxy whose superclass is not listed. It is rejected with the helper's
            // exception rather than skipped, so nothing is copied and no value is returned.
            throw getMissingProxyClassException(clazz);
        }
    }

}
