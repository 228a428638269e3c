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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/**
 * Mediator for the default Realm module. It links each model class to its schema entry and
 * resolves model classes from their names. Both methods below must list the same 109 model
 * classes. If a class appears in only one of them, name lookup and the expected schema will
 * disagree about which models exist.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Turns a schema class name back into its model class. Every accepted string is exactly the
     * simple name of the class it returns, for example "Ralleno" returns Ralleno.class. Any other
     * input, including a different letter case, ends in the exception at the bottom.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The shared name check runs before any comparison, so whatever it rejects never reaches
        // the chain below.
        checkClassName(className);
        // String.equals compares whole strings, so the order of the branches does not change the
        // result. "RallenoWorkAccident" can never be taken for "Ralleno", or the reverse. An unknown
        // name is compared against all 109 entries before it reaches the exception.
        if (className.equals("RallenoWorkAccident")) {
            return RallenoWorkAccident.class;
        }
        if (className.equals("RallenoMutualRight")) {
            return RallenoMutualRight.class;
        }
        if (className.equals("RallenoMutual")) {
            return RallenoMutual.class;
        }
        if (className.equals("RallenoFamilyAmoService")) {
            return RallenoFamilyAmoService.class;
        }
        if (className.equals("RallenoCoverage")) {
            return RallenoCoverage.class;
        }
        if (className.equals("RallenoBeneficiaryRuf")) {
            return RallenoBeneficiaryRuf.class;
        }
        if (className.equals("RallenoBeneficiary")) {
            return RallenoBeneficiary.class;
        }
        if (className.equals("RallenoAmoRight")) {
            return RallenoAmoRight.class;
        }
        if (className.equals("RallenoAmc")) {
            return RallenoAmc.class;
        }
        // "Ralleno" is tested after the longer names that start with it. This order is only a
        // convention. Inserting a branch anywhere else would also work, because each test is
        // exact.
        if (className.equals("Ralleno")) {
            return Ralleno.class;
        }
        if (className.equals("TimelineTag")) {
            return TimelineTag.class;
        }
        if (className.equals("TimelineOptionsItem")) {
            return TimelineOptionsItem.class;
        }
        if (className.equals("TimelineItemVisibility")) {
            return TimelineItemVisibility.class;
        }
        if (className.equals("TimelineItemTag")) {
            return TimelineItemTag.class;
        }
        if (className.equals("TimelineItemDefinition")) {
            return TimelineItemDefinition.class;
        }
        if (className.equals("TimelineItem")) {
            return TimelineItem.class;
        }
        if (className.equals("PatientMedicalInfoSignature")) {
            return PatientMedicalInfoSignature.class;
        }
        if (className.equals("PatientMedicalInfo")) {
            return PatientMedicalInfo.class;
        }
        if (className.equals("SystemProperty")) {
            return SystemProperty.class;
        }
        if (className.equals("SyncDates")) {
            return SyncDates.class;
        }
        if (className.equals("DraftMetadata")) {
            return DraftMetadata.class;
        }
        if (className.equals("ChecklistMetadata")) {
            return ChecklistMetadata.class;
        }
        if (className.equals("ChecklistItem")) {
            return ChecklistItem.class;
        }
        if (className.equals("RdvTreatmentCare")) {
            return RdvTreatmentCare.class;
        }
        if (className.equals("Rdv")) {
            return Rdv.class;
        }
        if (className.equals("Planning")) {
            return Planning.class;
        }
        if (className.equals("WithoutNgapTreatmentCareInfo")) {
            return WithoutNgapTreatmentCareInfo.class;
        }
        if (className.equals("TreatmentWorkAccident")) {
            return TreatmentWorkAccident.class;
        }
        if (className.equals("TreatmentInterval")) {
            return TreatmentInterval.class;
        }
        if (className.equals("TreatmentCareAgreement")) {
            return TreatmentCareAgreement.class;
        }
        // TreatmentCare and Treatment are tested here, after TreatmentCareAgreement. Each string
        // still matches only its own class.
        if (className.equals("TreatmentCare")) {
            return TreatmentCare.class;
        }
        if (className.equals("Treatment")) {
            return Treatment.class;
        }
        if (className.equals("WeltaRia")) {
            return WeltaRia.class;
        }
        if (className.equals("SpecialitySaturdayIncrease")) {
            return SpecialitySaturdayIncrease.class;
        }
        if (className.equals("RdvAssociation")) {
            return RdvAssociation.class;
        }
        if (className.equals("PublicHoliday")) {
            return PublicHoliday.class;
        }
        if (className.equals("Prescription")) {
            return Prescription.class;
        }
        if (className.equals("Oct")) {
            return Oct.class;
        }
        if (className.equals("NgapRule")) {
            return NgapRule.class;
        }
        if (className.equals("NgapArticle")) {
            return NgapArticle.class;
        }
        if (className.equals("Ngap")) {
            return Ngap.class;
        }
        if (className.equals("BDK")) {
            return BDK.class;
        }
        if (className.equals("MelviRelSpeciality")) {
            return MelviRelSpeciality.class;
        }
        if (className.equals("MelviRelAllowance")) {
            return MelviRelAllowance.class;
        }
        if (className.equals("MelviRel")) {
            return MelviRel.class;
        }
        if (className.equals("AllowanceSpeciality")) {
            return AllowanceSpeciality.class;
        }
        if (className.equals("AllowanceQualifier")) {
            return AllowanceQualifier.class;
        }
        if (className.equals("AllowancePrice")) {
            return AllowancePrice.class;
        }
        if (className.equals("AllowanceIkAbatement")) {
            return AllowanceIkAbatement.class;
        }
        if (className.equals("AllowanceDiverse")) {
            return AllowanceDiverse.class;
        }
        if (className.equals("AllowanceBeneficiary")) {
            return AllowanceBeneficiary.class;
        }
        if (className.equals("AllowanceAssociation")) {
            return AllowanceAssociation.class;
        }
        // "Allowance" follows its eight longer Allowance* names. This is the same convention used
        // for the Ralleno, Amo, Amc and Hp groups.
        if (className.equals("Allowance")) {
            return Allowance.class;
        }
        if (className.equals("ReadMessage")) {
            return ReadMessage.class;
        }
        if (className.equals("LocalMessage")) {
            return LocalMessage.class;
        }
        if (className.equals("IgnoredMessage")) {
            return IgnoredMessage.class;
        }
        if (className.equals("SecuredFseDre")) {
            return SecuredFseDre.class;
        }
        if (className.equals("InvoiceToSecure")) {
            return InvoiceToSecure.class;
        }
        if (className.equals("InvoiceItem")) {
            return InvoiceItem.class;
        }
        if (className.equals("Invoice")) {
            return Invoice.class;
        }
        if (className.equals("FseHeadingMetadata")) {
            return FseHeadingMetadata.class;
        }
        if (className.equals("FseDreDesynchroToSecure")) {
            return FseDreDesynchroToSecure.class;
        }
        if (className.equals("FseDre")) {
            return FseDre.class;
        }
        if (className.equals("SubstituteParameter")) {
            return SubstituteParameter.class;
        }
        if (className.equals("StsParameter")) {
            return StsParameter.class;
        }
        if (className.equals("PrescriptionParameter")) {
            return PrescriptionParameter.class;
        }
        if (className.equals("InvoicingParameter")) {
            return InvoicingParameter.class;
        }
        if (className.equals("CndaParameter")) {
            return CndaParameter.class;
        }
        if (className.equals("AgendaAndPlanningParameter")) {
            return AgendaAndPlanningParameter.class;
        }
        if (className.equals("Pmss")) {
            return Pmss.class;
        }
        if (className.equals("AmoSupport")) {
            return AmoSupport.class;
        }
        if (className.equals("AmoRegimeCoveringAtRisk")) {
            return AmoRegimeCoveringAtRisk.class;
        }
        if (className.equals("AmoRegimeAcceptingAtFse")) {
            return AmoRegimeAcceptingAtFse.class;
        }
        if (className.equals("AmoRefusingAvpFse")) {
            return AmoRefusingAvpFse.class;
        }
        if (className.equals("AmoCodification")) {
            return AmoCodification.class;
        }
        if (className.equals("AmoAllowingAtFseSending")) {
            return AmoAllowingAtFseSending.class;
        }
        if (className.equals("Amo")) {
            return Amo.class;
        }
        if (className.equals("AmcSupportFormula")) {
            return AmcSupportFormula.class;
        }
        if (className.equals("AmcSupport")) {
            return AmcSupport.class;
        }
        if (className.equals("AmcGrouping")) {
            return AmcGrouping.class;
        }
        if (className.equals("SelmeLixParam")) {
            return SelmeLixParam.class;
        }
        if (className.equals("SelmeLix")) {
            return SelmeLix.class;
        }
        if (className.equals("AmcCorrespondence")) {
            return AmcCorrespondence.class;
        }
        if (className.equals("AmcConvention")) {
            return AmcConvention.class;
        }
        if (className.equals("Amc")) {
            return Amc.class;
        }
        if (className.equals("Zone")) {
            return Zone.class;
        }
        if (className.equals("VoiceMessage")) {
            return VoiceMessage.class;
        }
        if (className.equals("UserParameter")) {
            return UserParameter.class;
        }
        if (className.equals("User")) {
            return User.class;
        }
        if (className.equals("Prescriber")) {
            return Prescriber.class;
        }
        if (className.equals("PostItHp")) {
            return PostItHp.class;
        }
        if (className.equals("PostIt")) {
            return PostIt.class;
        }
        if (className.equals("PatientPeriod")) {
            return PatientPeriod.class;
        }
        if (className.equals("PatientContact")) {
            return PatientContact.class;
        }
        if (className.equals("Patient")) {
            return Patient.class;
        }
        if (className.equals("MediaMetaData")) {
            return MediaMetaData.class;
        }
        if (className.equals("Locality")) {
            return Locality.class;
        }
        if (className.equals("KeyValueObject")) {
            return KeyValueObject.class;
        }
        if (className.equals("HpSmartcardContext")) {
            return HpSmartcardContext.class;
        }
        if (className.equals("HpSmartcard")) {
            return HpSmartcard.class;
        }
        if (className.equals("HpExecute")) {
            return HpExecute.class;
        }
        if (className.equals("Hp")) {
            return Hp.class;
        }
        if (className.equals("Document")) {
            return Document.class;
        }
        if (className.equals("Cabinet")) {
            return Cabinet.class;
        }
        if (className.equals("Absence")) {
            return Absence.class;
        }
        // The four AI* models are the last branches. A new model can go anywhere in the chain, but
        // it also needs a matching put in the schema map below.
        if (className.equals("AIUserDataPrescriber")) {
            return AIUserDataPrescriber.class;
        }
        if (className.equals("AIUserData")) {
            return AIUserData.class;
        }
        if (className.equals("AIDataPrescriber")) {
            return AIDataPrescriber.class;
        }
        if (className.equals("AIData")) {
            return AIData.class;
        }
        // This is reached only when no branch matched. The method never returns null, so callers
        // get either a model class or the exception built from the unmatched name.
        throw getMissingProxyClassException(className);
    }

    /**
     * Builds the expected schema, keyed by model class. Each call creates a new HashMap and calls
     * every h() again. Callers therefore get their own map, and changing it does not affect later
     * calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // 109 equals the number of put calls below. HashMap rounds this capacity up to a 128-slot
        // table with a resize threshold of 96 (128 × 0.75), so the table grows once while the
        // entries go in. The final contents are the same either way.
        final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(109);
        // Each model class is paired with the result of one specific h() call. The helper names do
        // not follow the order of the list. For example, TreatmentCare goes with t4_2 and
        // Treatment with x4_2, while TreatmentCareAgreement goes with r4_2. Treat each put as one
        // unit when editing, and never re-pair keys and calls by their position.
        infoMap.put(RallenoWorkAccident.class, B5_2.h());
        infoMap.put(RallenoMutualRight.class, x5_2.h());
        infoMap.put(RallenoMutual.class, v5_2.h());
        infoMap.put(RallenoFamilyAmoService.class, t5_2.h());
        infoMap.put(RallenoCoverage.class, r5_2.h());
        infoMap.put(RallenoBeneficiaryRuf.class, p5_2.h());
        infoMap.put(RallenoBeneficiary.class, n5_2.h());
        infoMap.put(RallenoAmoRight.class, l5_2.h());
        infoMap.put(RallenoAmc.class, j5_2.h());
        // Ralleno is put after its nine related classes. HashMap keeps no insertion order, so the
        // order of the puts has no effect on lookups or on iteration.
        infoMap.put(Ralleno.class, z5_2.h());
        infoMap.put(TimelineTag.class, h5_2.h());
        infoMap.put(TimelineOptionsItem.class, f5_2.h());
        infoMap.put(TimelineItemVisibility.class, d5_2.h());
        infoMap.put(TimelineItemTag.class, b5_2.h());
        infoMap.put(TimelineItemDefinition.class, X4_2.h());
        infoMap.put(TimelineItem.class, Z4_2.h());
        infoMap.put(PatientMedicalInfoSignature.class, V4_2.h());
        infoMap.put(PatientMedicalInfo.class, T4_2.h());
        infoMap.put(SystemProperty.class, R4_2.h());
        infoMap.put(SyncDates.class, P4_2.h());
        infoMap.put(DraftMetadata.class, N4_2.h());
        infoMap.put(ChecklistMetadata.class, L4_2.h());
        infoMap.put(ChecklistItem.class, J4_2.h());
        infoMap.put(RdvTreatmentCare.class, H4_2.h());
        infoMap.put(Rdv.class, F4_2.h());
        infoMap.put(Planning.class, D4_2.h());
        infoMap.put(WithoutNgapTreatmentCareInfo.class, B4_2.h());
        infoMap.put(TreatmentWorkAccident.class, z4_2.h());
        infoMap.put(TreatmentInterval.class, v4_2.h());
        infoMap.put(TreatmentCareAgreement.class, r4_2.h());
        // TreatmentCare is paired with t4_2 here even though the put just above uses r4_2.
        // Swapping the two calls would give each class the other's schema, and the compiler would
        // not complain.
        infoMap.put(TreatmentCare.class, t4_2.h());
        infoMap.put(Treatment.class, x4_2.h());
        infoMap.put(WeltaRia.class, p4_2.h());
        infoMap.put(SpecialitySaturdayIncrease.class, n4_2.h());
        infoMap.put(RdvAssociation.class, l4_2.h());
        infoMap.put(PublicHoliday.class, j4_2.h());
        infoMap.put(Prescription.class, h4_2.h());
        infoMap.put(Oct.class, f4_2.h());
        infoMap.put(NgapRule.class, d4_2.h());
        // NgapArticle uses Z3_2 and Ngap uses b4_2. Here, too, the letter sequence does not follow
        // the model names.
        infoMap.put(NgapArticle.class, Z3_2.h());
        infoMap.put(Ngap.class, b4_2.h());
        infoMap.put(BDK.class, X3_2.h());
        infoMap.put(MelviRelSpeciality.class, V3_2.h());
        infoMap.put(MelviRelAllowance.class, R3_2.h());
        infoMap.put(MelviRel.class, T3_2.h());
        infoMap.put(AllowanceSpeciality.class, P3_2.h());
        infoMap.put(AllowanceQualifier.class, L3_2.h());
        infoMap.put(AllowancePrice.class, J3_2.h());
        infoMap.put(AllowanceIkAbatement.class, H3_2.h());
        infoMap.put(AllowanceDiverse.class, F3_2.h());
        infoMap.put(AllowanceBeneficiary.class, D3_2.h());
        infoMap.put(AllowanceAssociation.class, B3_2.h());
        // Allowance is put after its seven Allowance* relatives and uses N3_2, which sits outside
        // their sequence.
        infoMap.put(Allowance.class, N3_2.h());
        infoMap.put(ReadMessage.class, z3_2.h());
        infoMap.put(LocalMessage.class, x3_2.h());
        infoMap.put(IgnoredMessage.class, v3_2.h());
        infoMap.put(SecuredFseDre.class, t3_2.h());
        infoMap.put(InvoiceToSecure.class, r3_2.h());
        infoMap.put(InvoiceItem.class, n3_2.h());
        // Invoice is put after InvoiceItem. The pairing is the same as in getClazzImpl, only in a
        // different order.
        infoMap.put(Invoice.class, p3_2.h());
        infoMap.put(FseHeadingMetadata.class, l3_2.h());
        infoMap.put(FseDreDesynchroToSecure.class, h3_2.h());
        infoMap.put(FseDre.class, j3_2.h());
        infoMap.put(SubstituteParameter.class, f3_2.h());
        infoMap.put(StsParameter.class, d3_2.h());
        infoMap.put(PrescriptionParameter.class, b3_2.h());
        infoMap.put(InvoicingParameter.class, Z2_2.h());
        infoMap.put(CndaParameter.class, X2_2.h());
        infoMap.put(AgendaAndPlanningParameter.class, V2_2.h());
        infoMap.put(Pmss.class, T2_2.h());
        infoMap.put(AmoSupport.class, R2_2.h());
        infoMap.put(AmoRegimeCoveringAtRisk.class, P2_2.h());
        infoMap.put(AmoRegimeAcceptingAtFse.class, N2_2.h());
        infoMap.put(AmoRefusingAvpFse.class, L2_2.h());
        infoMap.put(AmoCodification.class, H2_2.h());
        infoMap.put(AmoAllowingAtFseSending.class, F2_2.h());
        // Amo follows the six Amo* classes before it and uses J2_2, which is not next to their
        // helpers.
        infoMap.put(Amo.class, J2_2.h());
        infoMap.put(AmcSupportFormula.class, B2_2.h());
        infoMap.put(AmcSupport.class, D2_2.h());
        infoMap.put(AmcGrouping.class, x2_2.h());
        infoMap.put(SelmeLixParam.class, t2_2.h());
        infoMap.put(SelmeLix.class, v2_2.h());
        infoMap.put(AmcCorrespondence.class, r2_2.h());
        infoMap.put(AmcConvention.class, p2_2.h());
        infoMap.put(Amc.class, z2_2.h());
        infoMap.put(Zone.class, n2_2.h());
        infoMap.put(VoiceMessage.class, l2_2.h());
        infoMap.put(UserParameter.class, h2_2.h());
        infoMap.put(User.class, j2_2.h());
        infoMap.put(Prescriber.class, f2_2.h());
        infoMap.put(PostItHp.class, b2_2.h());
        infoMap.put(PostIt.class, d2_2.h());
        infoMap.put(PatientPeriod.class, X1_2.h());
        infoMap.put(PatientContact.class, V1_2.h());
        infoMap.put(Patient.class, Z1_2.h());
        infoMap.put(MediaMetaData.class, T1_2.h());
        infoMap.put(Locality.class, R1_2.h());
        infoMap.put(KeyValueObject.class, P1_2.h());
        infoMap.put(HpSmartcardContext.class, L1_2.h());
        infoMap.put(HpSmartcard.class, N1_2.h());
        // HpExecute and Hp (H1_2 and J1_2) are put after HpSmartcardContext and HpSmartcard (L1_2
        // and N1_2). Each pair holds on its own, whatever its position.
        infoMap.put(HpExecute.class, H1_2.h());
        infoMap.put(Hp.class, J1_2.h());
        infoMap.put(Document.class, F1_2.h());
        infoMap.put(Cabinet.class, D1_2.h());
        infoMap.put(Absence.class, B1_2.h());
        infoMap.put(AIUserDataPrescriber.class, x1_2.h());
        infoMap.put(AIUserData.class, z1_2.h());
        infoMap.put(AIDataPrescriber.class, t1_2.h());
        // This is the last of the 109 puts. Every key is a distinct class literal, so no put
        // replaces an earlier one. If a key were listed twice, HashMap would keep only the later
        // value and the map would hold 108 entries.
        infoMap.put(AIData.class, v1_2.h());
        // The map is returned as built and is not wrapped or copied. Its key set matches, one for
        // one, the classes getClazzImpl can return.
        return infoMap;
    }
}
