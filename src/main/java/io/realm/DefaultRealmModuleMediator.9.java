package io.realm;

import com.dornebex.albusair.models.core.AIData;
import com.dornebex.albusair.models.core.AIDataPrescriber;
import com.dornebex.albusair.models.core.AIUserData;
import com.dornebex.albusair.models.core.AIUserDataPrescriber;
import com.dornebex.albusair.models.core.Absence;
import com.dornebex.albusair.models.core.Cabinet;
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/*
 * Maps each Realm model class of the app to its generated proxy class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates the proxy object for a model class, bound to one row of the given realm. Every call
     * builds a new proxy and nothing is cached, so two calls for the same row give two separate
     * objects. The class must be one of the models listed below, matched exactly; any other class,
     * including a subclass of a listed model, ends in the exception at the bottom.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from the current thread, so concurrent calls on different threads do
        // not see each other's realm, row or column info.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The proxies are built with no arguments, so the realm, row, column info,
            // default-value flag and excluded fields reach them only through this context. It must
            // therefore be filled before any constructor below runs. The cast of baseRealm happens
            // inside the try, so a wrong argument type still leads to the clear in finally.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This runs after the context is set and inside the try. A rejected class therefore
            // still passes through finally and leaves no stale row behind for the next object
            // created on this thread.
            checkClass(clazz);

            // Each model appears once and is matched with equals, not isAssignableFrom, so the
            // order of the branches has no effect on the result. A new model needs its own branch
            // here, or creating it ends in the missing-proxy exception. The proxy name cannot be
            // derived from the model name: the suffix varies and some names differ outright. When
            // renaming either side, keep each pairing exactly as listed. clazz.cast throws
            // ClassCastException if a listed proxy is not a subtype of its model, so a wrong
            // pairing fails at this call rather than later.
            if (clazz.equals(RallenoWorkAccident.class)) {
                return clazz.cast(new io.realm.RallenoWorkAccidentSchema());
            } else if (clazz.equals(RallenoMutualRight.class)) {
                return clazz.cast(new io.realm.RallenoMutualRightRealmProxy());
            } else if (clazz.equals(RallenoMutual.class)) {
                return clazz.cast(new io.realm.RallenoMutualRealmProxy());
            } else if (clazz.equals(RallenoFamilyAmoService.class)) {
                return clazz.cast(new io.realm.RallenoFamilyAmoServiceRealmProxy());
            } else if (clazz.equals(RallenoCoverage.class)) {
                return clazz.cast(new io.realm.RallenoCoverageRealmProxy());
            } else if (clazz.equals(RallenoBeneficiaryRuf.class)) {
                return clazz.cast(new io.realm.RallenoBeneficiaryRufRealmProxy());
            } else if (clazz.equals(RallenoBeneficiary.class)) {
                return clazz.cast(new io.realm.RallenoBeneficiaryRealmProxy());
            } else if (clazz.equals(RallenoAmoRight.class)) {
                return clazz.cast(new io.realm.RallenoAmoRightRealmProxy());
            } else if (clazz.equals(RallenoAmc.class)) {
                return clazz.cast(new io.realm.RallenoAmcProxy());
            } else if (clazz.equals(Ralleno.class)) {
                return clazz.cast(new io.realm.RallenoRealmProxy());
            } else if (clazz.equals(TimelineTag.class)) {
                return clazz.cast(new io.realm.TimelineTagRealmProxy());
            } else if (clazz.equals(TimelineOptionsItem.class)) {
                return clazz.cast(new io.realm.TimelineOptionsItemRealmProxy());
            } else if (clazz.equals(TimelineItemVisibility.class)) {
                return clazz.cast(new io.realm.TimelineItemVisibilitySchema());
            } else if (clazz.equals(TimelineItemTag.class)) {
                return clazz.cast(new io.realm.TimelineItemTagSchema());
            } else if (clazz.equals(TimelineItemDefinition.class)) {
                return clazz.cast(new io.realm.TimelineItemDefinitionProxy());
            } else if (clazz.equals(TimelineItem.class)) {
                return clazz.cast(new io.realm.TimelineItemRealmProxy());
            } else if (clazz.equals(PatientMedicalInfoSignature.class)) {
                return clazz.cast(new io.realm.PatientMedicalInfoSignatureRealmProxy());
            } else if (clazz.equals(PatientMedicalInfo.class)) {
                return clazz.cast(new io.realm.PatientMedicalInfoRealmProxy());
            } else if (clazz.equals(SystemProperty.class)) {
                return clazz.cast(new io.realm.SystemPropertyRealmProxy());
            } else if (clazz.equals(SyncDates.class)) {
                return clazz.cast(new io.realm.SyncDatesRealmProxy());
            } else if (clazz.equals(DraftMetadata.class)) {
                return clazz.cast(new io.realm.DraftMetadataRealmProxy());
            } else if (clazz.equals(ChecklistMetadata.class)) {
                return clazz.cast(new io.realm.ChecklistMetadataSchema());
            } else if (clazz.equals(ChecklistItem.class)) {
                return clazz.cast(new io.realm.ChecklistItemSchema());
            } else if (clazz.equals(RdvTreatmentCare.class)) {
                return clazz.cast(new io.realm.RdvTreatmentCareSchema());
            } else if (clazz.equals(Rdv.class)) {
                return clazz.cast(new io.realm.RdvRealmProxy());
            } else if (clazz.equals(Planning.class)) {
                return clazz.cast(new io.realm.PlanningSchema());
            } else if (clazz.equals(WithoutNgapTreatmentCareInfo.class)) {
                return clazz.cast(new io.realm.WithoutNgapTreatmentCareInfoRealmProxy());
            } else if (clazz.equals(TreatmentWorkAccident.class)) {
                return clazz.cast(new io.realm.TreatmentWorkAccidentRealmProxy());
            } else if (clazz.equals(TreatmentInterval.class)) {
                return clazz.cast(new io.realm.TreatmentIntervalRealmProxy());
            } else if (clazz.equals(TreatmentCareAgreement.class)) {
                return clazz.cast(new io.realm.TreatmentCareAgreementSchema());
            } else if (clazz.equals(TreatmentCare.class)) {
                return clazz.cast(new io.realm.TreatmentCareRealmProxy());
            } else if (clazz.equals(Treatment.class)) {
                return clazz.cast(new io.realm.TreatmentRealmProxy());
            } else if (clazz.equals(WeltaRia.class)) {
                return clazz.cast(new io.realm.WeltaRiaSchema());
            } else if (clazz.equals(SpecialitySaturdayIncrease.class)) {
                return clazz.cast(new io.realm.SpecialitySaturdayIncreaseProxy());
            } else if (clazz.equals(RdvAssociation.class)) {
                return clazz.cast(new io.realm.RdvAssociationRealmProxy());
            } else if (clazz.equals(PublicHoliday.class)) {
                return clazz.cast(new io.realm.PublicHolidaySchema());
            } else if (clazz.equals(Prescription.class)) {
                return clazz.cast(new io.realm.PrescriptionRealmProxy());
            } else if (clazz.equals(Oct.class)) {
                return clazz.cast(new io.realm.OctRealmProxy());
            } else if (clazz.equals(NgapRule.class)) {
                return clazz.cast(new io.realm.NgapRuleRealmProxy());
            } else if (clazz.equals(NgapArticle.class)) {
                return clazz.cast(new io.realm.NgapArticleRealmProxy());
            } else if (clazz.equals(Ngap.class)) {
                return clazz.cast(new io.realm.NgapRealmProxy());
            } else if (clazz.equals(BDK.class)) {
                return clazz.cast(new io.realm.BDKSchema());
            } else if (clazz.equals(MelviRelSpeciality.class)) {
                return clazz.cast(new io.realm.MelviRelSpecialityProxy());
            } else if (clazz.equals(MelviRelAllowance.class)) {
                return clazz.cast(new io.realm.MelviRelAllowanceRealmProxy());
            } else if (clazz.equals(MelviRel.class)) {
                return clazz.cast(new io.realm.MelviRelProxy());
            } else if (clazz.equals(AllowanceSpeciality.class)) {
                return clazz.cast(new io.realm.AllowanceSpecialityProxy());
            } else if (clazz.equals(AllowanceQualifier.class)) {
                return clazz.cast(new io.realm.AllowanceQualifierRealmProxy());
            } else if (clazz.equals(AllowancePrice.class)) {
                return clazz.cast(new io.realm.AllowancePriceProxy());
            } else if (clazz.equals(AllowanceIkAbatement.class)) {
                return clazz.cast(new io.realm.AllowanceIkAbatementSchema());
            } else if (clazz.equals(AllowanceDiverse.class)) {
                return clazz.cast(new io.realm.AllowanceDiverseSchema());
            } else if (clazz.equals(AllowanceBeneficiary.class)) {
                return clazz.cast(new io.realm.AllowanceBeneficiaryRealmProxy());
            } else if (clazz.equals(AllowanceAssociation.class)) {
                return clazz.cast(new io.realm.AllowanceAssociationRealmProxy());
            } else if (clazz.equals(Allowance.class)) {
                return clazz.cast(new io.realm.AllowanceRealmProxy());
            } else if (clazz.equals(ReadMessage.class)) {
                return clazz.cast(new io.realm.ReadMessageSchema());
            } else if (clazz.equals(LocalMessage.class)) {
                return clazz.cast(new io.realm.LocalMessageRealmProxy());
            } else if (clazz.equals(IgnoredMessage.class)) {
                return clazz.cast(new io.realm.IgnoredMessageSchema());
            } else if (clazz.equals(SecuredFseDre.class)) {
                return clazz.cast(new io.realm.SecuredFseDreSchema());
            } else if (clazz.equals(InvoiceToSecure.class)) {
                return clazz.cast(new io.realm.InvoiceToSecureRealmProxy());
            } else if (clazz.equals(InvoiceItem.class)) {
                return clazz.cast(new io.realm.InvoiceItemRealmProxy());
            } else if (clazz.equals(Invoice.class)) {
                return clazz.cast(new io.realm.InvoiceSchema());
            } else if (clazz.equals(FseHeadingMetadata.class)) {
                return clazz.cast(new io.realm.FseHeadingMetadataRealmProxy());
            } else if (clazz.equals(FseDreDesynchroToSecure.class)) {
                return clazz.cast(new io.realm.FseDreDesynchroToSecureRealmProxy());
            } else if (clazz.equals(FseDre.class)) {
                return clazz.cast(new io.realm.FseDreSchema());
            } else if (clazz.equals(SubstituteParameter.class)) {
                return clazz.cast(new io.realm.SubstituteParameterSchema());
            } else if (clazz.equals(StsParameter.class)) {
                return clazz.cast(new io.realm.StsParameterRealmProxy());
            } else if (clazz.equals(PrescriptionParameter.class)) {
                return clazz.cast(new io.realm.PrescriptionParameterRealmProxy());
            } else if (clazz.equals(InvoicingParameter.class)) {
                return clazz.cast(new io.realm.InvoicingParameterRealmProxy());
            } else if (clazz.equals(CndaParameter.class)) {
                return clazz.cast(new io.realm.CndaParameterRealmProxy());
            } else if (clazz.equals(AgendaAndPlanningParameter.class)) {
                return clazz.cast(new io.realm.AgendaAndPlanningParameterRealmProxy());
            } else if (clazz.equals(Pmss.class)) {
                return clazz.cast(new io.realm.PmssSchema());
            } else if (clazz.equals(AmoSupport.class)) {
                return clazz.cast(new io.realm.AmoSupportSchema());
            } else if (clazz.equals(AmoRegimeCoveringAtRisk.class)) {
                return clazz.cast(new io.realm.AmoRegimeCoveringAtRiskSchema());
            } else if (clazz.equals(AmoRegimeAcceptingAtFse.class)) {
                return clazz.cast(new io.realm.AmoRegimeAcceptingAtFseRealmProxy());
            } else if (clazz.equals(AmoRefusingAvpFse.class)) {
                return clazz.cast(new io.realm.AmoRefusingAvpFseRealmProxy());
            } else if (clazz.equals(AmoCodification.class)) {
                return clazz.cast(new io.realm.AmoCodificationRealmProxy());
            } else if (clazz.equals(AmoAllowingAtFseSending.class)) {
                return clazz.cast(new io.realm.AmoAllowingAtFseSendingRealmProxy());
            } else if (clazz.equals(Amo.class)) {
                return clazz.cast(new io.realm.AmoSchema());
            } else if (clazz.equals(AmcSupportFormula.class)) {
                return clazz.cast(new io.realm.AmcSupportFormulaProxy());
            } else if (clazz.equals(AmcSupport.class)) {
                return clazz.cast(new io.realm.AmcSupportProxy());
            } else if (clazz.equals(AmcGrouping.class)) {
                return clazz.cast(new io.realm.AmcGroupingRealmProxy());
            } else if (clazz.equals(SelmeLixParam.class)) {
                return clazz.cast(new io.realm.SelmeLixParamRealmProxy());
            } else if (clazz.equals(SelmeLix.class)) {
                return clazz.cast(new io.realm.SelmeLixRealmProxy());
            } else if (clazz.equals(AmcCorrespondence.class)) {
                return clazz.cast(new io.realm.AmcCorrespondenceRealmProxy());
            } else if (clazz.equals(AmcConvention.class)) {
                return clazz.cast(new io.realm.AmcConventionRealmProxy());
            } else if (clazz.equals(Amc.class)) {
                // Amc is paired with the proxy name ending in 2, not with an AmcRealmProxy. Keep
                // this name when editing the Amc entry.
                return clazz.cast(new io.realm.AmcRealmProxy2());
            } else if (clazz.equals(Zone.class)) {
                return clazz.cast(new io.realm.ZoneSchema());
            } else if (clazz.equals(VoiceMessage.class)) {
                return clazz.cast(new io.realm.VoiceMessageRealmProxy());
            } else if (clazz.equals(UserParameter.class)) {
                return clazz.cast(new io.realm.UserParameterProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new io.realm.UserRealmProxy());
            } else if (clazz.equals(Prescriber.class)) {
                return clazz.cast(new io.realm.PrescriberRealmProxy());
            } else if (clazz.equals(PostItHp.class)) {
                return clazz.cast(new io.realm.PostItHpRealmProxy());
            } else if (clazz.equals(PostIt.class)) {
                return clazz.cast(new io.realm.PostItSchema());
            } else if (clazz.equals(PatientPeriod.class)) {
                return clazz.cast(new io.realm.PatientPeriodRealmProxy());
            } else if (clazz.equals(PatientContact.class)) {
                return clazz.cast(new io.realm.PatientContactProxy());
            } else if (clazz.equals(Patient.class)) {
                return clazz.cast(new io.realm.PatientRealmProxy());
            } else if (clazz.equals(MediaMetaData.class)) {
                return clazz.cast(new io.realm.MediaMetaDataProxy());
            } else if (clazz.equals(Locality.class)) {
                return clazz.cast(new io.realm.LocalityRealmProxy());
            } else if (clazz.equals(KeyValueObject.class)) {
                return clazz.cast(new io.realm.KeyValueObjectSchema());
            } else if (clazz.equals(HpSmartcardContext.class)) {
                return clazz.cast(new io.realm.HpSmartcardContextSchema());
            } else if (clazz.equals(HpSmartcard.class)) {
                return clazz.cast(new io.realm.HpSmartcardProxy());
            } else if (clazz.equals(HpExecute.class)) {
                return clazz.cast(new io.realm.HpExecuteRealmProxy());
            } else if (clazz.equals(CabinetPractitioner.class)) {
                // CabinetPractitioner is paired with a proxy whose name does not contain the model
                // name. Search by this proxy name, not the model name, when tracing the pairing.
                return clazz.cast(new io.realm.HealthProfessionalRealmProxy());
            } else if (clazz.equals(Document.class)) {
                return clazz.cast(new io.realm.DocumentSchema());
            } else if (clazz.equals(Cabinet.class)) {
                return clazz.cast(new io.realm.CabinetSchema());
            } else if (clazz.equals(Absence.class)) {
                return clazz.cast(new io.realm.AbsenceSchema());
            } else if (clazz.equals(AIUserDataPrescriber.class)) {
                return clazz.cast(new io.realm.AIUserDataPrescriberRealmProxy());
            } else if (clazz.equals(AIUserData.class)) {
                return clazz.cast(new io.realm.AIUserDataProxy());
            } else if (clazz.equals(AIDataPrescriber.class)) {
                return clazz.cast(new io.realm.AIDataPrescriberProxy());
            } else if (clazz.equals(AIData.class)) {
                return clazz.cast(new io.realm.AIDataRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit, normal or exceptional, stops a later construction on this
            // thread from picking up this call's realm and row. The proxy has already read what it
            // needs, so clearing does not affect the object being returned.
            objectContext.clear();
        }
    }

    /**
     * Always true for this mediator, with no check. The Realm runtime reads it to learn that the
     * Realm transformer was applied to the model classes of this module.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
