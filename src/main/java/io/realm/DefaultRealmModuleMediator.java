package io.realm;

import com.dornebex.albusair.models.core.AIData;
import com.dornebex.albusair.models.core.AIDataPrescriber;
import com.dornebex.albusair.models.core.AIUserData;
import com.dornebex.albusair.models.core.AIUserDataPrescriber;
import com.dornebex.albusair.models.core.Absence;
import com.dornebex.albusair.models.core.Cabinet;
import com.dornebex.albusair.models.core.CommonPrescriber;
import com.dornebex.albusair.models.core.CabinetPractitioner;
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
import io.realm.internal.RealmProxyMediator;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Marks this class as a Realm module, the unit that names which RealmModel classes belong to a
 * schema. Extending RealmProxyMediator places it where Realm's internal code looks up model
 * classes, so a model class left out of the set below is not part of this module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Assigned exactly once, in the static block below, which runs when the class is initialised
     * and before any code can read the field. It therefore never holds null and always contains
     * every class listed there.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // The initial capacity of 110 equals the number of classes added below. It only sizes the
        // table and does not limit the set, so a class added later still fits. Keep the number in
        // step with the list when models are added or removed.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(110);
        // Add order has no effect, because a HashSet keeps no order; the entries run roughly from
        // the last package to the first only for reading. Adding the same class twice is silently
        // ignored and leaves the size unchanged, so a duplicate line is harmless but also hides a
        // miscount.
        set.add(RallenoWorkAccident.class);
        set.add(RallenoMutualRight.class);
        set.add(RallenoMutual.class);
        set.add(RallenoFamilyAmoService.class);
        set.add(RallenoCoverage.class);
        set.add(RallenoBeneficiaryRuf.class);
        set.add(RallenoBeneficiary.class);
        set.add(RallenoAmoRight.class);
        set.add(RallenoAmc.class);
        set.add(Ralleno.class);
        set.add(TimelineTag.class);
        set.add(TimelineOptionsItem.class);
        set.add(TimelineItemVisibility.class);
        set.add(TimelineItemTag.class);
        set.add(TimelineItemDefinition.class);
        set.add(TimelineItem.class);
        set.add(PatientMedicalInfoSignature.class);
        set.add(PatientMedicalInfo.class);
        set.add(SystemProperty.class);
        set.add(SyncDates.class);
        set.add(DraftMetadata.class);
        set.add(ChecklistMetadata.class);
        set.add(ChecklistItem.class);
        set.add(RdvTreatmentCare.class);
        set.add(Rdv.class);
        set.add(Planning.class);
        set.add(WithoutNgapTreatmentCareInfo.class);
        set.add(TreatmentWorkAccident.class);
        set.add(TreatmentInterval.class);
        set.add(TreatmentCareAgreement.class);
        set.add(TreatmentCare.class);
        set.add(Treatment.class);
        set.add(WeltaRia.class);
        set.add(SpecialitySaturdayIncrease.class);
        set.add(RdvAssociation.class);
        set.add(PublicHoliday.class);
        set.add(Prescription.class);
        set.add(Oct.class);
        set.add(NgapRule.class);
        set.add(NgapArticle.class);
        set.add(Ngap.class);
        set.add(BDK.class);
        set.add(MelviRelSpeciality.class);
        set.add(MelviRelAllowance.class);
        set.add(MelviRel.class);
        set.add(AllowanceSpeciality.class);
        set.add(AllowanceQualifier.class);
        set.add(AllowancePrice.class);
        set.add(AllowanceIkAbatement.class);
        set.add(AllowanceDiverse.class);
        set.add(AllowanceBeneficiary.class);
        set.add(AllowanceAssociation.class);
        set.add(Allowance.class);
        set.add(ReadMessage.class);
        set.add(LocalMessage.class);
        set.add(IgnoredMessage.class);
        set.add(SecuredFseDre.class);
        set.add(InvoiceToSecure.class);
        set.add(InvoiceItem.class);
        set.add(Invoice.class);
        set.add(FseHeadingMetadata.class);
        set.add(FseDreDesynchroToSecure.class);
        set.add(FseDre.class);
        set.add(SubstituteParameter.class);
        set.add(StsParameter.class);
        set.add(PrescriptionParameter.class);
        set.add(InvoicingParameter.class);
        set.add(CndaParameter.class);
        set.add(AgendaAndPlanningParameter.class);
        set.add(Pmss.class);
        set.add(AmoSupport.class);
        set.add(AmoRegimeCoveringAtRisk.class);
        set.add(AmoRegimeAcceptingAtFse.class);
        set.add(AmoRefusingAvpFse.class);
        set.add(AmoCodification.class);
        set.add(AmoAllowingAtFseSending.class);
        set.add(Amo.class);
        set.add(AmcSupportFormula.class);
        set.add(AmcSupport.class);
        set.add(AmcGrouping.class);
        set.add(SelmeLixParam.class);
        set.add(SelmeLix.class);
        set.add(AmcCorrespondence.class);
        set.add(AmcConvention.class);
        set.add(Amc.class);
        set.add(Zone.class);
        set.add(VoiceMessage.class);
        set.add(UserParameter.class);
        set.add(User.class);
        set.add(Prescriber.class);
        set.add(CommonPrescriber.class);
        set.add(PostItHp.class);
        set.add(PostIt.class);
        set.add(PatientPeriod.class);
        set.add(PatientContact.class);
        set.add(Patient.class);
        set.add(MediaMetaData.class);
        set.add(Locality.class);
        set.add(KeyValueObject.class);
        set.add(HpSmartcardContext.class);
        set.add(HpSmartcard.class);
        set.add(HpExecute.class);
        set.add(CabinetPractitioner.class);
        set.add(Document.class);
        set.add(Cabinet.class);
        set.add(Absence.class);
        set.add(AIUserDataPrescriber.class);
        set.add(AIUserData.class);
        set.add(AIDataPrescriber.class);
        set.add(AIData.class);
        // The wrapper makes the set read-only for every reader: add, remove or clear on
        // modelClasses throws UnsupportedOperationException. The local set never leaves this
        // block, so after class initialisation nothing can change the contents behind the wrapper
        // either.
        modelClasses = Collections.unmodifiableSet(set);
    }
}
