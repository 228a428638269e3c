package io.realm;

import com.dornebex.albusair.models.core.AIData;
import com.dornebex.albusair.models.core.AIDataPrescriber;
import com.dornebex.albusair.models.core.AIUserData;
import com.dornebex.albusair.models.core.AIUserDataPrescriber;
import com.dornebex.albusair.models.core.Absence;
import com.dornebex.albusair.models.core.Cabinet;
import com.dornebex.albusair.models.core.Document;
import com.dornebex.albusair.models.core.HealthProfessional;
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

/**
 * A RealmProxyMediator implementation for the model classes of the application.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {


    /**
     * Reports whether a model class is stored as an embedded object. In Realm, an embedded object
     * lives only inside a parent object and cannot exist, be queried or be deleted on its own.
     * Exactly five classes answer true: KeyValueObject and the four AI data classes. Every other
     * class named here answers false. A null clazz fails with a NullPointerException on the first
     * equals call, before any branch is chosen.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Only the embedded model classes answer true; unknown classes are rejected
        if (clazz.equals(KeyValueObject.class)) {
            // KeyValueObject is the only class outside the AI data group that is embedded. Keep
            // this answer in step with how the class itself is declared to Realm. Changing it only
            // here would leave the mediator and the model disagreeing about whether instances may
            // stand alone.
            return true;
        } else if (clazz.equals(RallenoWorkAccident.class)) {
            // This and every following false branch mark top-level classes, whose objects can be
            // created, queried and deleted independently of any parent. Each class appears in
            // exactly one branch, so the order of these checks never changes a result. A second
            // branch for a class already listed would never be reached, because the first match
            // returns.
            return false;
        } else if (clazz.equals(RallenoMutualRight.class)) {
            return false;
        } else if (clazz.equals(RallenoMutual.class)) {
            return false;
        } else if (clazz.equals(RallenoFamilyAmoService.class)) {
            return false;
        } else if (clazz.equals(RallenoCoverage.class)) {
            return false;
        } else if (clazz.equals(RallenoBeneficiaryRuf.class)) {
            return false;
        } else if (clazz.equals(RallenoBeneficiary.class)) {
            return false;
        } else if (clazz.equals(RallenoAmoRight.class)) {
            return false;
        } else if (clazz.equals(RallenoAmc.class)) {
            return false;
        } else if (clazz.equals(Ralleno.class)) {
            return false;
        } else if (clazz.equals(TimelineTag.class)) {
            return false;
        } else if (clazz.equals(TimelineOptionsItem.class)) {
            return false;
        } else if (clazz.equals(TimelineItemVisibility.class)) {
            return false;
        } else if (clazz.equals(TimelineItemTag.class)) {
            return false;
        } else if (clazz.equals(TimelineItemDefinition.class)) {
            return false;
        } else if (clazz.equals(TimelineItem.class)) {
            return false;
        } else if (clazz.equals(PatientMedicalInfoSignature.class)) {
            return false;
        } else if (clazz.equals(PatientMedicalInfo.class)) {
            return false;
        } else if (clazz.equals(SystemProperty.class)) {
            return false;
        } else if (clazz.equals(SyncDates.class)) {
            return false;
        } else if (clazz.equals(DraftMetadata.class)) {
            return false;
        } else if (clazz.equals(ChecklistMetadata.class)) {
            return false;
        } else if (clazz.equals(ChecklistItem.class)) {
            return false;
        } else if (clazz.equals(RdvTreatmentCare.class)) {
            return false;
        } else if (clazz.equals(Rdv.class)) {
            return false;
        } else if (clazz.equals(Planning.class)) {
            return false;
        } else if (clazz.equals(WithoutNgapTreatmentCareInfo.class)) {
            return false;
        } else if (clazz.equals(TreatmentWorkAccident.class)) {
            return false;
        } else if (clazz.equals(TreatmentInterval.class)) {
            return false;
        } else if (clazz.equals(TreatmentCareAgreement.class)) {
            return false;
        } else if (clazz.equals(TreatmentCare.class)) {
            return false;
        } else if (clazz.equals(Treatment.class)) {
            return false;
        } else if (clazz.equals(WeltaRia.class)) {
            return false;
        } else if (clazz.equals(SpecialitySaturdayIncrease.class)) {
            return false;
        } else if (clazz.equals(RdvAssociation.class)) {
            return false;
        } else if (clazz.equals(PublicHoliday.class)) {
            return false;
        } else if (clazz.equals(Prescription.class)) {
            return false;
        } else if (clazz.equals(Oct.class)) {
            return false;
        } else if (clazz.equals(NgapRule.class)) {
            return false;
        } else if (clazz.equals(NgapArticle.class)) {
            return false;
        } else if (clazz.equals(Ngap.class)) {
            return false;
        } else if (clazz.equals(BDK.class)) {
            return false;
        } else if (clazz.equals(MelviRelSpeciality.class)) {
            return false;
        } else if (clazz.equals(MelviRelAllowance.class)) {
            return false;
        } else if (clazz.equals(MelviRel.class)) {
            return false;
        } else if (clazz.equals(AllowanceSpeciality.class)) {
            return false;
        } else if (clazz.equals(AllowanceQualifier.class)) {
            return false;
        } else if (clazz.equals(AllowancePrice.class)) {
            return false;
        } else if (clazz.equals(AllowanceIkAbatement.class)) {
            return false;
        } else if (clazz.equals(AllowanceDiverse.class)) {
            return false;
        } else if (clazz.equals(AllowanceBeneficiary.class)) {
            return false;
        } else if (clazz.equals(AllowanceAssociation.class)) {
            return false;
        } else if (clazz.equals(Allowance.class)) {
            return false;
        } else if (clazz.equals(ReadMessage.class)) {
            return false;
        } else if (clazz.equals(LocalMessage.class)) {
            return false;
        } else if (clazz.equals(IgnoredMessage.class)) {
            return false;
        } else if (clazz.equals(SecuredFseDre.class)) {
            return false;
        } else if (clazz.equals(InvoiceToSecure.class)) {
            return false;
        } else if (clazz.equals(InvoiceItem.class)) {
            return false;
        } else if (clazz.equals(Invoice.class)) {
            return false;
        } else if (clazz.equals(FseHeadingMetadata.class)) {
            return false;
        } else if (clazz.equals(FseDreDesynchroToSecure.class)) {
            return false;
        } else if (clazz.equals(FseDre.class)) {
            return false;
        } else if (clazz.equals(SubstituteParameter.class)) {
            return false;
        } else if (clazz.equals(StsParameter.class)) {
            return false;
        } else if (clazz.equals(PrescriptionParameter.class)) {
            return false;
        } else if (clazz.equals(InvoicingParameter.class)) {
            return false;
        } else if (clazz.equals(CndaParameter.class)) {
            return false;
        } else if (clazz.equals(AgendaAndPlanningParameter.class)) {
            return false;
        } else if (clazz.equals(Pmss.class)) {
            return false;
        } else if (clazz.equals(AmoSupport.class)) {
            return false;
        } else if (clazz.equals(AmoRegimeCoveringAtRisk.class)) {
            return false;
        } else if (clazz.equals(AmoRegimeAcceptingAtFse.class)) {
            return false;
        } else if (clazz.equals(AmoRefusingAvpFse.class)) {
            return false;
        } else if (clazz.equals(AmoCodification.class)) {
            return false;
        } else if (clazz.equals(AmoAllowingAtFseSending.class)) {
            return false;
        } else if (clazz.equals(Amo.class)) {
            return false;
        } else if (clazz.equals(AmcSupportFormula.class)) {
            return false;
        } else if (clazz.equals(AmcSupport.class)) {
            return false;
        } else if (clazz.equals(AmcGrouping.class)) {
            return false;
        } else if (clazz.equals(SelmeLixParam.class)) {
            return false;
        } else if (clazz.equals(SelmeLix.class)) {
            return false;
        } else if (clazz.equals(AmcCorrespondence.class)) {
            return false;
        } else if (clazz.equals(AmcConvention.class)) {
            return false;
        } else if (clazz.equals(Amc.class)) {
            return false;
        } else if (clazz.equals(Zone.class)) {
            return false;
        } else if (clazz.equals(VoiceMessage.class)) {
            return false;
        } else if (clazz.equals(UserParameter.class)) {
            return false;
        } else if (clazz.equals(User.class)) {
            return false;
        } else if (clazz.equals(Prescriber.class)) {
            return false;
        } else if (clazz.equals(PostItHp.class)) {
            return false;
        } else if (clazz.equals(PostIt.class)) {
            return false;
        } else if (clazz.equals(PatientPeriod.class)) {
            return false;
        } else if (clazz.equals(PatientContact.class)) {
            return false;
        } else if (clazz.equals(Patient.class)) {
            return false;
        } else if (clazz.equals(MediaMetaData.class)) {
            return false;
        } else if (clazz.equals(Locality.class)) {
            return false;
        } else if (clazz.equals(HpSmartcardContext.class)) {
            return false;
        } else if (clazz.equals(HpSmartcard.class)) {
            return false;
        } else if (clazz.equals(HpExecute.class)) {
            return false;
        } else if (clazz.equals(HealthProfessional.class)) {
            return false;
        } else if (clazz.equals(Document.class)) {
            return false;
        } else if (clazz.equals(Cabinet.class)) {
            return false;
        } else if (clazz.equals(Absence.class)) {
            return false;
        } else if (clazz.equals(AIUserDataPrescriber.class)) {
            // The four AI data classes from here to the end of the chain are the remaining
            // embedded ones. They sit last, but every test is an exact class match, so moving them
            // earlier would return the same values.
            return true;
        } else if (clazz.equals(AIUserData.class)) {
            return true;
        } else if (clazz.equals(AIDataPrescriber.class)) {
            return true;
        } else if (clazz.equals(AIData.class)) {
            return true;
        }
        // Reached for any class not listed above, including a subclass of a listed model, because
        // Class.equals matches only the exact class and not its subtypes. The exception comes from
        // the base mediator's helper instead of a default answer. A model class added to the
        // schema without a branch here therefore fails at this point rather than silently being
        // treated as non-embedded.
        throw getMissingProxyClassException(clazz);
    }

}
