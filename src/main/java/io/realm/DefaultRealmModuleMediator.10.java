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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Dispatches embedded-object updates by model class to the generated proxy for that class. Each
 * model class in this module has exactly one branch below: a throwing branch for ordinary classes,
 * or a delegating branch for embedded ones. A new model class needs its own branch here, or
 * updates on it fail with the missing-proxy exception at the end.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Only the embedded model classes can be updated here; every other known model class is rejected.
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E obj, E newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The direct superclass is used because newObject is expected to be a generated proxy
        // subclass of its model class. Every check below uses exact equals() on that one class,
        // not an assignability test. An object whose direct parent is not a listed model class
        // therefore matches nothing and reaches the missing-proxy exception.
        Class clazz = newObject.getClass().getSuperclass();
        // Each class matches at most one branch, so the order of these checks never changes the
        // outcome. The list runs by package and name so a class is easy to find. It can be
        // reordered freely as long as every class keeps exactly one branch.
        if (clazz.equals(RallenoWorkAccident.class)) {
            // The literal must be the fully qualified name of the class tested just above.
            // Renaming or moving a model class means updating both the class reference and this
            // string, or the error message will name the wrong type.
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.ralleno.RallenoWorkAccident");
        }
        if (clazz.equals(RallenoMutualRight.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.ralleno.RallenoMutualRight");
        }
        if (clazz.equals(RallenoMutual.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.ralleno.RallenoMutual");
        }
        if (clazz.equals(RallenoFamilyAmoService.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.ralleno.RallenoFamilyAmoService");
        }
        if (clazz.equals(RallenoCoverage.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.ralleno.RallenoCoverage");
        }
        if (clazz.equals(RallenoBeneficiaryRuf.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.ralleno.RallenoBeneficiaryRuf");
        }
        if (clazz.equals(RallenoBeneficiary.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.ralleno.RallenoBeneficiary");
        }
        if (clazz.equals(RallenoAmoRight.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.ralleno.RallenoAmoRight");
        }
        if (clazz.equals(RallenoAmc.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.ralleno.RallenoAmc");
        }
        // Ralleno is checked only after its related ralleno classes, but exact matching means none
        // of those earlier checks can catch a Ralleno instance. This position is not load-bearing.
        if (clazz.equals(Ralleno.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.ralleno.Ralleno");
        }
        if (clazz.equals(TimelineTag.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.timeline.TimelineTag");
        }
        if (clazz.equals(TimelineOptionsItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.timeline.TimelineOptionsItem");
        }
        if (clazz.equals(TimelineItemVisibility.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.timeline.TimelineItemVisibility");
        }
        if (clazz.equals(TimelineItemTag.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.timeline.TimelineItemTag");
        }
        if (clazz.equals(TimelineItemDefinition.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.timeline.TimelineItemDefinition");
        }
        if (clazz.equals(TimelineItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.timeline.TimelineItem");
        }
        if (clazz.equals(PatientMedicalInfoSignature.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature");
        }
        if (clazz.equals(PatientMedicalInfo.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.timeline.PatientMedicalInfo");
        }
        // The system package classes are all non-embedded. An update reaching here for any of them
        // throws before anything is written.
        if (clazz.equals(SystemProperty.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.system.SystemProperty");
        }
        if (clazz.equals(SyncDates.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.system.SyncDates");
        }
        if (clazz.equals(DraftMetadata.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.system.DraftMetadata");
        }
        if (clazz.equals(ChecklistMetadata.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.system.ChecklistMetadata");
        }
        if (clazz.equals(ChecklistItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.system.ChecklistItem");
        }
        if (clazz.equals(RdvTreatmentCare.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.rdv.RdvTreatmentCare");
        }
        if (clazz.equals(Rdv.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.rdv.Rdv");
        }
        if (clazz.equals(Planning.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.rdv.Planning");
        }
        if (clazz.equals(WithoutNgapTreatmentCareInfo.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo");
        }
        if (clazz.equals(TreatmentWorkAccident.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.TreatmentWorkAccident");
        }
        if (clazz.equals(TreatmentInterval.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.TreatmentInterval");
        }
        if (clazz.equals(TreatmentCareAgreement.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.TreatmentCareAgreement");
        }
        if (clazz.equals(TreatmentCare.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.TreatmentCare");
        }
        if (clazz.equals(Treatment.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.Treatment");
        }
        if (clazz.equals(WeltaRia.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.WeltaRia");
        }
        if (clazz.equals(SpecialitySaturdayIncrease.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.SpecialitySaturdayIncrease");
        }
        if (clazz.equals(RdvAssociation.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.RdvAssociation");
        }
        if (clazz.equals(PublicHoliday.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.PublicHoliday");
        }
        if (clazz.equals(Prescription.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.Prescription");
        }
        if (clazz.equals(Oct.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.Oct");
        }
        if (clazz.equals(NgapRule.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.NgapRule");
        }
        if (clazz.equals(NgapArticle.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.NgapArticle");
        }
        if (clazz.equals(Ngap.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.Ngap");
        }
        if (clazz.equals(BDK.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.BDK");
        }
        if (clazz.equals(MelviRelSpeciality.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.MelviRelSpeciality");
        }
        if (clazz.equals(MelviRelAllowance.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.MelviRelAllowance");
        }
        if (clazz.equals(MelviRel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.MelviRel");
        }
        if (clazz.equals(AllowanceSpeciality.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.AllowanceSpeciality");
        }
        if (clazz.equals(AllowanceQualifier.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.AllowanceQualifier");
        }
        if (clazz.equals(AllowancePrice.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.AllowancePrice");
        }
        if (clazz.equals(AllowanceIkAbatement.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.AllowanceIkAbatement");
        }
        if (clazz.equals(AllowanceDiverse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.AllowanceDiverse");
        }
        if (clazz.equals(AllowanceBeneficiary.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.AllowanceBeneficiary");
        }
        if (clazz.equals(AllowanceAssociation.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.AllowanceAssociation");
        }
        // Allowance is tested after all the Allowance-prefixed classes. With equals() a prefix
        // never matches, so no more specific type can be shadowed.
        if (clazz.equals(Allowance.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.prescriptions.Allowance");
        }
        if (clazz.equals(ReadMessage.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.message.ReadMessage");
        }
        if (clazz.equals(LocalMessage.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.message.LocalMessage");
        }
        if (clazz.equals(IgnoredMessage.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.message.IgnoredMessage");
        }
        if (clazz.equals(SecuredFseDre.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.invoices.SecuredFseDre");
        }
        if (clazz.equals(InvoiceToSecure.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.invoices.InvoiceToSecure");
        }
        if (clazz.equals(InvoiceItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.invoices.InvoiceItem");
        }
        if (clazz.equals(Invoice.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.invoices.Invoice");
        }
        if (clazz.equals(FseHeadingMetadata.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.invoices.FseHeadingMetadata");
        }
        if (clazz.equals(FseDreDesynchroToSecure.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure");
        }
        if (clazz.equals(FseDre.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.invoices.FseDre");
        }
        if (clazz.equals(SubstituteParameter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.parameters.SubstituteParameter");
        }
        if (clazz.equals(StsParameter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.parameters.StsParameter");
        }
        if (clazz.equals(PrescriptionParameter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.parameters.PrescriptionParameter");
        }
        if (clazz.equals(InvoicingParameter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.parameters.InvoicingParameter");
        }
        if (clazz.equals(CndaParameter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.parameters.CndaParameter");
        }
        if (clazz.equals(AgendaAndPlanningParameter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.parameters.AgendaAndPlanningParameter");
        }
        // Every class in the am package is rejected, so none of them may be used as an embedded
        // field target through this mediator.
        if (clazz.equals(Pmss.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.am.Pmss");
        }
        if (clazz.equals(AmoSupport.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.am.AmoSupport");
        }
        if (clazz.equals(AmoRegimeCoveringAtRisk.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.am.AmoRegimeCoveringAtRisk");
        }
        if (clazz.equals(AmoRegimeAcceptingAtFse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.am.AmoRegimeAcceptingAtFse");
        }
        if (clazz.equals(AmoRefusingAvpFse.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.am.AmoRefusingAvpFse");
        }
        if (clazz.equals(AmoCodification.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.am.AmoCodification");
        }
        if (clazz.equals(AmoAllowingAtFseSending.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending");
        }
        if (clazz.equals(Amo.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.am.Amo");
        }
        if (clazz.equals(AmcSupportFormula.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.am.AmcSupportFormula");
        }
        if (clazz.equals(AmcSupport.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.am.AmcSupport");
        }
        if (clazz.equals(AmcGrouping.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.am.AmcGrouping");
        }
        if (clazz.equals(SelmeLixParam.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.am.SelmeLixParam");
        }
        if (clazz.equals(SelmeLix.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.am.SelmeLix");
        }
        if (clazz.equals(AmcCorrespondence.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.am.AmcCorrespondence");
        }
        if (clazz.equals(AmcConvention.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.am.AmcConvention");
        }
        if (clazz.equals(Amc.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.am.Amc");
        }
        if (clazz.equals(Zone.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.Zone");
        }
        if (clazz.equals(VoiceMessage.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.VoiceMessage");
        }
        if (clazz.equals(UserParameter.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.UserParameter");
        }
        if (clazz.equals(User.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.User");
        }
        if (clazz.equals(Prescriber.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.Prescriber");
        }
        if (clazz.equals(PostItHp.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.PostItHp");
        }
        if (clazz.equals(PostIt.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.PostIt");
        }
        if (clazz.equals(PatientPeriod.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.PatientPeriod");
        }
        if (clazz.equals(PatientContact.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.PatientContact");
        }
        if (clazz.equals(Patient.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.Patient");
        }
        if (clazz.equals(MediaMetaData.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.MediaMetaData");
        }
        if (clazz.equals(Locality.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.Locality");
        }
        // KeyValueObject is the first embedded class in the list. Its branch delegates to its
        // proxy and skips every remaining check through the else. A match here returns normally
        // instead of throwing.
        if (clazz.equals(KeyValueObject.class)) {
            // Both obj and newObject are cast to the same type. The caller must pass an existing
            // object of the same model class as newObject, or the cast of obj fails with a
            // ClassCastException before any update happens. The cache and flags are passed through
            // untouched so the proxy can reuse already-copied objects and honour the import flags.
            com_dornebex_albusair_models_core_KeyValueObjectRealmProxy.updateEmbeddedObject(realm, (KeyValueObject) obj, (KeyValueObject) newObject, cache, flags);
        } else {
            // The remaining ordinary core classes are rejected inside the else. This only matters
            // for classes other than KeyValueObject, which never reaches this point.
            if (clazz.equals(HpSmartcardContext.class)) {
                throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.HpSmartcardContext");
            }
            if (clazz.equals(HpSmartcard.class)) {
                throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.HpSmartcard");
            }
            if (clazz.equals(HpExecute.class)) {
                throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.HpExecute");
            }
            if (clazz.equals(Hp.class)) {
                throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.Hp");
            }
            if (clazz.equals(Document.class)) {
                throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.Document");
            }
            if (clazz.equals(Cabinet.class)) {
                throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.Cabinet");
            }
            if (clazz.equals(Absence.class)) {
                throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.Absence");
            }
            // The four AI classes are the other embedded types in this module, besides
            // KeyValueObject. They are chained with else-if so that exactly one proxy update runs
            // for a match.
            if (clazz.equals(AIUserDataPrescriber.class)) {
                // The same precondition applies as for KeyValueObject: obj must be of the same
                // model class as newObject, and cache and flags go to the proxy as received.
                com_dornebex_albusair_models_core_AIUserDataPrescriberRealmProxy.updateEmbeddedObject(realm, (AIUserDataPrescriber) obj, (AIUserDataPrescriber) newObject, cache, flags);
            } else if (clazz.equals(AIUserData.class)) {
                com_dornebex_albusair_models_core_AIUserDataRealmProxy.updateEmbeddedObject(realm, (AIUserData) obj, (AIUserData) newObject, cache, flags);
            } else if (clazz.equals(AIDataPrescriber.class)) {
                com_dornebex_albusair_models_core_AIDataPrescriberRealmProxy.updateEmbeddedObject(realm, (AIDataPrescriber) obj, (AIDataPrescriber) newObject, cache, flags);
            } else {
                // Reaching this test means the class matched none of the known model classes
                // except possibly AIData. Anything else, including a class outside this module, is
                // reported as having no proxy instead of being treated as non-embedded.
                if (!clazz.equals(AIData.class)) {
                    // This exception differs from the not-embedded one above. It signals an
                    // unknown class, not a known class used in the wrong way.
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
                // AIData is handled last so that the unknown-class check can sit directly before
                // it. Only a value that passed that guard reaches this cast.
                com_dornebex_albusair_models_core_AIDataRealmProxy.updateEmbeddedObject(realm, (AIData) obj, (AIData) newObject, cache, flags);
            }
        }
    }

}
