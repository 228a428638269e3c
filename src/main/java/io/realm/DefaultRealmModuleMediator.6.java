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
import com.dornebex.albusair.models.core.CabinetPractitioner;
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
import java.util.Set;

/**
 * Mediator for this Realm module. It maps each model class to the name it is stored under in the
 * schema and says whether it has a primary key. The class list in every method here has to match
 * modelClasses. Otherwise a class can be in the set but fail lookup, or be looked up without being
 * in the set.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {
    /**
     * Holds the model classes this module covers. Every entry needs a matching branch in
     * getSimpleClassNameImpl, or lookups for it end in the missing-proxy exception.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;

    /**
     * Returns the same static set on every call, so all callers share one instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    /**
     * Returns the schema name for a model class. Matching uses equals, so only the exact model
     * class is found. A subclass of a listed model, such as a generated proxy, falls through to
     * the exception, unlike in hasPrimaryKeyImpl. The returned string is the stored class name, so
     * it is not always the Java simple name (see CabinetPractitioner below).
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validates the argument before the chain runs, so a bad argument is rejected here rather
        // than inside a branch.
        checkClass(clazz);
        // Branch order has no effect on the result, because equals can match at most one branch.
        // New models can go anywhere in the chain, but each class should appear once.
        if (clazz.equals(RallenoWorkAccident.class)) {
            return "RallenoWorkAccident";
        } else if (clazz.equals(RallenoMutualRight.class)) {
            return "RallenoMutualRight";
        } else if (clazz.equals(RallenoMutual.class)) {
            return "RallenoMutual";
        } else if (clazz.equals(RallenoFamilyAmoService.class)) {
            return "RallenoFamilyAmoService";
        } else if (clazz.equals(RallenoCoverage.class)) {
            return "RallenoCoverage";
        } else if (clazz.equals(RallenoBeneficiaryRuf.class)) {
            return "RallenoBeneficiaryRuf";
        } else if (clazz.equals(RallenoBeneficiary.class)) {
            return "RallenoBeneficiary";
        } else if (clazz.equals(RallenoAmoRight.class)) {
            return "RallenoAmoRight";
        } else if (clazz.equals(RallenoAmc.class)) {
            return "RallenoAmc";
        } else if (clazz.equals(Ralleno.class)) {
            return "Ralleno";
        } else if (clazz.equals(TimelineTag.class)) {
            return "TimelineTag";
        } else if (clazz.equals(TimelineOptionsItem.class)) {
            return "TimelineOptionsItem";
        } else if (clazz.equals(TimelineItemVisibility.class)) {
            return "TimelineItemVisibility";
        } else if (clazz.equals(TimelineItemTag.class)) {
            return "TimelineItemTag";
        } else if (clazz.equals(TimelineItemDefinition.class)) {
            return "TimelineItemDefinition";
        } else if (clazz.equals(TimelineItem.class)) {
            return "TimelineItem";
        } else if (clazz.equals(PatientMedicalInfoSignature.class)) {
            return "PatientMedicalInfoSignature";
        } else if (clazz.equals(PatientMedicalInfo.class)) {
            return "PatientMedicalInfo";
        } else if (clazz.equals(SystemProperty.class)) {
            return "SystemProperty";
        } else if (clazz.equals(SyncDates.class)) {
            return "SyncDates";
        } else if (clazz.equals(DraftMetadata.class)) {
            return "DraftMetadata";
        } else if (clazz.equals(ChecklistMetadata.class)) {
            return "ChecklistMetadata";
        } else if (clazz.equals(ChecklistItem.class)) {
            return "ChecklistItem";
        } else if (clazz.equals(RdvTreatmentCare.class)) {
            return "RdvTreatmentCare";
        } else if (clazz.equals(Rdv.class)) {
            return "Rdv";
        } else if (clazz.equals(Planning.class)) {
            return "Planning";
        } else if (clazz.equals(WithoutNgapTreatmentCareInfo.class)) {
            return "WithoutNgapTreatmentCareInfo";
        } else if (clazz.equals(TreatmentWorkAccident.class)) {
            return "TreatmentWorkAccident";
        } else if (clazz.equals(TreatmentInterval.class)) {
            return "TreatmentInterval";
        } else if (clazz.equals(TreatmentCareAgreement.class)) {
            return "TreatmentCareAgreement";
        } else if (clazz.equals(TreatmentCare.class)) {
            return "TreatmentCare";
        } else if (clazz.equals(Treatment.class)) {
            return "Treatment";
        } else if (clazz.equals(WeltaRia.class)) {
            return "WeltaRia";
        } else if (clazz.equals(SpecialitySaturdayIncrease.class)) {
            return "SpecialitySaturdayIncrease";
        } else if (clazz.equals(RdvAssociation.class)) {
            return "RdvAssociation";
        } else if (clazz.equals(PublicHoliday.class)) {
            return "PublicHoliday";
        } else if (clazz.equals(Prescription.class)) {
            return "Prescription";
        } else if (clazz.equals(Oct.class)) {
            return "Oct";
        } else if (clazz.equals(NgapRule.class)) {
            return "NgapRule";
        } else if (clazz.equals(NgapArticle.class)) {
            return "NgapArticle";
        } else if (clazz.equals(Ngap.class)) {
            return "Ngap";
        } else if (clazz.equals(BDK.class)) {
            return "BDK";
        } else if (clazz.equals(MelviRelSpeciality.class)) {
            return "MelviRelSpeciality";
        } else if (clazz.equals(MelviRelAllowance.class)) {
            return "MelviRelAllowance";
        } else if (clazz.equals(MelviRel.class)) {
            return "MelviRel";
        } else if (clazz.equals(AllowanceSpeciality.class)) {
            return "AllowanceSpeciality";
        } else if (clazz.equals(AllowanceQualifier.class)) {
            return "AllowanceQualifier";
        } else if (clazz.equals(AllowancePrice.class)) {
            return "AllowancePrice";
        } else if (clazz.equals(AllowanceIkAbatement.class)) {
            return "AllowanceIkAbatement";
        } else if (clazz.equals(AllowanceDiverse.class)) {
            return "AllowanceDiverse";
        } else if (clazz.equals(AllowanceBeneficiary.class)) {
            return "AllowanceBeneficiary";
        } else if (clazz.equals(AllowanceAssociation.class)) {
            return "AllowanceAssociation";
        } else if (clazz.equals(Allowance.class)) {
            return "Allowance";
        } else if (clazz.equals(ReadMessage.class)) {
            return "ReadMessage";
        } else if (clazz.equals(LocalMessage.class)) {
            return "LocalMessage";
        } else if (clazz.equals(IgnoredMessage.class)) {
            return "IgnoredMessage";
        } else if (clazz.equals(SecuredFseDre.class)) {
            return "SecuredFseDre";
        } else if (clazz.equals(InvoiceToSecure.class)) {
            return "InvoiceToSecure";
        } else if (clazz.equals(InvoiceItem.class)) {
            return "InvoiceItem";
        } else if (clazz.equals(Invoice.class)) {
            return "Invoice";
        } else if (clazz.equals(FseHeadingMetadata.class)) {
            return "FseHeadingMetadata";
        } else if (clazz.equals(FseDreDesynchroToSecure.class)) {
            return "FseDreDesynchroToSecure";
        } else if (clazz.equals(FseDre.class)) {
            return "FseDre";
        } else if (clazz.equals(SubstituteParameter.class)) {
            return "SubstituteParameter";
        } else if (clazz.equals(StsParameter.class)) {
            return "StsParameter";
        } else if (clazz.equals(PrescriptionParameter.class)) {
            return "PrescriptionParameter";
        } else if (clazz.equals(InvoicingParameter.class)) {
            return "InvoicingParameter";
        } else if (clazz.equals(CndaParameter.class)) {
            return "CndaParameter";
        } else if (clazz.equals(AgendaAndPlanningParameter.class)) {
            return "AgendaAndPlanningParameter";
        } else if (clazz.equals(Pmss.class)) {
            return "Pmss";
        } else if (clazz.equals(AmoSupport.class)) {
            return "AmoSupport";
        } else if (clazz.equals(AmoRegimeCoveringAtRisk.class)) {
            return "AmoRegimeCoveringAtRisk";
        } else if (clazz.equals(AmoRegimeAcceptingAtFse.class)) {
            return "AmoRegimeAcceptingAtFse";
        } else if (clazz.equals(AmoRefusingAvpFse.class)) {
            return "AmoRefusingAvpFse";
        } else if (clazz.equals(AmoCodification.class)) {
            return "AmoCodification";
        } else if (clazz.equals(AmoAllowingAtFseSending.class)) {
            return "AmoAllowingAtFseSending";
        } else if (clazz.equals(Amo.class)) {
            return "Amo";
        } else if (clazz.equals(AmcSupportFormula.class)) {
            return "AmcSupportFormula";
        } else if (clazz.equals(AmcSupport.class)) {
            return "AmcSupport";
        } else if (clazz.equals(AmcGrouping.class)) {
            return "AmcGrouping";
        } else if (clazz.equals(SelmeLixParam.class)) {
            return "SelmeLixParam";
        } else if (clazz.equals(SelmeLix.class)) {
            return "SelmeLix";
        } else if (clazz.equals(AmcCorrespondence.class)) {
            return "AmcCorrespondence";
        } else if (clazz.equals(AmcConvention.class)) {
            return "AmcConvention";
        } else if (clazz.equals(Amc.class)) {
            return "Amc";
        } else if (clazz.equals(Zone.class)) {
            return "Zone";
        } else if (clazz.equals(VoiceMessage.class)) {
            return "VoiceMessage";
        } else if (clazz.equals(UserParameter.class)) {
            return "UserParameter";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(Prescriber.class)) {
            return "Prescriber";
        } else if (clazz.equals(PostItHp.class)) {
            return "PostItHp";
        } else if (clazz.equals(PostIt.class)) {
            return "PostIt";
        } else if (clazz.equals(PatientPeriod.class)) {
            return "PatientPeriod";
        } else if (clazz.equals(PatientContact.class)) {
            return "PatientContact";
        } else if (clazz.equals(Patient.class)) {
            return "Patient";
        } else if (clazz.equals(MediaMetaData.class)) {
            return "MediaMetaData";
        } else if (clazz.equals(Locality.class)) {
            return "Locality";
        } else if (clazz.equals(KeyValueObject.class)) {
            return "KeyValueObject";
        } else if (clazz.equals(HpSmartcardContext.class)) {
            return "HpSmartcardContext";
        } else if (clazz.equals(HpSmartcard.class)) {
            return "HpSmartcard";
        } else if (clazz.equals(HpExecute.class)) {
            return "HpExecute";
        } else if (clazz.equals(CabinetPractitioner.class)) {
            // Keep this string as it is even if the Java class is renamed. Renaming the Java class
            // alone leaves the stored name unchanged.
            return "Hp";
        } else if (clazz.equals(Document.class)) {
            return "Document";
        } else if (clazz.equals(Cabinet.class)) {
            return "Cabinet";
        } else if (clazz.equals(Absence.class)) {
            return "Absence";
        } else if (clazz.equals(AIUserDataPrescriber.class)) {
            return "AIUserDataPrescriber";
        } else if (clazz.equals(AIUserData.class)) {
            return "AIUserData";
        } else if (clazz.equals(AIDataPrescriber.class)) {
            return "AIDataPrescriber";
        } else if (clazz.equals(AIData.class)) {
            return "AIData";
        } else {
            // getMissingProxyClassException only builds the exception; the throw here is what ends
            // the call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class has a primary key. The answer comes only from this list, so it
     * has to be updated whenever a model gains or loses a primary key. Unlike
     * getSimpleClassNameImpl, the checks use isAssignableFrom, so a subclass of a listed model
     * also returns true. A class that is not listed returns false rather than throwing. That
     * includes unknown classes and the listed models left out here: KeyValueObject,
     * AIUserDataPrescriber, AIUserData, AIDataPrescriber and AIData. For example, passing
     * KeyValueObject.class returns false, while passing a subclass of Patient returns true.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The conditions are joined with ||, so the first match ends evaluation and their order
        // only affects how many checks run. An empty list would make every class report no primary
        // key.
        return RallenoWorkAccident.class.isAssignableFrom(clazz)
            || RallenoMutualRight.class.isAssignableFrom(clazz)
            || RallenoMutual.class.isAssignableFrom(clazz)
            || RallenoFamilyAmoService.class.isAssignableFrom(clazz)
            || RallenoCoverage.class.isAssignableFrom(clazz)
            || RallenoBeneficiaryRuf.class.isAssignableFrom(clazz)
            || RallenoBeneficiary.class.isAssignableFrom(clazz)
            || RallenoAmoRight.class.isAssignableFrom(clazz)
            || RallenoAmc.class.isAssignableFrom(clazz)
            || Ralleno.class.isAssignableFrom(clazz)
            || TimelineTag.class.isAssignableFrom(clazz)
            || TimelineOptionsItem.class.isAssignableFrom(clazz)
            || TimelineItemVisibility.class.isAssignableFrom(clazz)
            || TimelineItemTag.class.isAssignableFrom(clazz)
            || TimelineItemDefinition.class.isAssignableFrom(clazz)
            || TimelineItem.class.isAssignableFrom(clazz)
            || PatientMedicalInfoSignature.class.isAssignableFrom(clazz)
            || PatientMedicalInfo.class.isAssignableFrom(clazz)
            || SystemProperty.class.isAssignableFrom(clazz)
            || SyncDates.class.isAssignableFrom(clazz)
            || DraftMetadata.class.isAssignableFrom(clazz)
            || ChecklistMetadata.class.isAssignableFrom(clazz)
            || ChecklistItem.class.isAssignableFrom(clazz)
            || RdvTreatmentCare.class.isAssignableFrom(clazz)
            || Rdv.class.isAssignableFrom(clazz)
            || Planning.class.isAssignableFrom(clazz)
            || WithoutNgapTreatmentCareInfo.class.isAssignableFrom(clazz)
            || TreatmentWorkAccident.class.isAssignableFrom(clazz)
            || TreatmentInterval.class.isAssignableFrom(clazz)
            || TreatmentCareAgreement.class.isAssignableFrom(clazz)
            || TreatmentCare.class.isAssignableFrom(clazz)
            || Treatment.class.isAssignableFrom(clazz)
            || WeltaRia.class.isAssignableFrom(clazz)
            || SpecialitySaturdayIncrease.class.isAssignableFrom(clazz)
            || RdvAssociation.class.isAssignableFrom(clazz)
            || PublicHoliday.class.isAssignableFrom(clazz)
            || Prescription.class.isAssignableFrom(clazz)
            || Oct.class.isAssignableFrom(clazz)
            || NgapRule.class.isAssignableFrom(clazz)
            || NgapArticle.class.isAssignableFrom(clazz)
            || Ngap.class.isAssignableFrom(clazz)
            || BDK.class.isAssignableFrom(clazz)
            || MelviRelSpeciality.class.isAssignableFrom(clazz)
            || MelviRelAllowance.class.isAssignableFrom(clazz)
            || MelviRel.class.isAssignableFrom(clazz)
            || AllowanceSpeciality.class.isAssignableFrom(clazz)
            || AllowanceQualifier.class.isAssignableFrom(clazz)
            || AllowancePrice.class.isAssignableFrom(clazz)
            || AllowanceIkAbatement.class.isAssignableFrom(clazz)
            || AllowanceDiverse.class.isAssignableFrom(clazz)
            || AllowanceBeneficiary.class.isAssignableFrom(clazz)
            || AllowanceAssociation.class.isAssignableFrom(clazz)
            || Allowance.class.isAssignableFrom(clazz)
            || ReadMessage.class.isAssignableFrom(clazz)
            || LocalMessage.class.isAssignableFrom(clazz)
            || IgnoredMessage.class.isAssignableFrom(clazz)
            || SecuredFseDre.class.isAssignableFrom(clazz)
            || InvoiceToSecure.class.isAssignableFrom(clazz)
            || InvoiceItem.class.isAssignableFrom(clazz)
            || Invoice.class.isAssignableFrom(clazz)
            || FseHeadingMetadata.class.isAssignableFrom(clazz)
            || FseDreDesynchroToSecure.class.isAssignableFrom(clazz)
            || FseDre.class.isAssignableFrom(clazz)
            || SubstituteParameter.class.isAssignableFrom(clazz)
            || StsParameter.class.isAssignableFrom(clazz)
            || PrescriptionParameter.class.isAssignableFrom(clazz)
            || InvoicingParameter.class.isAssignableFrom(clazz)
            || CndaParameter.class.isAssignableFrom(clazz)
            || AgendaAndPlanningParameter.class.isAssignableFrom(clazz)
            || Pmss.class.isAssignableFrom(clazz)
            || AmoSupport.class.isAssignableFrom(clazz)
            || AmoRegimeCoveringAtRisk.class.isAssignableFrom(clazz)
            || AmoRegimeAcceptingAtFse.class.isAssignableFrom(clazz)
            || AmoRefusingAvpFse.class.isAssignableFrom(clazz)
            || AmoCodification.class.isAssignableFrom(clazz)
            || AmoAllowingAtFseSending.class.isAssignableFrom(clazz)
            || Amo.class.isAssignableFrom(clazz)
            || AmcSupportFormula.class.isAssignableFrom(clazz)
            || AmcSupport.class.isAssignableFrom(clazz)
            || AmcGrouping.class.isAssignableFrom(clazz)
            || SelmeLixParam.class.isAssignableFrom(clazz)
            || SelmeLix.class.isAssignableFrom(clazz)
            || AmcCorrespondence.class.isAssignableFrom(clazz)
            || AmcConvention.class.isAssignableFrom(clazz)
            || Amc.class.isAssignableFrom(clazz)
            || Zone.class.isAssignableFrom(clazz)
            || VoiceMessage.class.isAssignableFrom(clazz)
            || UserParameter.class.isAssignableFrom(clazz)
            || User.class.isAssignableFrom(clazz)
            || Prescriber.class.isAssignableFrom(clazz)
            || PostItHp.class.isAssignableFrom(clazz)
            || PostIt.class.isAssignableFrom(clazz)
            || PatientPeriod.class.isAssignableFrom(clazz)
            || PatientContact.class.isAssignableFrom(clazz)
            || Patient.class.isAssignableFrom(clazz)
            || MediaMetaData.class.isAssignableFrom(clazz)
            || Locality.class.isAssignableFrom(clazz)
            || HpSmartcardContext.class.isAssignableFrom(clazz)
            || HpSmartcard.class.isAssignableFrom(clazz)
            || HpExecute.class.isAssignableFrom(clazz)
            || CabinetPractitioner.class.isAssignableFrom(clazz)
            || Document.class.isAssignableFrom(clazz)
            || Cabinet.class.isAssignableFrom(clazz)
            || Absence.class.isAssignableFrom(clazz);
    }
}
