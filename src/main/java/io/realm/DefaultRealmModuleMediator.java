/*
 * Routes each per-model request of the Realm database library to the proxy class of the matching
 * model, and converts between model classes and schema names. The requests covered are building
 * column info and schemas, copying, detaching, inserting and instantiating. Nearly every method is
 * a long chain of exact Class.equals or String.equals tests, and in those chains input that
 * matches no branch ends in an exception from the base mediator, never in a null. copyOrUpdate, q,
 * createDetachedCopy and updateEmbeddedObject first recover the model class from the object, going
 * through getSuperclass for proxy instances. The only shared state is the static, read-only
 * modelClasses set, filled once at class load, and each chain keeps its own class list beside it.
 */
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Holds the model classes registered in the static block below, and getModelClasses hands out
     * this same instance on every call rather than a copy. It is filled once during class
     * initialization and never reassigned, so every mediator instance sees the same contents. None
     * of the dispatch methods below read it. Each keeps its own branch list, so a class can be in
     * this set and still have no branch in one of those chains, and that method then throws for
     * it.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // The initial capacity of 110 equals the number of classes added below. It only sizes the
        // table and does not limit the set, so a class added later still fits. Keep the number in
        // step with the list when models are added or removed.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(110);
        // HashSet.add ignores a class that is already present and returns false, so listing a
        // class twice would raise no error and leave the set one entry short of the number of add
        // lines. The order of these adds has no effect on lookups, and HashSet iteration order is
        // not tied to insertion order either.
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
        // CommonPrescriber is added here, but none of the name, embedding or dispatch chains below
        // tests for it. getModelClasses therefore reports it, getSimpleClassNameImpl and
        // isEmbedded send it to their exceptions, and hasPrimaryKeyImpl answers false for it.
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
        // Wrapping the set makes every write through modelClasses throw
        // UnsupportedOperationException, for example an add or clear by a caller of
        // getModelClasses. The view still reads through to the local HashSet, but that local goes
        // out of scope when the static block ends, so nothing can change the contents afterwards.
        modelClasses = Collections.unmodifiableSet(set);
    }


    // Picks the proxy for the model's class (the superclass when the model is already a proxy)
    // and delegates the copy-or-update to it.
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object's runtime class implements RealmObjectProxy and its superclass is the
        // model, while an unmanaged instance already has the model as its class. For example, an
        // unmanaged Rdv yields Rdv.class directly and a managed Rdv yields Rdv.class through its
        // superclass, so both take the same branch. The unchecked cast to Class<E> only satisfies
        // the type checker and tests nothing at run time.
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        // Every test uses equals, so only the exact class matches and a subclass of a model never
        // hits its parent's branch. That makes the order of the branches irrelevant to which one
        // runs. It only sets cost: the chain has 95 branches (one per model with a proxy here), so
        // RallenoWorkAccident takes one comparison and AIData, at the end, takes all 95.
        if (clazz.equals(RallenoWorkAccident.class)) {
            // Each branch repeats four steps. It looks up the model's ColumnInfo in the realm's
            // schema, downcasts it to the proxy's nested column-info type, downcasts obj to the
            // model, and passes update, cache and flags on unchanged. The result then goes through
            // clazz.cast, which lets null through and throws ClassCastException for anything that
            // is not an instance of clazz.
            return (E) clazz.cast(RallenoWorkAccidentRealmProxy.copyOrUpdate(realm, (RallenoWorkAccidentRealmProxy.RallenoWorkAccidentColumnInfo) realm.getSchema().getColumnInfo(RallenoWorkAccident.class), (RallenoWorkAccident) obj, update, cache, flags));
        } else if (clazz.equals(RallenoMutual.class)) {
            // update is handed to the proxy as received, and this method never reads it. Whether
            // an existing stored object is overwritten is decided inside the proxy's copyOrUpdate,
            // not by which branch is chosen here.
            return (E) clazz.cast(RallenoMutualRealmProxy.copyOrUpdate(realm, (RallenoMutualRealmProxy.RallenoMutualColumnInfo) realm.getSchema().getColumnInfo(RallenoMutual.class), (RallenoMutual) obj, update, cache, flags));
        } else if (clazz.equals(RallenoFamilyAmoService.class)) {
            // cache is the caller's own map, passed by reference to whichever proxy is chosen.
            // This method neither reads, copies nor clears it, so any entries the proxy adds are
            // still visible to the caller after the return.
            return (E) clazz.cast(RallenoFamilyAmoServiceRealmProxy.copyOrUpdate(realm, (RallenoFamilyAmoServiceRealmProxy.RallenoFamilyAmoServiceColumnInfo) realm.getSchema().getColumnInfo(RallenoFamilyAmoService.class), (RallenoFamilyAmoService) obj, update, cache, flags));
        } else if (clazz.equals(RallenoCoverage.class)) {
            // Each column-info type is nested in its proxy under a name of the proxy's own (RallenoCoverageColumnInfo
            // here, RallenoBeneficiaryRufColumnInfo below), so each branch names its proxy's type.
            return (E) clazz.cast(RallenoCoverageRealmProxy.copyOrUpdate(realm, (RallenoCoverageRealmProxy.RallenoCoverageColumnInfo) realm.getSchema().getColumnInfo(RallenoCoverage.class), (RallenoCoverage) obj, update, cache, flags));
        } else if (clazz.equals(RallenoBeneficiaryRuf.class)) {
            // flags is passed through untouched as well, so any import options the caller selected
            // reach the proxy unchanged. No branch adds, removes or checks a flag.
            return (E) clazz.cast(RallenoBeneficiaryRufRealmProxy.copyOrUpdate(realm, (RallenoBeneficiaryRufRealmProxy.RallenoBeneficiaryRufColumnInfo) realm.getSchema().getColumnInfo(RallenoBeneficiaryRuf.class), (RallenoBeneficiaryRuf) obj, update, cache, flags));
        } else if (clazz.equals(RallenoBeneficiary.class)) {
            return (E) clazz.cast(RallenoBeneficiaryRealmProxy.copyOrUpdate(realm, (RallenoBeneficiaryRealmProxy.RallenoBeneficiaryColumnInfo) realm.getSchema().getColumnInfo(RallenoBeneficiary.class), (RallenoBeneficiary) obj, update, cache, flags));
        } else if (clazz.equals(RallenoAmoRight.class)) {
            // realm.getSchema().getColumnInfo runs again on every call, because this class holds
            // no column-info field of its own. Any caching of the lookup would have to happen
            // inside the schema, not here.
            return (E) clazz.cast(RallenoAmoRightRealmProxy.copyOrUpdate(realm, (RallenoAmoRightRealmProxy.RallenoAmoRightColumnInfo) realm.getSchema().getColumnInfo(RallenoAmoRight.class), (RallenoAmoRight) obj, update, cache, flags));
        } else if (clazz.equals(RallenoAmc.class)) {
            return (E) clazz.cast(RallenoAmcRealmProxy.copyOrUpdate(realm, (RallenoAmcRealmProxy.RallenoAmcColumnInfo) realm.getSchema().getColumnInfo(RallenoAmc.class), (RallenoAmc) obj, update, cache, flags));
        } else if (clazz.equals(Ralleno.class)) {
            // A Ralleno object fails the eight Ralleno-prefixed tests above before this one
            // matches, so it takes nine comparisons in all. A RallenoWorkAccident object takes
            // one.
            return (E) clazz.cast(RallenoRealmProxy.copyOrUpdate(realm, (RallenoRealmProxy.RallenoColumnInfo) realm.getSchema().getColumnInfo(Ralleno.class), (Ralleno) obj, update, cache, flags));
        } else if (clazz.equals(TimelineTag.class)) {
            // The column-info cast in each branch must name the same proxy as the call that
            // follows it. If the two drifted apart, the cast would throw ClassCastException before
            // the copy began.
            return (E) clazz.cast(TimelineTagRealmProxy.copyOrUpdate(realm, (TimelineTagRealmProxy.TimelineTagColumnInfo) realm.getSchema().getColumnInfo(TimelineTag.class), (TimelineTag) obj, update, cache, flags));
        } else if (clazz.equals(TimelineOptionsItem.class)) {
            return (E) clazz.cast(TimelineOptionsItemRealmProxy.copyOrUpdate(realm, (TimelineOptionsItemRealmProxy.TimelineOptionsItemColumnInfo) realm.getSchema().getColumnInfo(TimelineOptionsItem.class), (TimelineOptionsItem) obj, update, cache, flags));
        } else if (clazz.equals(TimelineItemVisibility.class)) {
            return (E) clazz.cast(TimelineItemVisibilityRealmProxy.copyOrUpdate(realm, (TimelineItemVisibilityRealmProxy.TimelineItemVisibilityColumnInfo) realm.getSchema().getColumnInfo(TimelineItemVisibility.class), (TimelineItemVisibility) obj, update, cache, flags));
        } else if (clazz.equals(TimelineItemTag.class)) {
            return (E) clazz.cast(TimelineItemTagRealmProxy.copyOrUpdate(realm, (TimelineItemTagRealmProxy.TimelineItemTagColumnInfo) realm.getSchema().getColumnInfo(TimelineItemTag.class), (TimelineItemTag) obj, update, cache, flags));
        } else if (clazz.equals(PatientMedicalInfoSignature.class)) {
            return (E) clazz.cast(PatientMedicalInfoSignatureRealmProxy.copyOrUpdate(realm, (PatientMedicalInfoSignatureRealmProxy.PatientMedicalInfoSignatureColumnInfo) realm.getSchema().getColumnInfo(PatientMedicalInfoSignature.class), (PatientMedicalInfoSignature) obj, update, cache, flags));
        } else if (clazz.equals(PatientMedicalInfo.class)) {
            return (E) clazz.cast(PatientMedicalInfoRealmProxy.copyOrUpdate(realm, (PatientMedicalInfoRealmProxy.PatientMedicalInfoColumnInfo) realm.getSchema().getColumnInfo(PatientMedicalInfo.class), (PatientMedicalInfo) obj, update, cache, flags));
        } else if (clazz.equals(SystemProperty.class)) {
            return (E) clazz.cast(SystemPropertyRealmProxy.copyOrUpdate(realm, (SystemPropertyRealmProxy.SystemPropertyColumnInfo) realm.getSchema().getColumnInfo(SystemProperty.class), (SystemProperty) obj, update, cache, flags));
        } else if (clazz.equals(SyncDates.class)) {
            return (E) clazz.cast(SyncDatesRealmProxy.copyOrUpdate(realm, (SyncDatesRealmProxy.SyncDatesColumnInfo) realm.getSchema().getColumnInfo(SyncDates.class), (SyncDates) obj, update, cache, flags));
        } else if (clazz.equals(DraftMetadata.class)) {
            return (E) clazz.cast(DraftMetadataRealmProxy.copyOrUpdate(realm, (DraftMetadataRealmProxy.DraftMetadataColumnInfo) realm.getSchema().getColumnInfo(DraftMetadata.class), (DraftMetadata) obj, update, cache, flags));
        } else if (clazz.equals(RdvTreatmentCare.class)) {
            return (E) clazz.cast(RdvTreatmentCareRealmProxy.copyOrUpdate(realm, (RdvTreatmentCareRealmProxy.RdvTreatmentCareColumnInfo) realm.getSchema().getColumnInfo(RdvTreatmentCare.class), (RdvTreatmentCare) obj, update, cache, flags));
        } else if (clazz.equals(Rdv.class)) {
            return (E) clazz.cast(RdvRealmProxy.copyOrUpdate(realm, (RdvRealmProxy.RdvColumnInfo) realm.getSchema().getColumnInfo(Rdv.class), (Rdv) obj, update, cache, flags));
        } else if (clazz.equals(Planning.class)) {
            // Planning is served by PlanningSchema, not by a class named with RealmProxy, and its
            // column-info type is PlanningSchema.PlanningColumnInfo. Proxy names here follow no
            // single pattern (RealmProxy, Proxy, Schema), so each branch must name its class
            // explicitly rather than derive it from the model's name.
            return (E) clazz.cast(PlanningSchema.copyOrUpdate(realm, (PlanningSchema.PlanningColumnInfo) realm.getSchema().getColumnInfo(Planning.class), (Planning) obj, update, cache, flags));
        } else if (clazz.equals(WithoutNgapTreatmentCareInfo.class)) {
            return (E) clazz.cast(WithoutNgapTreatmentCareInfoRealmProxy.copyOrUpdate(realm, (WithoutNgapTreatmentCareInfoRealmProxy.WithoutNgapTreatmentCareInfoColumnInfo) realm.getSchema().getColumnInfo(WithoutNgapTreatmentCareInfo.class), (WithoutNgapTreatmentCareInfo) obj, update, cache, flags));
        } else if (clazz.equals(TreatmentWorkAccident.class)) {
            return (E) clazz.cast(TreatmentWorkAccidentRealmProxy.copyOrUpdate(realm, (TreatmentWorkAccidentRealmProxy.TreatmentWorkAccidentColumnInfo) realm.getSchema().getColumnInfo(TreatmentWorkAccident.class), (TreatmentWorkAccident) obj, update, cache, flags));
        } else if (clazz.equals(TreatmentInterval.class)) {
            return (E) clazz.cast(TreatmentIntervalRealmProxy.copyOrUpdate(realm, (TreatmentIntervalRealmProxy.TreatmentIntervalColumnInfo) realm.getSchema().getColumnInfo(TreatmentInterval.class), (TreatmentInterval) obj, update, cache, flags));
        } else if (clazz.equals(TreatmentCareAgreement.class)) {
            return (E) clazz.cast(TreatmentCareAgreementRealmProxy.copyOrUpdate(realm, (TreatmentCareAgreementRealmProxy.TreatmentCareAgreementColumnInfo) realm.getSchema().getColumnInfo(TreatmentCareAgreement.class), (TreatmentCareAgreement) obj, update, cache, flags));
        } else if (clazz.equals(TreatmentCare.class)) {
            return (E) clazz.cast(TreatmentCareRealmProxy.copyOrUpdate(realm, (TreatmentCareRealmProxy.TreatmentCareColumnInfo) realm.getSchema().getColumnInfo(TreatmentCare.class), (TreatmentCare) obj, update, cache, flags));
        } else if (clazz.equals(Treatment.class)) {
            return (E) clazz.cast(TreatmentRealmProxy.copyOrUpdate(realm, (TreatmentRealmProxy.TreatmentColumnInfo) realm.getSchema().getColumnInfo(Treatment.class), (Treatment) obj, update, cache, flags));
        } else if (clazz.equals(RdvAssociation.class)) {
            return (E) clazz.cast(RdvAssociationRealmProxy.copyOrUpdate(realm, (RdvAssociationRealmProxy.RdvAssociationColumnInfo) realm.getSchema().getColumnInfo(RdvAssociation.class), (RdvAssociation) obj, update, cache, flags));
        } else if (clazz.equals(PublicHoliday.class)) {
            return (E) clazz.cast(PublicHolidayRealmProxy.copyOrUpdate(realm, (PublicHolidayRealmProxy.PublicHolidayColumnInfo) realm.getSchema().getColumnInfo(PublicHoliday.class), (PublicHoliday) obj, update, cache, flags));
        } else if (clazz.equals(Prescription.class)) {
            return (E) clazz.cast(PrescriptionRealmProxy.copyOrUpdate(realm, (PrescriptionRealmProxy.PrescriptionColumnInfo) realm.getSchema().getColumnInfo(Prescription.class), (Prescription) obj, update, cache, flags));
        } else if (clazz.equals(Oct.class)) {
            return (E) clazz.cast(OctRealmProxy.copyOrUpdate(realm, (OctRealmProxy.OctColumnInfo) realm.getSchema().getColumnInfo(Oct.class), (Oct) obj, update, cache, flags));
        } else if (clazz.equals(NgapRule.class)) {
            return (E) clazz.cast(NgapRuleRealmProxy.copyOrUpdate(realm, (NgapRuleRealmProxy.NgapRuleColumnInfo) realm.getSchema().getColumnInfo(NgapRule.class), (NgapRule) obj, update, cache, flags));
        } else if (clazz.equals(NgapArticle.class)) {
            return (E) clazz.cast(NgapArticleRealmProxy.copyOrUpdate(realm, (NgapArticleRealmProxy.NgapArticleColumnInfo) realm.getSchema().getColumnInfo(NgapArticle.class), (NgapArticle) obj, update, cache, flags));
        } else if (clazz.equals(Ngap.class)) {
            return (E) clazz.cast(NgapRealmProxy.copyOrUpdate(realm, (NgapRealmProxy.NgapColumnInfo) realm.getSchema().getColumnInfo(Ngap.class), (Ngap) obj, update, cache, flags));
        } else if (clazz.equals(BDK.class)) {
            return (E) clazz.cast(BDKRealmProxy.copyOrUpdate(realm, (BDKRealmProxy.BDKColumnInfo) realm.getSchema().getColumnInfo(BDK.class), (BDK) obj, update, cache, flags));
        } else if (clazz.equals(MelviRelSpeciality.class)) {
            // MelviRelSpeciality uses MelviRelSpecialityProxy, without Realm in the name, while
            // its neighbour MelviRelAllowance uses MelviRelAllowanceRealmProxy. When a branch is
            // copied as a template for a new model, both the column-info cast and the call need
            // their proxy name checked.
            return (E) clazz.cast(MelviRelSpecialityProxy.copyOrUpdate(realm, (MelviRelSpecialityProxy.MelviRelSpecialityColumnInfo) realm.getSchema().getColumnInfo(MelviRelSpeciality.class), (MelviRelSpeciality) obj, update, cache, flags));
        } else if (clazz.equals(MelviRelAllowance.class)) {
            return (E) clazz.cast(MelviRelAllowanceRealmProxy.copyOrUpdate(realm, (MelviRelAllowanceRealmProxy.MelviRelAllowanceColumnInfo) realm.getSchema().getColumnInfo(MelviRelAllowance.class), (MelviRelAllowance) obj, update, cache, flags));
        } else if (clazz.equals(MelviRel.class)) {
            return (E) clazz.cast(MelviRelProxy.copyOrUpdate(realm, (MelviRelProxy.MelviRelColumnInfo) realm.getSchema().getColumnInfo(MelviRel.class), (MelviRel) obj, update, cache, flags));
        } else if (clazz.equals(AllowanceSpeciality.class)) {
            return (E) clazz.cast(AllowanceSpecialityProxy.copyOrUpdate(realm, (AllowanceSpecialityProxy.AllowanceSpecialityColumnInfo) realm.getSchema().getColumnInfo(AllowanceSpeciality.class), (AllowanceSpeciality) obj, update, cache, flags));
        } else if (clazz.equals(AllowanceQualifier.class)) {
            return (E) clazz.cast(AllowanceQualifierRealmProxy.copyOrUpdate(realm, (AllowanceQualifierRealmProxy.AllowanceQualifierColumnInfo) realm.getSchema().getColumnInfo(AllowanceQualifier.class), (AllowanceQualifier) obj, update, cache, flags));
        } else if (clazz.equals(AllowancePrice.class)) {
            return (E) clazz.cast(AllowancePriceRealmProxy.copyOrUpdate(realm, (AllowancePriceRealmProxy.AllowancePriceColumnInfo) realm.getSchema().getColumnInfo(AllowancePrice.class), (AllowancePrice) obj, update, cache, flags));
        } else if (clazz.equals(AllowanceIkAbatement.class)) {
            return (E) clazz.cast(AllowanceIkAbatementRealmProxy.copyOrUpdate(realm, (AllowanceIkAbatementRealmProxy.AllowanceIkAbatementColumnInfo) realm.getSchema().getColumnInfo(AllowanceIkAbatement.class), (AllowanceIkAbatement) obj, update, cache, flags));
        } else if (clazz.equals(AllowanceDiverse.class)) {
            return (E) clazz.cast(AllowanceDiverseRealmProxy.copyOrUpdate(realm, (AllowanceDiverseRealmProxy.AllowanceDiverseColumnInfo) realm.getSchema().getColumnInfo(AllowanceDiverse.class), (AllowanceDiverse) obj, update, cache, flags));
        } else if (clazz.equals(AllowanceBeneficiary.class)) {
            return (E) clazz.cast(AllowanceBeneficiaryRealmProxy.copyOrUpdate(realm, (AllowanceBeneficiaryRealmProxy.AllowanceBeneficiaryColumnInfo) realm.getSchema().getColumnInfo(AllowanceBeneficiary.class), (AllowanceBeneficiary) obj, update, cache, flags));
        } else if (clazz.equals(AllowanceAssociation.class)) {
            return (E) clazz.cast(AllowanceAssociationRealmProxy.copyOrUpdate(realm, (AllowanceAssociationRealmProxy.AllowanceAssociationColumnInfo) realm.getSchema().getColumnInfo(AllowanceAssociation.class), (AllowanceAssociation) obj, update, cache, flags));
        } else if (clazz.equals(Allowance.class)) {
            return (E) clazz.cast(AllowanceRealmProxy.copyOrUpdate(realm, (AllowanceRealmProxy.AllowanceColumnInfo) realm.getSchema().getColumnInfo(Allowance.class), (Allowance) obj, update, cache, flags));
        } else if (clazz.equals(LocalMessage.class)) {
            return (E) clazz.cast(LocalMessageRealmProxy.copyOrUpdate(realm, (LocalMessageRealmProxy.LocalMessageColumnInfo) realm.getSchema().getColumnInfo(LocalMessage.class), (LocalMessage) obj, update, cache, flags));
        } else if (clazz.equals(SecuredFseDre.class)) {
            // SecuredFseDre, Invoice and FseDre are served by Schema-named classes here, as are
            // Planning, Amo and HpSmartcardContext. The same class must appear for each of these
            // models in createColumnInfo, createDetachedCopy, the schema map, q and newInstance,
            // or those methods would disagree about the model's proxy.
            return (E) clazz.cast(SecuredFseDreSchema.copyOrUpdate(realm, (SecuredFseDreSchema.SecuredFseDreColumnInfo) realm.getSchema().getColumnInfo(SecuredFseDre.class), (SecuredFseDre) obj, update, cache, flags));
        } else if (clazz.equals(InvoiceToSecure.class)) {
            return (E) clazz.cast(InvoiceToSecureRealmProxy.copyOrUpdate(realm, (InvoiceToSecureRealmProxy.InvoiceToSecureColumnInfo) realm.getSchema().getColumnInfo(InvoiceToSecure.class), (InvoiceToSecure) obj, update, cache, flags));
        } else if (clazz.equals(InvoiceItem.class)) {
            return (E) clazz.cast(InvoiceItemRealmProxy.copyOrUpdate(realm, (InvoiceItemRealmProxy.InvoiceItemColumnInfo) realm.getSchema().getColumnInfo(InvoiceItem.class), (InvoiceItem) obj, update, cache, flags));
        } else if (clazz.equals(Invoice.class)) {
            return (E) clazz.cast(InvoiceSchema.copyOrUpdate(realm, (InvoiceSchema.InvoiceColumnInfo) realm.getSchema().getColumnInfo(Invoice.class), (Invoice) obj, update, cache, flags));
        } else if (clazz.equals(FseHeadingMetadata.class)) {
            return (E) clazz.cast(FseHeadingMetadataRealmProxy.copyOrUpdate(realm, (FseHeadingMetadataRealmProxy.FseHeadingMetadataColumnInfo) realm.getSchema().getColumnInfo(FseHeadingMetadata.class), (FseHeadingMetadata) obj, update, cache, flags));
        } else if (clazz.equals(FseDreDesynchroToSecure.class)) {
            return (E) clazz.cast(FseDreDesynchroToSecureRealmProxy.copyOrUpdate(realm, (FseDreDesynchroToSecureRealmProxy.FseDreDesynchroToSecureColumnInfo) realm.getSchema().getColumnInfo(FseDreDesynchroToSecure.class), (FseDreDesynchroToSecure) obj, update, cache, flags));
        } else if (clazz.equals(FseDre.class)) {
            return (E) clazz.cast(FseDreSchema.copyOrUpdate(realm, (FseDreSchema.FseDreColumnInfo) realm.getSchema().getColumnInfo(FseDre.class), (FseDre) obj, update, cache, flags));
        } else if (clazz.equals(SubstituteParameter.class)) {
            return (E) clazz.cast(SubstituteParameterRealmProxy.copyOrUpdate(realm, (SubstituteParameterRealmProxy.SubstituteParameterColumnInfo) realm.getSchema().getColumnInfo(SubstituteParameter.class), (SubstituteParameter) obj, update, cache, flags));
        } else if (clazz.equals(StsParameter.class)) {
            return (E) clazz.cast(StsParameterRealmProxy.copyOrUpdate(realm, (StsParameterRealmProxy.StsParameterColumnInfo) realm.getSchema().getColumnInfo(StsParameter.class), (StsParameter) obj, update, cache, flags));
        } else if (clazz.equals(PrescriptionParameter.class)) {
            return (E) clazz.cast(PrescriptionParameterRealmProxy.copyOrUpdate(realm, (PrescriptionParameterRealmProxy.PrescriptionParameterColumnInfo) realm.getSchema().getColumnInfo(PrescriptionParameter.class), (PrescriptionParameter) obj, update, cache, flags));
        } else if (clazz.equals(InvoicingParameter.class)) {
            return (E) clazz.cast(InvoicingParameterRealmProxy.copyOrUpdate(realm, (InvoicingParameterRealmProxy.InvoicingParameterColumnInfo) realm.getSchema().getColumnInfo(InvoicingParameter.class), (InvoicingParameter) obj, update, cache, flags));
        } else if (clazz.equals(CndaParameter.class)) {
            return (E) clazz.cast(CndaParameterRealmProxy.copyOrUpdate(realm, (CndaParameterRealmProxy.CndaParameterColumnInfo) realm.getSchema().getColumnInfo(CndaParameter.class), (CndaParameter) obj, update, cache, flags));
        } else if (clazz.equals(AgendaAndPlanningParameter.class)) {
            return (E) clazz.cast(AgendaAndPlanningParameterRealmProxy.copyOrUpdate(realm, (AgendaAndPlanningParameterRealmProxy.AgendaAndPlanningParameterColumnInfo) realm.getSchema().getColumnInfo(AgendaAndPlanningParameter.class), (AgendaAndPlanningParameter) obj, update, cache, flags));
        } else if (clazz.equals(Pmss.class)) {
            return (E) clazz.cast(PmssRealmProxy.copyOrUpdate(realm, (PmssRealmProxy.PmssColumnInfo) realm.getSchema().getColumnInfo(Pmss.class), (Pmss) obj, update, cache, flags));
        } else if (clazz.equals(AmoSupport.class)) {
            return (E) clazz.cast(AmoSupportRealmProxy.copyOrUpdate(realm, (AmoSupportRealmProxy.AmoSupportColumnInfo) realm.getSchema().getColumnInfo(AmoSupport.class), (AmoSupport) obj, update, cache, flags));
        } else if (clazz.equals(AmoRegimeCoveringAtRisk.class)) {
            return (E) clazz.cast(AmoRegimeCoveringAtRiskRealmProxy.copyOrUpdate(realm, (AmoRegimeCoveringAtRiskRealmProxy.AmoRegimeCoveringAtRiskColumnInfo) realm.getSchema().getColumnInfo(AmoRegimeCoveringAtRisk.class), (AmoRegimeCoveringAtRisk) obj, update, cache, flags));
        } else if (clazz.equals(AmoRegimeAcceptingAtFse.class)) {
            return (E) clazz.cast(AmoRegimeAcceptingAtFseRealmProxy.copyOrUpdate(realm, (AmoRegimeAcceptingAtFseRealmProxy.AmoRegimeAcceptingAtFseColumnInfo) realm.getSchema().getColumnInfo(AmoRegimeAcceptingAtFse.class), (AmoRegimeAcceptingAtFse) obj, update, cache, flags));
        } else if (clazz.equals(AmoRefusingAvpFse.class)) {
            return (E) clazz.cast(AmoRefusingAvpFseRealmProxy.copyOrUpdate(realm, (AmoRefusingAvpFseRealmProxy.AmoRefusingAvpFseColumnInfo) realm.getSchema().getColumnInfo(AmoRefusingAvpFse.class), (AmoRefusingAvpFse) obj, update, cache, flags));
        } else if (clazz.equals(AmoCodification.class)) {
            return (E) clazz.cast(AmoCodificationRealmProxy.copyOrUpdate(realm, (AmoCodificationRealmProxy.AmoCodificationColumnInfo) realm.getSchema().getColumnInfo(AmoCodification.class), (AmoCodification) obj, update, cache, flags));
        } else if (clazz.equals(AmoAllowingAtFseSending.class)) {
            return (E) clazz.cast(AmoAllowingAtFseSendingRealmProxy.copyOrUpdate(realm, (AmoAllowingAtFseSendingRealmProxy.AmoAllowingAtFseSendingColumnInfo) realm.getSchema().getColumnInfo(AmoAllowingAtFseSending.class), (AmoAllowingAtFseSending) obj, update, cache, flags));
        } else if (clazz.equals(Amo.class)) {
            // Amo is tested after its six longer Amo-prefixed relatives and is served by
            // AmoSchema. Its column-info cast names AmoSchema.AmoColumnInfo, so that nested type
            // has to exist on AmoSchema.
            return (E) clazz.cast(AmoSchema.copyOrUpdate(realm, (AmoSchema.AmoColumnInfo) realm.getSchema().getColumnInfo(Amo.class), (Amo) obj, update, cache, flags));
        } else if (clazz.equals(AmcSupportFormula.class)) {
            return (E) clazz.cast(AmcSupportFormulaRealmProxy.copyOrUpdate(realm, (AmcSupportFormulaRealmProxy.AmcSupportFormulaColumnInfo) realm.getSchema().getColumnInfo(AmcSupportFormula.class), (AmcSupportFormula) obj, update, cache, flags));
        } else if (clazz.equals(AmcSupport.class)) {
            return (E) clazz.cast(AmcSupportProxy.copyOrUpdate(realm, (AmcSupportProxy.AmcSupportColumnInfo) realm.getSchema().getColumnInfo(AmcSupport.class), (AmcSupport) obj, update, cache, flags));
        } else if (clazz.equals(AmcGrouping.class)) {
            return (E) clazz.cast(AmcGroupingRealmProxy.copyOrUpdate(realm, (AmcGroupingRealmProxy.AmcGroupingColumnInfo) realm.getSchema().getColumnInfo(AmcGrouping.class), (AmcGrouping) obj, update, cache, flags));
        } else if (clazz.equals(SelmeLixParam.class)) {
            return (E) clazz.cast(SelmeLixParamRealmProxy.copyOrUpdate(realm, (SelmeLixParamRealmProxy.SelmeLixParamColumnInfo) realm.getSchema().getColumnInfo(SelmeLixParam.class), (SelmeLixParam) obj, update, cache, flags));
        } else if (clazz.equals(SelmeLix.class)) {
            return (E) clazz.cast(SelmeLixRealmProxy.copyOrUpdate(realm, (SelmeLixRealmProxy.SelmeLixColumnInfo) realm.getSchema().getColumnInfo(SelmeLix.class), (SelmeLix) obj, update, cache, flags));
        } else if (clazz.equals(AmcCorrespondence.class)) {
            return (E) clazz.cast(AmcCorrespondenceRealmProxy.copyOrUpdate(realm, (AmcCorrespondenceRealmProxy.AmcCorrespondenceColumnInfo) realm.getSchema().getColumnInfo(AmcCorrespondence.class), (AmcCorrespondence) obj, update, cache, flags));
        } else if (clazz.equals(AmcConvention.class)) {
            return (E) clazz.cast(AmcConventionRealmProxy.copyOrUpdate(realm, (AmcConventionRealmProxy.AmcConventionColumnInfo) realm.getSchema().getColumnInfo(AmcConvention.class), (AmcConvention) obj, update, cache, flags));
        } else if (clazz.equals(Zone.class)) {
            return (E) clazz.cast(ZoneRealmProxy.copyOrUpdate(realm, (ZoneRealmProxy.ZoneColumnInfo) realm.getSchema().getColumnInfo(Zone.class), (Zone) obj, update, cache, flags));
        } else if (clazz.equals(VoiceMessage.class)) {
            return (E) clazz.cast(VoiceMessageRealmProxy.copyOrUpdate(realm, (VoiceMessageRealmProxy.VoiceMessageColumnInfo) realm.getSchema().getColumnInfo(VoiceMessage.class), (VoiceMessage) obj, update, cache, flags));
        } else if (clazz.equals(UserParameter.class)) {
            return (E) clazz.cast(UserParameterRealmProxy.copyOrUpdate(realm, (UserParameterRealmProxy.UserParameterColumnInfo) realm.getSchema().getColumnInfo(UserParameter.class), (UserParameter) obj, update, cache, flags));
        } else if (clazz.equals(Prescriber.class)) {
            return (E) clazz.cast(PrescriberRealmProxy.copyOrUpdate(realm, (PrescriberRealmProxy.PrescriberColumnInfo) realm.getSchema().getColumnInfo(Prescriber.class), (Prescriber) obj, update, cache, flags));
        } else if (clazz.equals(PostItHp.class)) {
            return (E) clazz.cast(PostItHpRealmProxy.copyOrUpdate(realm, (PostItHpRealmProxy.PostItHpColumnInfo) realm.getSchema().getColumnInfo(PostItHp.class), (PostItHp) obj, update, cache, flags));
        } else if (clazz.equals(PostIt.class)) {
            return (E) clazz.cast(PostItRealmProxy.copyOrUpdate(realm, (PostItRealmProxy.PostItColumnInfo) realm.getSchema().getColumnInfo(PostIt.class), (PostIt) obj, update, cache, flags));
        } else if (clazz.equals(PatientPeriod.class)) {
            return (E) clazz.cast(PatientPeriodRealmProxy.copyOrUpdate(realm, (PatientPeriodRealmProxy.PatientPeriodColumnInfo) realm.getSchema().getColumnInfo(PatientPeriod.class), (PatientPeriod) obj, update, cache, flags));
        } else if (clazz.equals(PatientContact.class)) {
            return (E) clazz.cast(PatientContactRealmProxy.copyOrUpdate(realm, (PatientContactRealmProxy.PatientContactColumnInfo) realm.getSchema().getColumnInfo(PatientContact.class), (PatientContact) obj, update, cache, flags));
        } else if (clazz.equals(Patient.class)) {
            return (E) clazz.cast(PatientRealmProxy.copyOrUpdate(realm, (PatientRealmProxy.PatientColumnInfo) realm.getSchema().getColumnInfo(Patient.class), (Patient) obj, update, cache, flags));
        } else if (clazz.equals(MediaMetaData.class)) {
            return (E) clazz.cast(MediaMetaDataRealmProxy.copyOrUpdate(realm, (MediaMetaDataRealmProxy.MediaMetaDataColumnInfo) realm.getSchema().getColumnInfo(MediaMetaData.class), (MediaMetaData) obj, update, cache, flags));
        } else if (clazz.equals(Locality.class)) {
            return (E) clazz.cast(LocalityRealmProxy.copyOrUpdate(realm, (LocalityRealmProxy.LocalityColumnInfo) realm.getSchema().getColumnInfo(Locality.class), (Locality) obj, update, cache, flags));
        } else if (clazz.equals(HpSmartcardContext.class)) {
            return (E) clazz.cast(HpSmartcardContextSchema.copyOrUpdate(realm, (HpSmartcardContextSchema.HpSmartcardContextColumnInfo) realm.getSchema().getColumnInfo(HpSmartcardContext.class), (HpSmartcardContext) obj, update, cache, flags));
        } else if (clazz.equals(HpSmartcard.class)) {
            return (E) clazz.cast(HpSmartcardRealmProxy.copyOrUpdate(realm, (HpSmartcardRealmProxy.HpSmartcardColumnInfo) realm.getSchema().getColumnInfo(HpSmartcard.class), (HpSmartcard) obj, update, cache, flags));
        } else if (clazz.equals(CabinetPractitioner.class)) {
            // CabinetPractitioner is served by HealthProfessionalRealmProxy, a proxy whose name
            // shares nothing with the model. The column info is still looked up by
            // CabinetPractitioner.class, so model, schema entry and proxy are tied together only
            // by this branch and its counterparts in the other methods.
            return (E) clazz.cast(HealthProfessionalRealmProxy.copyOrUpdate(realm, (HealthProfessionalRealmProxy.HealthProfessionalColumnInfo) realm.getSchema().getColumnInfo(CabinetPractitioner.class), (CabinetPractitioner) obj, update, cache, flags));
        } else if (clazz.equals(Document.class)) {
            return (E) clazz.cast(DocumentRealmProxy.copyOrUpdate(realm, (DocumentRealmProxy.DocumentColumnInfo) realm.getSchema().getColumnInfo(Document.class), (Document) obj, update, cache, flags));
        } else if (clazz.equals(Absence.class)) {
            return (E) clazz.cast(AbsenceRealmProxy.copyOrUpdate(realm, (AbsenceRealmProxy.AbsenceColumnInfo) realm.getSchema().getColumnInfo(Absence.class), (Absence) obj, update, cache, flags));
        } else if (clazz.equals(AIUserDataPrescriber.class)) {
            // The four AI classes are copied here like any other model, even though isEmbedded
            // answers true for them and q refuses to insert them on their own. On this path they
            // reach their proxy's copyOrUpdate with update, cache and flags as received.
            return (E) clazz.cast(AIUserDataPrescriberRealmProxy.copyOrUpdate(realm, (AIUserDataPrescriberRealmProxy.AIUserDataPrescriberColumnInfo) realm.getSchema().getColumnInfo(AIUserDataPrescriber.class), (AIUserDataPrescriber) obj, update, cache, flags));
        } else if (clazz.equals(AIUserData.class)) {
            return (E) clazz.cast(AIUserDataRealmProxy.copyOrUpdate(realm, (AIUserDataRealmProxy.AIUserDataColumnInfo) realm.getSchema().getColumnInfo(AIUserData.class), (AIUserData) obj, update, cache, flags));
        } else if (clazz.equals(AIDataPrescriber.class)) {
            return (E) clazz.cast(AIDataPrescriberProxy.copyOrUpdate(realm, (AIDataPrescriberProxy.AIDataPrescriberColumnInfo) realm.getSchema().getColumnInfo(AIDataPrescriber.class), (AIDataPrescriber) obj, update, cache, flags));
        } else if (clazz.equals(AIData.class)) {
            return (E) clazz.cast(AIDataRealmProxy.copyOrUpdate(realm, (AIDataRealmProxy.AIDataColumnInfo) realm.getSchema().getColumnInfo(AIData.class), (AIData) obj, update, cache, flags));
        } else {
            // The exception is built from clazz, the resolved model class. For a proxy instance it
            // therefore names the model rather than the proxy's own class.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base-class check runs on clazz before any comparison, so anything it rejects never
        // reaches the chain. A class it accepts but that has no branch here still ends at the
        // throw below.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class is found. A subclass of a
        // listed model matches no branch and falls through to the exception, even when its parent
        // is listed. Branch order never changes the result, only how many comparisons run: there
        // are 95 branches, and AIData, the last, or any unknown class, costs all 95 checks. The
        // branches are grouped by model package (ralleno, timeline, system, rdv, prescriptions,
        // message, invoices, parameters, am, core), each in descending name order. A new model can
        // go anywhere, but keeping that layout makes a missing or duplicate entry easier to spot.
        if (clazz.equals(RallenoWorkAccident.class)) {
            // Each branch returns whatever the matching proxy's static factory builds from the
            // whole OsSchemaInfo. This method keeps no cache of its own, so whether repeated calls
            // for one class share an object is up to the factory.
            return RallenoWorkAccidentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RallenoMutual.class)) {
            // Unlike copyOrUpdate, this method is given a Class rather than an object, so there is
            // no superclass step. The argument must already be the model class.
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
            return RallenoAmcRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Ralleno.class)) {
            return RallenoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimelineTag.class)) {
            return TimelineTagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimelineOptionsItem.class)) {
            return TimelineOptionsItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimelineItemVisibility.class)) {
            return TimelineItemVisibilityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimelineItemTag.class)) {
            return TimelineItemTagRealmProxy.createColumnInfo(schemaInfo);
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
        } else if (clazz.equals(RdvTreatmentCare.class)) {
            return RdvTreatmentCareRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Rdv.class)) {
            return RdvRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Planning.class)) {
            // Planning again goes to PlanningSchema. Its factory must return the
            // PlanningSchema.PlanningColumnInfo type that copyOrUpdate later casts to when it
            // reads the schema.
            return PlanningSchema.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WithoutNgapTreatmentCareInfo.class)) {
            return WithoutNgapTreatmentCareInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TreatmentWorkAccident.class)) {
            return TreatmentWorkAccidentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TreatmentInterval.class)) {
            return TreatmentIntervalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TreatmentCareAgreement.class)) {
            return TreatmentCareAgreementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TreatmentCare.class)) {
            return TreatmentCareRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Treatment.class)) {
            return TreatmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RdvAssociation.class)) {
            return RdvAssociationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PublicHoliday.class)) {
            return PublicHolidayRealmProxy.createColumnInfo(schemaInfo);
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
            return BDKRealmProxy.createColumnInfo(schemaInfo);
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
            return AllowancePriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AllowanceIkAbatement.class)) {
            return AllowanceIkAbatementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AllowanceDiverse.class)) {
            return AllowanceDiverseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AllowanceBeneficiary.class)) {
            return AllowanceBeneficiaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AllowanceAssociation.class)) {
            return AllowanceAssociationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Allowance.class)) {
            return AllowanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalMessage.class)) {
            return LocalMessageRealmProxy.createColumnInfo(schemaInfo);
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
            return SubstituteParameterRealmProxy.createColumnInfo(schemaInfo);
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
            return PmssRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AmoSupport.class)) {
            return AmoSupportRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AmoRegimeCoveringAtRisk.class)) {
            return AmoRegimeCoveringAtRiskRealmProxy.createColumnInfo(schemaInfo);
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
            return AmcSupportFormulaRealmProxy.createColumnInfo(schemaInfo);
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
        } else if (clazz.equals(Zone.class)) {
            return ZoneRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VoiceMessage.class)) {
            return VoiceMessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserParameter.class)) {
            return UserParameterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Prescriber.class)) {
            return PrescriberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PostItHp.class)) {
            return PostItHpRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PostIt.class)) {
            return PostItRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PatientPeriod.class)) {
            return PatientPeriodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PatientContact.class)) {
            return PatientContactRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Patient.class)) {
            return PatientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaMetaData.class)) {
            return MediaMetaDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Locality.class)) {
            return LocalityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HpSmartcardContext.class)) {
            // HpSmartcardContext is the only branch here whose factory is named
            // createSmartcardContextColumnInfo instead of createColumnInfo. copyOrUpdate casts
            // this model's stored column info to
            // HpSmartcardContextSchema.HpSmartcardContextColumnInfo, so the factory has to produce
            // that type.
            return HpSmartcardContextSchema.createSmartcardContextColumnInfo(schemaInfo);
        } else if (clazz.equals(HpSmartcard.class)) {
            return HpSmartcardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CabinetPractitioner.class)) {
            // CabinetPractitioner gets its column info from HealthProfessionalRealmProxy. Its
            // schema name is "Hp", as getSimpleClassNameImpl shows, while the key tested here is
            // the model class.
            return HealthProfessionalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Document.class)) {
            return DocumentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Absence.class)) {
            return AbsenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AIUserDataPrescriber.class)) {
            return AIUserDataPrescriberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AIUserData.class)) {
            return AIUserDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AIDataPrescriber.class)) {
            return AIDataPrescriberProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AIData.class)) {
            return AIDataRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // clazz here is the argument as given, not a superclass. Passing a proxy class instead
            // of the model class therefore ends at this exception too.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Proxy classes extend their model class, so the superclass identifies the model.
        Class clazz = realmObject.getClass().getSuperclass();
        // The match uses equals, not isAssignableFrom, so only the exact class found as the
        // superclass counts. A plain model object that is not a proxy has the model's own parent
        // as its superclass. That fails every test here unless the parent is itself one of the
        // listed models, so the call ends in the throw at the bottom. Each model class may appear
        // only once in this chain. Because every test is an exact match, the order of the branches
        // never changes which one is taken. Order only affects how many comparisons are made,
        // which is 95 for the last class listed.
        if (clazz.equals(com.dornebex.albusair.models.ralleno.RallenoWorkAccident.class)) {
            // Every call starts the copy at depth 0 and passes maxDepth and the caller's cache map
            // itself on to the proxy. Since the proxy receives both the current and the maximum
            // depth, the depth limit is applied inside the proxy, not in this method.
            return (E) clazz.cast(RallenoWorkAccidentRealmProxy.createDetachedCopy((com.dornebex.albusair.models.ralleno.RallenoWorkAccident) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.ralleno.RallenoMutual.class)) {
            return (E) clazz.cast(RallenoMutualRealmProxy.createDetachedCopy((com.dornebex.albusair.models.ralleno.RallenoMutual) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.ralleno.RallenoFamilyAmoService.class)) {
            return (E) clazz.cast(RallenoFamilyAmoServiceRealmProxy.createDetachedCopy((com.dornebex.albusair.models.ralleno.RallenoFamilyAmoService) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.ralleno.RallenoCoverage.class)) {
            return (E) clazz.cast(RallenoCoverageRealmProxy.createDetachedCopy((com.dornebex.albusair.models.ralleno.RallenoCoverage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.ralleno.RallenoBeneficiaryRuf.class)) {
            return (E) clazz.cast(RallenoBeneficiaryRufRealmProxy.createDetachedCopy((com.dornebex.albusair.models.ralleno.RallenoBeneficiaryRuf) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.ralleno.RallenoBeneficiary.class)) {
            return (E) clazz.cast(RallenoBeneficiaryRealmProxy.createDetachedCopy((com.dornebex.albusair.models.ralleno.RallenoBeneficiary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.ralleno.RallenoAmoRight.class)) {
            return (E) clazz.cast(RallenoAmoRightRealmProxy.createDetachedCopy((com.dornebex.albusair.models.ralleno.RallenoAmoRight) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.ralleno.RallenoAmc.class)) {
            return (E) clazz.cast(RallenoAmcRealmProxy.createDetachedCopy((com.dornebex.albusair.models.ralleno.RallenoAmc) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.ralleno.Ralleno.class)) {
            return (E) clazz.cast(RallenoRealmProxy.createDetachedCopy((com.dornebex.albusair.models.ralleno.Ralleno) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.timeline.TimelineTag.class)) {
            // The fully qualified names in this method refer to the same classes the imports
            // already bring in. They are only longer spellings and select nothing different from
            // the short names used elsewhere.
            return (E) clazz.cast(TimelineTagRealmProxy.createDetachedCopy((com.dornebex.albusair.models.timeline.TimelineTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.timeline.TimelineOptionsItem.class)) {
            return (E) clazz.cast(TimelineOptionsItemRealmProxy.createDetachedCopy((com.dornebex.albusair.models.timeline.TimelineOptionsItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.timeline.TimelineItemVisibility.class)) {
            return (E) clazz.cast(TimelineItemVisibilityRealmProxy.createDetachedCopy((com.dornebex.albusair.models.timeline.TimelineItemVisibility) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.timeline.TimelineItemTag.class)) {
            return (E) clazz.cast(TimelineItemTagRealmProxy.createDetachedCopy((com.dornebex.albusair.models.timeline.TimelineItemTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature.class)) {
            return (E) clazz.cast(PatientMedicalInfoSignatureRealmProxy.createDetachedCopy((com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.timeline.PatientMedicalInfo.class)) {
            return (E) clazz.cast(PatientMedicalInfoRealmProxy.createDetachedCopy((com.dornebex.albusair.models.timeline.PatientMedicalInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.system.SystemProperty.class)) {
            return (E) clazz.cast(SystemPropertyRealmProxy.createDetachedCopy((com.dornebex.albusair.models.system.SystemProperty) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.system.SyncDates.class)) {
            return (E) clazz.cast(SyncDatesRealmProxy.createDetachedCopy((com.dornebex.albusair.models.system.SyncDates) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.system.DraftMetadata.class)) {
            return (E) clazz.cast(DraftMetadataRealmProxy.createDetachedCopy((com.dornebex.albusair.models.system.DraftMetadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.rdv.RdvTreatmentCare.class)) {
            return (E) clazz.cast(RdvTreatmentCareRealmProxy.createDetachedCopy((com.dornebex.albusair.models.rdv.RdvTreatmentCare) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.rdv.Rdv.class)) {
            return (E) clazz.cast(RdvRealmProxy.createDetachedCopy((com.dornebex.albusair.models.rdv.Rdv) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.rdv.Planning.class)) {
            // Planning is detached through PlanningSchema.createDetachedCopy, the same Schema
            // class that copyOrUpdate and createColumnInfo use for it.
            return (E) clazz.cast(PlanningSchema.createDetachedCopy((com.dornebex.albusair.models.rdv.Planning) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo.class)) {
            return (E) clazz.cast(WithoutNgapTreatmentCareInfoRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.TreatmentWorkAccident.class)) {
            return (E) clazz.cast(TreatmentWorkAccidentRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.TreatmentWorkAccident) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.TreatmentInterval.class)) {
            return (E) clazz.cast(TreatmentIntervalRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.TreatmentInterval) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.TreatmentCareAgreement.class)) {
            return (E) clazz.cast(TreatmentCareAgreementRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.TreatmentCareAgreement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.TreatmentCare.class)) {
            return (E) clazz.cast(TreatmentCareRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.TreatmentCare) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.Treatment.class)) {
            return (E) clazz.cast(TreatmentRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.Treatment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.RdvAssociation.class)) {
            return (E) clazz.cast(RdvAssociationRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.RdvAssociation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.PublicHoliday.class)) {
            return (E) clazz.cast(PublicHolidayRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.PublicHoliday) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.Prescription.class)) {
            return (E) clazz.cast(PrescriptionRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.Prescription) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.Oct.class)) {
            return (E) clazz.cast(OctRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.Oct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.NgapRule.class)) {
            return (E) clazz.cast(NgapRuleRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.NgapRule) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.NgapArticle.class)) {
            return (E) clazz.cast(NgapArticleRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.NgapArticle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.Ngap.class)) {
            return (E) clazz.cast(NgapRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.Ngap) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.BDK.class)) {
            return (E) clazz.cast(BDKRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.BDK) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.MelviRelSpeciality.class)) {
            return (E) clazz.cast(MelviRelSpecialityProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.MelviRelSpeciality) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.MelviRelAllowance.class)) {
            return (E) clazz.cast(MelviRelAllowanceRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.MelviRelAllowance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.MelviRel.class)) {
            return (E) clazz.cast(MelviRelProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.MelviRel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.AllowanceSpeciality.class)) {
            return (E) clazz.cast(AllowanceSpecialityProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.AllowanceSpeciality) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.AllowanceQualifier.class)) {
            return (E) clazz.cast(AllowanceQualifierRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.AllowanceQualifier) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.AllowancePrice.class)) {
            return (E) clazz.cast(AllowancePriceRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.AllowancePrice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.AllowanceIkAbatement.class)) {
            return (E) clazz.cast(AllowanceIkAbatementRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.AllowanceIkAbatement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.AllowanceDiverse.class)) {
            return (E) clazz.cast(AllowanceDiverseRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.AllowanceDiverse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.AllowanceBeneficiary.class)) {
            return (E) clazz.cast(AllowanceBeneficiaryRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.AllowanceBeneficiary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.AllowanceAssociation.class)) {
            return (E) clazz.cast(AllowanceAssociationRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.AllowanceAssociation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.Allowance.class)) {
            return (E) clazz.cast(AllowanceRealmProxy.createDetachedCopy((com.dornebex.albusair.models.prescriptions.Allowance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.message.LocalMessage.class)) {
            return (E) clazz.cast(LocalMessageRealmProxy.createDetachedCopy((com.dornebex.albusair.models.message.LocalMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.invoices.SecuredFseDre.class)) {
            return (E) clazz.cast(SecuredFseDreSchema.createDetachedCopy((com.dornebex.albusair.models.invoices.SecuredFseDre) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.invoices.InvoiceToSecure.class)) {
            return (E) clazz.cast(InvoiceToSecureRealmProxy.createDetachedCopy((com.dornebex.albusair.models.invoices.InvoiceToSecure) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.invoices.InvoiceItem.class)) {
            return (E) clazz.cast(InvoiceItemRealmProxy.createDetachedCopy((com.dornebex.albusair.models.invoices.InvoiceItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.invoices.Invoice.class)) {
            return (E) clazz.cast(InvoiceSchema.createDetachedCopy((com.dornebex.albusair.models.invoices.Invoice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.invoices.FseHeadingMetadata.class)) {
            return (E) clazz.cast(FseHeadingMetadataRealmProxy.createDetachedCopy((com.dornebex.albusair.models.invoices.FseHeadingMetadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure.class)) {
            return (E) clazz.cast(FseDreDesynchroToSecureRealmProxy.createDetachedCopy((com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.invoices.FseDre.class)) {
            // FseDre uses FseDreSchema here. FseDreDesynchroToSecure, just above, uses a
            // RealmProxy-named class, so neighbouring invoice models do not share a naming
            // pattern.
            return (E) clazz.cast(FseDreSchema.createDetachedCopy((com.dornebex.albusair.models.invoices.FseDre) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.parameters.SubstituteParameter.class)) {
            return (E) clazz.cast(SubstituteParameterRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.parameters.SubstituteParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.parameters.StsParameter.class)) {
            return (E) clazz.cast(StsParameterRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.parameters.StsParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.parameters.PrescriptionParameter.class)) {
            return (E) clazz.cast(PrescriptionParameterRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.parameters.PrescriptionParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.parameters.InvoicingParameter.class)) {
            return (E) clazz.cast(InvoicingParameterRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.parameters.InvoicingParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.parameters.CndaParameter.class)) {
            return (E) clazz.cast(CndaParameterRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.parameters.CndaParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.parameters.AgendaAndPlanningParameter.class)) {
            return (E) clazz.cast(AgendaAndPlanningParameterRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.parameters.AgendaAndPlanningParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.Pmss.class)) {
            return (E) clazz.cast(PmssRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.am.Pmss) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmoSupport.class)) {
            return (E) clazz.cast(AmoSupportRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.am.AmoSupport) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmoRegimeCoveringAtRisk.class)) {
            return (E) clazz.cast(AmoRegimeCoveringAtRiskRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.am.AmoRegimeCoveringAtRisk) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmoRegimeAcceptingAtFse.class)) {
            return (E) clazz.cast(AmoRegimeAcceptingAtFseRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.am.AmoRegimeAcceptingAtFse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmoRefusingAvpFse.class)) {
            return (E) clazz.cast(AmoRefusingAvpFseRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.am.AmoRefusingAvpFse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmoCodification.class)) {
            return (E) clazz.cast(AmoCodificationRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.am.AmoCodification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending.class)) {
            return (E) clazz.cast(AmoAllowingAtFseSendingRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.Amo.class)) {
            return (E) clazz.cast(AmoSchema.createDetachedCopy((com.dornebex.albusair.models.core.am.Amo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmcSupportFormula.class)) {
            return (E) clazz.cast(AmcSupportFormulaRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.am.AmcSupportFormula) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmcSupport.class)) {
            return (E) clazz.cast(AmcSupportProxy.createDetachedCopy((com.dornebex.albusair.models.core.am.AmcSupport) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmcGrouping.class)) {
            return (E) clazz.cast(AmcGroupingRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.am.AmcGrouping) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.SelmeLixParam.class)) {
            return (E) clazz.cast(SelmeLixParamRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.am.SelmeLixParam) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.SelmeLix.class)) {
            return (E) clazz.cast(SelmeLixRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.am.SelmeLix) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmcCorrespondence.class)) {
            return (E) clazz.cast(AmcCorrespondenceRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.am.AmcCorrespondence) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmcConvention.class)) {
            return (E) clazz.cast(AmcConventionRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.am.AmcConvention) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.Zone.class)) {
            return (E) clazz.cast(ZoneRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.Zone) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.VoiceMessage.class)) {
            return (E) clazz.cast(VoiceMessageRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.VoiceMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.UserParameter.class)) {
            return (E) clazz.cast(UserParameterRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.UserParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.Prescriber.class)) {
            return (E) clazz.cast(PrescriberRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.Prescriber) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.PostItHp.class)) {
            return (E) clazz.cast(PostItHpRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.PostItHp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.PostIt.class)) {
            return (E) clazz.cast(PostItRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.PostIt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.PatientPeriod.class)) {
            return (E) clazz.cast(PatientPeriodRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.PatientPeriod) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.PatientContact.class)) {
            return (E) clazz.cast(PatientContactRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.PatientContact) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.Patient.class)) {
            return (E) clazz.cast(PatientRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.Patient) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.MediaMetaData.class)) {
            return (E) clazz.cast(MediaMetaDataRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.MediaMetaData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.Locality.class)) {
            return (E) clazz.cast(LocalityRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.Locality) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.HpSmartcardContext.class)) {
            return (E) clazz.cast(HpSmartcardContextSchema.createDetachedCopy((com.dornebex.albusair.models.core.HpSmartcardContext) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.HpSmartcard.class)) {
            return (E) clazz.cast(HpSmartcardRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.HpSmartcard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.CabinetPractitioner.class)) {
            // CabinetPractitioner is detached through HealthProfessionalRealmProxy. The cast to
            // the model class before the call fails with ClassCastException if realmObject is not
            // a CabinetPractitioner, which the equality test above already rules out.
            return (E) clazz.cast(HealthProfessionalRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.CabinetPractitioner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.Document.class)) {
            return (E) clazz.cast(DocumentRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.Document) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.Absence.class)) {
            return (E) clazz.cast(AbsenceRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.Absence) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.AIUserDataPrescriber.class)) {
            return (E) clazz.cast(AIUserDataPrescriberRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.AIUserDataPrescriber) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.AIUserData.class)) {
            return (E) clazz.cast(AIUserDataRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.AIUserData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.AIDataPrescriber.class)) {
            return (E) clazz.cast(AIDataPrescriberProxy.createDetachedCopy((com.dornebex.albusair.models.core.AIDataPrescriber) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.AIData.class)) {
            // The AI classes get a detached copy here too, even though isEmbedded reports them as
            // embedded. Detaching them starts at depth 0 like every other model.
            return (E) clazz.cast(AIDataRealmProxy.createDetachedCopy((com.dornebex.albusair.models.core.AIData) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any class not listed above, including a model added later without its
            // own branch here. getMissingProxyClassException builds the exception and this line throws it.
            // Nothing is returned for an unknown class, so callers never get null or an uncopied
            // object back.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Turns a schema class name back into its model class. Every accepted string is exactly the
     * simple name of the class it returns, for example "Ralleno" returns Ralleno.class. Any other
     * input, including a different letter case, ends in the exception at the bottom.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // After checkClassName, each test is a plain String.equals, so nothing trims the input.
        // For example, "Ralleno " with a trailing space is a different string from "Ralleno" and
        // reaches the exception.
        checkClassName(className);
        // String.equals compares whole strings, so the order of the branches does not change the
        // result. "RallenoWorkAccident" can never be taken for "Ralleno", or the reverse. An unknown
        // name is compared against all 109 entries before it reaches the exception.
        if (className.equals("RallenoWorkAccident")) {
            // An input of "RallenoWorkAccident" returns on the first comparison. Each later name
            // costs one more String.equals call before its match.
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
        // "Rdv" is tested right after "RdvTreatmentCare", but "RdvAssociation" comes much later
        // with the prescriptions group. Positions follow package grouping, not name prefix, and
        // only exact equality decides the result.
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
        // "Invoice" comes after "InvoiceToSecure" and "InvoiceItem". Because each test compares
        // whole strings, none of those longer names can stop an "Invoice" lookup early.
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
        // "Amo" is checked after the six Amo-prefixed names and before the Amc group. A lookup for
        // "Amo" makes every earlier comparison first.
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
        // Resolving "KeyValueObject" succeeds here, although q rejects the class and isEmbedded
        // answers true for it. A successful name lookup says nothing about whether a class can be
        // written on its own.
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
        // The name "Hp" returns CabinetPractitioner.class, and getSimpleClassNameImpl returns "Hp"
        // for CabinetPractitioner. The two therefore round-trip:
        // getClazzImpl(getSimpleClassNameImpl(CabinetPractitioner.class)) yields
        // CabinetPractitioner.class again. Renaming either side alone would break that pairing.
        if (className.equals("Hp")) {
            return CabinetPractitioner.class;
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
        // The four AI names resolve to classes that isEmbedded answers true for. Name resolution
        // handles embedded and standalone models the same way.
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
        // The exception is built from the string, because no class could be resolved. Callers get
        // an exception for any unrecognized name, never null.
        throw getMissingProxyClassException(className);
    }

    /**
     * Builds the expected schema, keyed by model class. Each call creates a new HashMap and calls
     * every proxy's schema getter again. Callers therefore get their own map, and changing it does not affect later
     * calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // 109 is the number of model classes; the 95 put calls below are one per model with a
        // proxy here. HashMap rounds this capacity up to a 128-slot table with a resize threshold
        // of 96 (128 × 0.75). The final contents are the same either way.
        final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(109);
        // Each model class is paired with the result of one specific proxy call. The proxy names
        // do not follow the order of the list. Treat each put as one unit when editing, and never
        // re-pair keys and calls by their position.
        infoMap.put(RallenoWorkAccident.class, RallenoWorkAccidentRealmProxy.getExpectedObjectSchemaInfo());
        // Each put calls its proxy's getter while the map is being built, so a proxy that fails to
        // build its schema stops the whole map with that exception. Keys are model class literals,
        // not proxy classes.
        infoMap.put(RallenoMutual.class, RallenoMutualRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RallenoFamilyAmoService.class, RallenoFamilyAmoServiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RallenoCoverage.class, RallenoCoverageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RallenoBeneficiaryRuf.class, RallenoBeneficiaryRufRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RallenoBeneficiary.class, RallenoBeneficiaryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RallenoAmoRight.class, RallenoAmoRightRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RallenoAmc.class, RallenoAmcRealmProxy.getExpectedObjectSchemaInfo());
        // Ralleno is put after its nine related classes. HashMap keeps no insertion order, so the
        // order of the puts has no effect on lookups or on iteration.
        infoMap.put(Ralleno.class, RallenoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TimelineTag.class, TimelineTagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TimelineOptionsItem.class, TimelineOptionsItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TimelineItemVisibility.class, TimelineItemVisibilityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TimelineItemTag.class, TimelineItemTagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PatientMedicalInfoSignature.class, PatientMedicalInfoSignatureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PatientMedicalInfo.class, PatientMedicalInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SystemProperty.class, SystemPropertyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SyncDates.class, SyncDatesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DraftMetadata.class, DraftMetadataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RdvTreatmentCare.class, RdvTreatmentCareRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Rdv.class, RdvRealmProxy.getExpectedObjectSchemaInfo());
        // Planning's schema comes from PlanningSchema, the same class the other methods use for
        // Planning. Its key is Planning.class.
        infoMap.put(Planning.class, PlanningSchema.getExpectedObjectSchemaInfo());
        infoMap.put(WithoutNgapTreatmentCareInfo.class, WithoutNgapTreatmentCareInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TreatmentWorkAccident.class, TreatmentWorkAccidentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TreatmentInterval.class, TreatmentIntervalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TreatmentCareAgreement.class, TreatmentCareAgreementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TreatmentCare.class, TreatmentCareRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Treatment.class, TreatmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RdvAssociation.class, RdvAssociationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PublicHoliday.class, PublicHolidayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Prescription.class, PrescriptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Oct.class, OctRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NgapRule.class, NgapRuleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NgapArticle.class, NgapArticleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Ngap.class, NgapRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BDK.class, BDKRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MelviRelSpeciality.class, MelviRelSpecialityProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MelviRelAllowance.class, MelviRelAllowanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MelviRel.class, MelviRelProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AllowanceSpeciality.class, AllowanceSpecialityProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AllowanceQualifier.class, AllowanceQualifierRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AllowancePrice.class, AllowancePriceRealmProxy.getExpectedObjectSchemaInfo());
        // AllowanceIkAbatementRealmProxy is asked through getSchemaInfo rather than
        // getExpectedObjectSchemaInfo. Ten proxies here use that shorter getter:
        // AllowanceIkAbatement, FseDre, SubstituteParameter, AmoSupport, AmcSupport, AmcGrouping,
        // PostIt, PatientPeriod, MediaMetaData and AIUserData. The getter name must be checked for
        // each proxy when a line is copied.
        infoMap.put(AllowanceIkAbatement.class, AllowanceIkAbatementRealmProxy.getSchemaInfo());
        infoMap.put(AllowanceDiverse.class, AllowanceDiverseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AllowanceBeneficiary.class, AllowanceBeneficiaryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AllowanceAssociation.class, AllowanceAssociationRealmProxy.getExpectedObjectSchemaInfo());
        // Allowance is put after its seven Allowance* relatives and uses AllowanceRealmProxy, which sits outside
        // their sequence.
        infoMap.put(Allowance.class, AllowanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LocalMessage.class, LocalMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SecuredFseDre.class, SecuredFseDreSchema.getExpectedObjectSchemaInfo());
        infoMap.put(InvoiceToSecure.class, InvoiceToSecureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InvoiceItem.class, InvoiceItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Invoice.class, InvoiceSchema.getExpectedObjectSchemaInfo());
        infoMap.put(FseHeadingMetadata.class, FseHeadingMetadataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FseDreDesynchroToSecure.class, FseDreDesynchroToSecureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FseDre.class, FseDreSchema.getSchemaInfo());
        infoMap.put(SubstituteParameter.class, SubstituteParameterRealmProxy.getSchemaInfo());
        infoMap.put(StsParameter.class, StsParameterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PrescriptionParameter.class, PrescriptionParameterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InvoicingParameter.class, InvoicingParameterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CndaParameter.class, CndaParameterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AgendaAndPlanningParameter.class, AgendaAndPlanningParameterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Pmss.class, PmssRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AmoSupport.class, AmoSupportRealmProxy.getSchemaInfo());
        infoMap.put(AmoRegimeCoveringAtRisk.class, AmoRegimeCoveringAtRiskRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AmoRegimeAcceptingAtFse.class, AmoRegimeAcceptingAtFseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AmoRefusingAvpFse.class, AmoRefusingAvpFseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AmoCodification.class, AmoCodificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AmoAllowingAtFseSending.class, AmoAllowingAtFseSendingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Amo.class, AmoSchema.getExpectedObjectSchemaInfo());
        infoMap.put(AmcSupportFormula.class, AmcSupportFormulaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AmcSupport.class, AmcSupportProxy.getSchemaInfo());
        infoMap.put(AmcGrouping.class, AmcGroupingRealmProxy.getSchemaInfo());
        infoMap.put(SelmeLixParam.class, SelmeLixParamRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SelmeLix.class, SelmeLixRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AmcCorrespondence.class, AmcCorrespondenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AmcConvention.class, AmcConventionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Zone.class, ZoneRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoiceMessage.class, VoiceMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserParameter.class, UserParameterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Prescriber.class, PrescriberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PostItHp.class, PostItHpRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PostIt.class, PostItRealmProxy.getSchemaInfo());
        infoMap.put(PatientPeriod.class, PatientPeriodRealmProxy.getSchemaInfo());
        infoMap.put(PatientContact.class, PatientContactRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Patient.class, PatientRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MediaMetaData.class, MediaMetaDataRealmProxy.getSchemaInfo());
        infoMap.put(Locality.class, LocalityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HpSmartcardContext.class, HpSmartcardContextSchema.getExpectedObjectSchemaInfo());
        infoMap.put(HpSmartcard.class, HpSmartcardRealmProxy.getExpectedObjectSchemaInfo());
        // The CabinetPractitioner key is paired with HealthProfessionalRealmProxy's schema.
        // Lookups by CabinetPractitioner.class find it, while the schema itself goes under the
        // name "Hp" elsewhere in this class.
        infoMap.put(CabinetPractitioner.class, HealthProfessionalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Document.class, DocumentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Absence.class, AbsenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AIUserDataPrescriber.class, AIUserDataPrescriberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AIUserData.class, AIUserDataRealmProxy.getSchemaInfo());
        infoMap.put(AIDataPrescriber.class, AIDataPrescriberProxy.getExpectedObjectSchemaInfo());
        // This is the last of the 95 puts. Every key is a distinct class literal, so no put
        // replaces an earlier one. If a key were listed twice, HashMap would keep only the later
        // value and the map would hold 94 entries.
        infoMap.put(AIData.class, AIDataRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as built and is not wrapped or copied. Its key set is the classes
        // getClazzImpl can return that have a proxy here.
        return infoMap;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The returned set is the shared static one, so this call allocates nothing. Any attempt
        // by a caller to modify it throws UnsupportedOperationException.
        return modelClasses;
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The base-class check runs first, and the chain below compares the argument itself with
        // equals. A proxy class therefore matches no branch and reaches the exception.
        checkClass(clazz);
        // The strings returned here are the names getClazzImpl accepts. For each class listed in
        // both, getClazzImpl(getSimpleClassNameImpl(c)) returns c, so a model rename has to change
        // the string in both methods.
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
            // "Ralleno" is returned only for Ralleno.class itself. Each of its nine related
            // classes gets its own longer string above.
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
            // CabinetPractitioner reports the name "Hp" rather than its own simple name, and
            // getClazzImpl maps "Hp" back to CabinetPractitioner. This string is what pairs the
            // model with its schema entry under that name.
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
            // The same exception builder serves unknown classes here as in the other chains.
            // Nothing is returned for an unlisted class, not even an empty string.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom is true for the listed class itself and for any subclass of it, so a
        // proxy class answers true here, unlike the equals-based chains. The || chain stops at the
        // first match, for example Patient.class at the Patient term. KeyValueObject and the four
        // AI classes are not listed, so they answer false, and an unknown class also answers false
        // instead of throwing.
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

    // Dispatches to the generated proxy of the object's model class.
    @Override
    public long q(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either a generated proxy, whose
        // superclass is the model class, or an instance of the model class itself
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Each branch returns the long produced by the chosen proxy method and passes realm, the
        // cast object and cache as received. Unlike copyOrUpdate, there is no update flag or
        // ImportFlag set, so the behaviour for existing objects is fixed by which proxy method
        // each branch calls.
        if (clazz.equals(RallenoWorkAccident.class)) {
            return RallenoWorkAccidentRealmProxy.insertOrUpdate(realm, (RallenoWorkAccident) object, cache);
        } else if (clazz.equals(RallenoMutual.class)) {
            return RallenoMutualRealmProxy.insertOrUpdate(realm, (RallenoMutual) object, cache);
        } else if (clazz.equals(RallenoFamilyAmoService.class)) {
            return RallenoFamilyAmoServiceRealmProxy.insertOrUpdate(realm, (RallenoFamilyAmoService) object, cache);
        } else if (clazz.equals(RallenoCoverage.class)) {
            // RallenoCoverage goes to insert rather than insertOrUpdate. The method name varies
            // from branch to branch (insertOrUpdate, insert, insertRow, insertWithPrimaryKey),
            // while the three arguments stay the same, so each model's choice is fixed here and
            // not selected by any parameter.
            return RallenoCoverageRealmProxy.insert(realm, (RallenoCoverage) object, cache);
        } else if (clazz.equals(RallenoBeneficiaryRuf.class)) {
            return RallenoBeneficiaryRufRealmProxy.insert(realm, (RallenoBeneficiaryRuf) object, cache);
        } else if (clazz.equals(RallenoBeneficiary.class)) {
            return RallenoBeneficiaryRealmProxy.insertOrUpdate(realm, (RallenoBeneficiary) object, cache);
        } else if (clazz.equals(RallenoAmoRight.class)) {
            return RallenoAmoRightRealmProxy.insert(realm, (RallenoAmoRight) object, cache);
        } else if (clazz.equals(RallenoAmc.class)) {
            return RallenoAmcRealmProxy.insertOrUpdate(realm, (RallenoAmc) object, cache);
        } else if (clazz.equals(Ralleno.class)) {
            // Ralleno is tested after the Ralleno-prefixed classes only by listing order. The
            // equality test keeps a RallenoAmc or RallenoMutual object from ever matching this
            // branch.
            return RallenoRealmProxy.insert(realm, (Ralleno) object, cache);
        } else if (clazz.equals(TimelineTag.class)) {
            return TimelineTagRealmProxy.insert(realm, (TimelineTag) object, cache);
        } else if (clazz.equals(TimelineOptionsItem.class)) {
            return TimelineOptionsItemRealmProxy.insert(realm, (TimelineOptionsItem) object, cache);
        } else if (clazz.equals(TimelineItemVisibility.class)) {
            return TimelineItemVisibilityRealmProxy.insertOrUpdate(realm, (TimelineItemVisibility) object, cache);
        } else if (clazz.equals(TimelineItemTag.class)) {
            return TimelineItemTagRealmProxy.insert(realm, (TimelineItemTag) object, cache);
        } else if (clazz.equals(PatientMedicalInfoSignature.class)) {
            return PatientMedicalInfoSignatureRealmProxy.insertOrUpdate(realm, (PatientMedicalInfoSignature) object, cache);
        } else if (clazz.equals(PatientMedicalInfo.class)) {
            return PatientMedicalInfoRealmProxy.insertOrUpdate(realm, (PatientMedicalInfo) object, cache);
        } else if (clazz.equals(SystemProperty.class)) {
            return SystemPropertyRealmProxy.insertOrUpdate(realm, (SystemProperty) object, cache);
        } else if (clazz.equals(SyncDates.class)) {
            return SyncDatesRealmProxy.insertOrUpdate(realm, (SyncDates) object, cache);
        } else if (clazz.equals(DraftMetadata.class)) {
            return DraftMetadataRealmProxy.insert(realm, (DraftMetadata) object, cache);
        } else if (clazz.equals(RdvTreatmentCare.class)) {
            return RdvTreatmentCareRealmProxy.insertOrUpdate(realm, (RdvTreatmentCare) object, cache);
        } else if (clazz.equals(Rdv.class)) {
            return RdvRealmProxy.insert(realm, (Rdv) object, cache);
        } else if (clazz.equals(Planning.class)) {
            return PlanningSchema.insert(realm, (Planning) object, cache);
        } else if (clazz.equals(WithoutNgapTreatmentCareInfo.class)) {
            return WithoutNgapTreatmentCareInfoRealmProxy.insertOrUpdate(realm, (WithoutNgapTreatmentCareInfo) object, cache);
        } else if (clazz.equals(TreatmentWorkAccident.class)) {
            return TreatmentWorkAccidentRealmProxy.insertOrUpdate(realm, (TreatmentWorkAccident) object, cache);
        } else if (clazz.equals(TreatmentInterval.class)) {
            return TreatmentIntervalRealmProxy.insertOrUpdate(realm, (TreatmentInterval) object, cache);
        } else if (clazz.equals(TreatmentCareAgreement.class)) {
            return TreatmentCareAgreementRealmProxy.insertOrUpdate(realm, (TreatmentCareAgreement) object, cache);
        } else if (clazz.equals(TreatmentCare.class)) {
            // TreatmentCare goes to insertRow, while its neighbours TreatmentCareAgreement and
            // Treatment use insertOrUpdate. When editing a branch, keep the proxy method it names,
            // since each proxy exposes its own method name.
            return TreatmentCareRealmProxy.insertRow(realm, (TreatmentCare) object, cache);
        } else if (clazz.equals(Treatment.class)) {
            return TreatmentRealmProxy.insertOrUpdate(realm, (Treatment) object, cache);
        } else if (clazz.equals(RdvAssociation.class)) {
            return RdvAssociationRealmProxy.insertOrUpdate(realm, (RdvAssociation) object, cache);
        } else if (clazz.equals(PublicHoliday.class)) {
            return PublicHolidayRealmProxy.insertOrUpdate(realm, (PublicHoliday) object, cache);
        } else if (clazz.equals(Prescription.class)) {
            return PrescriptionRealmProxy.insertOrUpdate(realm, (Prescription) object, cache);
        } else if (clazz.equals(Oct.class)) {
            return OctRealmProxy.insertOrUpdate(realm, (Oct) object, cache);
        } else if (clazz.equals(NgapRule.class)) {
            return NgapRuleRealmProxy.insertOrUpdate(realm, (NgapRule) object, cache);
        } else if (clazz.equals(NgapArticle.class)) {
            // NgapArticle also goes to insertRow. The cast to the model type before the call is
            // safe because the equality test has already matched NgapArticle.class.
            return NgapArticleRealmProxy.insertRow(realm, (NgapArticle) object, cache);
        } else if (clazz.equals(Ngap.class)) {
            return NgapRealmProxy.insertOrUpdate(realm, (Ngap) object, cache);
        } else if (clazz.equals(BDK.class)) {
            return BDKRealmProxy.insert(realm, (BDK) object, cache);
        } else if (clazz.equals(MelviRelSpeciality.class)) {
            return MelviRelSpecialityProxy.insertRow(realm, (MelviRelSpeciality) object, cache);
        } else if (clazz.equals(MelviRelAllowance.class)) {
            return MelviRelAllowanceRealmProxy.insertOrUpdate(realm, (MelviRelAllowance) object, cache);
        } else if (clazz.equals(MelviRel.class)) {
            return MelviRelProxy.insert(realm, (MelviRel) object, cache);
        } else if (clazz.equals(AllowanceSpeciality.class)) {
            return AllowanceSpecialityProxy.insertOrUpdate(realm, (AllowanceSpeciality) object, cache);
        } else if (clazz.equals(AllowanceQualifier.class)) {
            return AllowanceQualifierRealmProxy.insertRow(realm, (AllowanceQualifier) object, cache);
        } else if (clazz.equals(AllowancePrice.class)) {
            return AllowancePriceRealmProxy.insertOrUpdate(realm, (AllowancePrice) object, cache);
        } else if (clazz.equals(AllowanceIkAbatement.class)) {
            return AllowanceIkAbatementRealmProxy.insert(realm, (AllowanceIkAbatement) object, cache);
        } else if (clazz.equals(AllowanceDiverse.class)) {
            return AllowanceDiverseRealmProxy.insert(realm, (AllowanceDiverse) object, cache);
        } else if (clazz.equals(AllowanceBeneficiary.class)) {
            return AllowanceBeneficiaryRealmProxy.insertOrUpdate(realm, (AllowanceBeneficiary) object, cache);
        } else if (clazz.equals(AllowanceAssociation.class)) {
            return AllowanceAssociationRealmProxy.insertOrUpdate(realm, (AllowanceAssociation) object, cache);
        } else if (clazz.equals(Allowance.class)) {
            return AllowanceRealmProxy.insertOrUpdate(realm, (Allowance) object, cache);
        } else if (clazz.equals(LocalMessage.class)) {
            return LocalMessageRealmProxy.insertOrUpdate(realm, (LocalMessage) object, cache);
        } else if (clazz.equals(SecuredFseDre.class)) {
            return SecuredFseDreSchema.insertOrUpdate(realm, (SecuredFseDre) object, cache);
        } else if (clazz.equals(InvoiceToSecure.class)) {
            return InvoiceToSecureRealmProxy.insert(realm, (InvoiceToSecure) object, cache);
        } else if (clazz.equals(InvoiceItem.class)) {
            return InvoiceItemRealmProxy.insertOrUpdate(realm, (InvoiceItem) object, cache);
        } else if (clazz.equals(Invoice.class)) {
            return InvoiceSchema.insertOrUpdate(realm, (Invoice) object, cache);
        } else if (clazz.equals(FseHeadingMetadata.class)) {
            return FseHeadingMetadataRealmProxy.insert(realm, (FseHeadingMetadata) object, cache);
        } else if (clazz.equals(FseDreDesynchroToSecure.class)) {
            return FseDreDesynchroToSecureRealmProxy.insertOrUpdate(realm, (FseDreDesynchroToSecure) object, cache);
        } else if (clazz.equals(FseDre.class)) {
            return FseDreSchema.insert(realm, (FseDre) object, cache);
        } else if (clazz.equals(SubstituteParameter.class)) {
            return SubstituteParameterRealmProxy.insert(realm, (SubstituteParameter) object, cache);
        } else if (clazz.equals(StsParameter.class)) {
            return StsParameterRealmProxy.insertOrUpdate(realm, (StsParameter) object, cache);
        } else if (clazz.equals(PrescriptionParameter.class)) {
            return PrescriptionParameterRealmProxy.insertOrUpdate(realm, (PrescriptionParameter) object, cache);
        } else if (clazz.equals(InvoicingParameter.class)) {
            return InvoicingParameterRealmProxy.insertOrUpdate(realm, (InvoicingParameter) object, cache);
        } else if (clazz.equals(CndaParameter.class)) {
            return CndaParameterRealmProxy.insert(realm, (CndaParameter) object, cache);
        } else if (clazz.equals(AgendaAndPlanningParameter.class)) {
            return AgendaAndPlanningParameterRealmProxy.insert(realm, (AgendaAndPlanningParameter) object, cache);
        } else if (clazz.equals(Pmss.class)) {
            return PmssRealmProxy.insertOrUpdate(realm, (Pmss) object, cache);
        } else if (clazz.equals(AmoSupport.class)) {
            return AmoSupportRealmProxy.insertOrUpdate(realm, (AmoSupport) object, cache);
        } else if (clazz.equals(AmoRegimeCoveringAtRisk.class)) {
            return AmoRegimeCoveringAtRiskRealmProxy.insert(realm, (AmoRegimeCoveringAtRisk) object, cache);
        } else if (clazz.equals(AmoRegimeAcceptingAtFse.class)) {
            return AmoRegimeAcceptingAtFseRealmProxy.insertOrUpdate(realm, (AmoRegimeAcceptingAtFse) object, cache);
        } else if (clazz.equals(AmoRefusingAvpFse.class)) {
            return AmoRefusingAvpFseRealmProxy.insertOrUpdate(realm, (AmoRefusingAvpFse) object, cache);
        } else if (clazz.equals(AmoCodification.class)) {
            return AmoCodificationRealmProxy.insertOrUpdate(realm, (AmoCodification) object, cache);
        } else if (clazz.equals(AmoAllowingAtFseSending.class)) {
            return AmoAllowingAtFseSendingRealmProxy.insertRow(realm, (AmoAllowingAtFseSending) object, cache);
        } else if (clazz.equals(Amo.class)) {
            return AmoSchema.insertOrUpdate(realm, (Amo) object, cache);
        } else if (clazz.equals(AmcSupportFormula.class)) {
            return AmcSupportFormulaRealmProxy.insertOrUpdate(realm, (AmcSupportFormula) object, cache);
        } else if (clazz.equals(AmcSupport.class)) {
            return AmcSupportProxy.insertOrUpdate(realm, (AmcSupport) object, cache);
        } else if (clazz.equals(AmcGrouping.class)) {
            return AmcGroupingRealmProxy.insertRow(realm, (AmcGrouping) object, cache);
        } else if (clazz.equals(SelmeLixParam.class)) {
            return SelmeLixParamRealmProxy.insert(realm, (SelmeLixParam) object, cache);
        } else if (clazz.equals(SelmeLix.class)) {
            return SelmeLixRealmProxy.insertRow(realm, (SelmeLix) object, cache);
        } else if (clazz.equals(AmcCorrespondence.class)) {
            return AmcCorrespondenceRealmProxy.insertOrUpdate(realm, (AmcCorrespondence) object, cache);
        } else if (clazz.equals(AmcConvention.class)) {
            return AmcConventionRealmProxy.insertOrUpdate(realm, (AmcConvention) object, cache);
        } else if (clazz.equals(Zone.class)) {
            return ZoneRealmProxy.insertOrUpdate(realm, (Zone) object, cache);
        } else if (clazz.equals(VoiceMessage.class)) {
            return VoiceMessageRealmProxy.insert(realm, (VoiceMessage) object, cache);
        } else if (clazz.equals(UserParameter.class)) {
            return UserParameterRealmProxy.insertOrUpdate(realm, (UserParameter) object, cache);
        } else if (clazz.equals(Prescriber.class)) {
            return PrescriberRealmProxy.insertOrUpdate(realm, (Prescriber) object, cache);
        } else if (clazz.equals(PostItHp.class)) {
            return PostItHpRealmProxy.insertOrUpdate(realm, (PostItHp) object, cache);
        } else if (clazz.equals(PostIt.class)) {
            return PostItRealmProxy.insertOrUpdate(realm, (PostIt) object, cache);
        } else if (clazz.equals(PatientPeriod.class)) {
            return PatientPeriodRealmProxy.insert(realm, (PatientPeriod) object, cache);
        } else if (clazz.equals(PatientContact.class)) {
            return PatientContactRealmProxy.insertRow(realm, (PatientContact) object, cache);
        } else if (clazz.equals(Patient.class)) {
            // Patient is the only branch that calls insertWithPrimaryKey. Whatever that method
            // returns is passed straight back as the result.
            return PatientRealmProxy.insertWithPrimaryKey(realm, (Patient) object, cache);
        } else if (clazz.equals(MediaMetaData.class)) {
            return MediaMetaDataRealmProxy.insertRow(realm, (MediaMetaData) object, cache);
        } else if (clazz.equals(Locality.class)) {
            return LocalityRealmProxy.insertOrUpdate(realm, (Locality) object, cache);
        } else if (clazz.equals(KeyValueObject.class)) {
            // KeyValueObject is refused before any proxy is touched, so nothing is written and the
            // cache is left unchanged. The same IllegalArgumentException text is used for the four
            // AI classes below.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(HpSmartcardContext.class)) {
            // HpSmartcardContext is inserted through HpSmartcardContextSchema.insert, the
            // Schema-named class this mediator uses for that model everywhere else too.
            return HpSmartcardContextSchema.insert(realm, (HpSmartcardContext) object, cache);
        } else if (clazz.equals(HpSmartcard.class)) {
            return HpSmartcardRealmProxy.insertOrUpdate(realm, (HpSmartcard) object, cache);
        } else if (clazz.equals(CabinetPractitioner.class)) {
            // CabinetPractitioner is a separate class from HpExecute, HpSmartcard and
            // HpSmartcardContext. Only an object whose resolved class is exactly
            // CabinetPractitioner takes this branch.
            return HealthProfessionalRealmProxy.insert(realm, (CabinetPractitioner) object, cache);
        } else if (clazz.equals(Document.class)) {
            return DocumentRealmProxy.insertOrUpdate(realm, (Document) object, cache);
        } else if (clazz.equals(Absence.class)) {
            return AbsenceRealmProxy.insertOrUpdate(realm, (Absence) object, cache);
        } else if (clazz.equals(AIUserDataPrescriber.class)) {
            // AIUserDataPrescriber, AIUserData, AIDataPrescriber and AIData all throw here. These
            // are the classes, together with KeyValueObject, for which isEmbedded answers true.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(AIUserData.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(AIDataPrescriber.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(AIData.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else {
            // The exception is built from the resolved model class. For a proxy object it
            // therefore names the model, not the proxy.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }


    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Only the embedded model classes answer true; unknown classes are rejected
        if (clazz.equals(KeyValueObject.class)) {
            // Five classes answer true: KeyValueObject, tested first, and the four AI classes at
            // the end. q refuses these same five with IllegalArgumentException, and
            // hasPrimaryKeyImpl does not list them.
            return true;
        } else if (clazz.equals(RallenoWorkAccident.class)) {
            // Each false branch exists only so that a known standalone model is told apart from an
            // unknown class. Removing one would make that model throw at the end instead of
            // answering false.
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
        } else if (clazz.equals(CabinetPractitioner.class)) {
            return false;
        } else if (clazz.equals(Document.class)) {
            return false;
        } else if (clazz.equals(Cabinet.class)) {
            return false;
        } else if (clazz.equals(Absence.class)) {
            return false;
        } else if (clazz.equals(AIUserDataPrescriber.class)) {
            // AIUserDataPrescriber answers true here, which matches q throwing for it and
            // updateEmbeddedObject delegating it to its proxy.
            return true;
        } else if (clazz.equals(AIUserData.class)) {
            return true;
        } else if (clazz.equals(AIDataPrescriber.class)) {
            return true;
        } else if (clazz.equals(AIData.class)) {
            return true;
        }
        // Unlike hasPrimaryKeyImpl, an unknown class throws here instead of answering false. clazz
        // is compared as given, so a proxy class also ends at this exception.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The object context comes from BaseRealm.objectContext and is filled before the proxy is
        // built. The finally block empties it again on every path, including exceptions.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This set must run before the proxy constructor below, because the constructor is
            // called with no arguments. This call is the only place in the method where baseRealm,
            // row, columnInfo, acceptDefaultValue and excludeFields are handed on.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set. If it throws, the finally block still
            // clears the context, so no values are left behind for the next call on this context.
            checkClass(clazz);

            // The chain matches clazz exactly, so the caller must pass the model class. Each
            // branch then builds that model's proxy with new.
            if (clazz.equals(RallenoWorkAccident.class)) {
                return clazz.cast(new RallenoWorkAccidentRealmProxy());
            } else if (clazz.equals(RallenoMutual.class)) {
                return clazz.cast(new RallenoMutualRealmProxy());
            } else if (clazz.equals(RallenoFamilyAmoService.class)) {
                return clazz.cast(new RallenoFamilyAmoServiceRealmProxy());
            } else if (clazz.equals(RallenoCoverage.class)) {
                return clazz.cast(new RallenoCoverageRealmProxy());
            } else if (clazz.equals(RallenoBeneficiaryRuf.class)) {
                return clazz.cast(new RallenoBeneficiaryRufRealmProxy());
            } else if (clazz.equals(RallenoBeneficiary.class)) {
                return clazz.cast(new RallenoBeneficiaryRealmProxy());
            } else if (clazz.equals(RallenoAmoRight.class)) {
                return clazz.cast(new RallenoAmoRightRealmProxy());
            } else if (clazz.equals(RallenoAmc.class)) {
                return clazz.cast(new RallenoAmcRealmProxy());
            } else if (clazz.equals(Ralleno.class)) {
                return clazz.cast(new RallenoRealmProxy());
            } else if (clazz.equals(TimelineTag.class)) {
                return clazz.cast(new TimelineTagRealmProxy());
            } else if (clazz.equals(TimelineOptionsItem.class)) {
                return clazz.cast(new TimelineOptionsItemRealmProxy());
            } else if (clazz.equals(TimelineItemVisibility.class)) {
                return clazz.cast(new TimelineItemVisibilityRealmProxy());
            } else if (clazz.equals(TimelineItemTag.class)) {
                return clazz.cast(new TimelineItemTagRealmProxy());
            } else if (clazz.equals(PatientMedicalInfoSignature.class)) {
                return clazz.cast(new PatientMedicalInfoSignatureRealmProxy());
            } else if (clazz.equals(PatientMedicalInfo.class)) {
                return clazz.cast(new PatientMedicalInfoRealmProxy());
            } else if (clazz.equals(SystemProperty.class)) {
                return clazz.cast(new SystemPropertyRealmProxy());
            } else if (clazz.equals(SyncDates.class)) {
                return clazz.cast(new SyncDatesRealmProxy());
            } else if (clazz.equals(DraftMetadata.class)) {
                return clazz.cast(new DraftMetadataRealmProxy());
            } else if (clazz.equals(RdvTreatmentCare.class)) {
                return clazz.cast(new RdvTreatmentCareRealmProxy());
            } else if (clazz.equals(Rdv.class)) {
                return clazz.cast(new RdvRealmProxy());
            } else if (clazz.equals(Planning.class)) {
                // PlanningSchema is instantiated directly, so it has to be a subclass of Planning
                // for clazz.cast to succeed. The same holds for the other Schema-named classes and
                // for HealthProfessionalRealmProxy under CabinetPractitioner.
                return clazz.cast(new PlanningSchema());
            } else if (clazz.equals(WithoutNgapTreatmentCareInfo.class)) {
                return clazz.cast(new WithoutNgapTreatmentCareInfoRealmProxy());
            } else if (clazz.equals(TreatmentWorkAccident.class)) {
                return clazz.cast(new TreatmentWorkAccidentRealmProxy());
            } else if (clazz.equals(TreatmentInterval.class)) {
                return clazz.cast(new TreatmentIntervalRealmProxy());
            } else if (clazz.equals(TreatmentCareAgreement.class)) {
                return clazz.cast(new TreatmentCareAgreementRealmProxy());
            } else if (clazz.equals(TreatmentCare.class)) {
                return clazz.cast(new TreatmentCareRealmProxy());
            } else if (clazz.equals(Treatment.class)) {
                return clazz.cast(new TreatmentRealmProxy());
            } else if (clazz.equals(RdvAssociation.class)) {
                return clazz.cast(new RdvAssociationRealmProxy());
            } else if (clazz.equals(PublicHoliday.class)) {
                return clazz.cast(new PublicHolidayRealmProxy());
            } else if (clazz.equals(Prescription.class)) {
                return clazz.cast(new PrescriptionRealmProxy());
            } else if (clazz.equals(Oct.class)) {
                return clazz.cast(new OctRealmProxy());
            } else if (clazz.equals(NgapRule.class)) {
                return clazz.cast(new NgapRuleRealmProxy());
            } else if (clazz.equals(NgapArticle.class)) {
                return clazz.cast(new NgapArticleRealmProxy());
            } else if (clazz.equals(Ngap.class)) {
                return clazz.cast(new NgapRealmProxy());
            } else if (clazz.equals(BDK.class)) {
                return clazz.cast(new BDKRealmProxy());
            } else if (clazz.equals(MelviRelSpeciality.class)) {
                return clazz.cast(new MelviRelSpecialityProxy());
            } else if (clazz.equals(MelviRelAllowance.class)) {
                return clazz.cast(new MelviRelAllowanceRealmProxy());
            } else if (clazz.equals(MelviRel.class)) {
                return clazz.cast(new MelviRelProxy());
            } else if (clazz.equals(AllowanceSpeciality.class)) {
                return clazz.cast(new AllowanceSpecialityProxy());
            } else if (clazz.equals(AllowanceQualifier.class)) {
                return clazz.cast(new AllowanceQualifierRealmProxy());
            } else if (clazz.equals(AllowancePrice.class)) {
                return clazz.cast(new AllowancePriceRealmProxy());
            } else if (clazz.equals(AllowanceIkAbatement.class)) {
                return clazz.cast(new AllowanceIkAbatementRealmProxy());
            } else if (clazz.equals(AllowanceDiverse.class)) {
                return clazz.cast(new AllowanceDiverseRealmProxy());
            } else if (clazz.equals(AllowanceBeneficiary.class)) {
                return clazz.cast(new AllowanceBeneficiaryRealmProxy());
            } else if (clazz.equals(AllowanceAssociation.class)) {
                return clazz.cast(new AllowanceAssociationRealmProxy());
            } else if (clazz.equals(Allowance.class)) {
                return clazz.cast(new AllowanceRealmProxy());
            } else if (clazz.equals(LocalMessage.class)) {
                return clazz.cast(new LocalMessageRealmProxy());
            } else if (clazz.equals(SecuredFseDre.class)) {
                return clazz.cast(new SecuredFseDreSchema());
            } else if (clazz.equals(InvoiceToSecure.class)) {
                return clazz.cast(new InvoiceToSecureRealmProxy());
            } else if (clazz.equals(InvoiceItem.class)) {
                return clazz.cast(new InvoiceItemRealmProxy());
            } else if (clazz.equals(Invoice.class)) {
                return clazz.cast(new InvoiceSchema());
            } else if (clazz.equals(FseHeadingMetadata.class)) {
                return clazz.cast(new FseHeadingMetadataRealmProxy());
            } else if (clazz.equals(FseDreDesynchroToSecure.class)) {
                return clazz.cast(new FseDreDesynchroToSecureRealmProxy());
            } else if (clazz.equals(FseDre.class)) {
                return clazz.cast(new FseDreSchema());
            } else if (clazz.equals(SubstituteParameter.class)) {
                return clazz.cast(new SubstituteParameterRealmProxy());
            } else if (clazz.equals(StsParameter.class)) {
                return clazz.cast(new StsParameterRealmProxy());
            } else if (clazz.equals(PrescriptionParameter.class)) {
                return clazz.cast(new PrescriptionParameterRealmProxy());
            } else if (clazz.equals(InvoicingParameter.class)) {
                return clazz.cast(new InvoicingParameterRealmProxy());
            } else if (clazz.equals(CndaParameter.class)) {
                return clazz.cast(new CndaParameterRealmProxy());
            } else if (clazz.equals(AgendaAndPlanningParameter.class)) {
                return clazz.cast(new AgendaAndPlanningParameterRealmProxy());
            } else if (clazz.equals(Pmss.class)) {
                return clazz.cast(new PmssRealmProxy());
            } else if (clazz.equals(AmoSupport.class)) {
                return clazz.cast(new AmoSupportRealmProxy());
            } else if (clazz.equals(AmoRegimeCoveringAtRisk.class)) {
                return clazz.cast(new AmoRegimeCoveringAtRiskRealmProxy());
            } else if (clazz.equals(AmoRegimeAcceptingAtFse.class)) {
                return clazz.cast(new AmoRegimeAcceptingAtFseRealmProxy());
            } else if (clazz.equals(AmoRefusingAvpFse.class)) {
                return clazz.cast(new AmoRefusingAvpFseRealmProxy());
            } else if (clazz.equals(AmoCodification.class)) {
                return clazz.cast(new AmoCodificationRealmProxy());
            } else if (clazz.equals(AmoAllowingAtFseSending.class)) {
                return clazz.cast(new AmoAllowingAtFseSendingRealmProxy());
            } else if (clazz.equals(Amo.class)) {
                return clazz.cast(new AmoSchema());
            } else if (clazz.equals(AmcSupportFormula.class)) {
                return clazz.cast(new AmcSupportFormulaRealmProxy());
            } else if (clazz.equals(AmcSupport.class)) {
                return clazz.cast(new AmcSupportProxy());
            } else if (clazz.equals(AmcGrouping.class)) {
                return clazz.cast(new AmcGroupingRealmProxy());
            } else if (clazz.equals(SelmeLixParam.class)) {
                return clazz.cast(new SelmeLixParamRealmProxy());
            } else if (clazz.equals(SelmeLix.class)) {
                return clazz.cast(new SelmeLixRealmProxy());
            } else if (clazz.equals(AmcCorrespondence.class)) {
                return clazz.cast(new AmcCorrespondenceRealmProxy());
            } else if (clazz.equals(AmcConvention.class)) {
                return clazz.cast(new AmcConventionRealmProxy());
            } else if (clazz.equals(Zone.class)) {
                return clazz.cast(new ZoneRealmProxy());
            } else if (clazz.equals(VoiceMessage.class)) {
                return clazz.cast(new VoiceMessageRealmProxy());
            } else if (clazz.equals(UserParameter.class)) {
                return clazz.cast(new UserParameterRealmProxy());
            } else if (clazz.equals(Prescriber.class)) {
                return clazz.cast(new PrescriberRealmProxy());
            } else if (clazz.equals(PostItHp.class)) {
                return clazz.cast(new PostItHpRealmProxy());
            } else if (clazz.equals(PostIt.class)) {
                return clazz.cast(new PostItRealmProxy());
            } else if (clazz.equals(PatientPeriod.class)) {
                return clazz.cast(new PatientPeriodRealmProxy());
            } else if (clazz.equals(PatientContact.class)) {
                return clazz.cast(new PatientContactRealmProxy());
            } else if (clazz.equals(Patient.class)) {
                return clazz.cast(new PatientRealmProxy());
            } else if (clazz.equals(MediaMetaData.class)) {
                return clazz.cast(new MediaMetaDataRealmProxy());
            } else if (clazz.equals(Locality.class)) {
                return clazz.cast(new LocalityRealmProxy());
            } else if (clazz.equals(HpSmartcardContext.class)) {
                return clazz.cast(new HpSmartcardContextSchema());
            } else if (clazz.equals(HpSmartcard.class)) {
                return clazz.cast(new HpSmartcardRealmProxy());
            } else if (clazz.equals(CabinetPractitioner.class)) {
                // A CabinetPractitioner request yields a HealthProfessionalRealmProxy instance,
                // returned typed as CabinetPractitioner through clazz.cast.
                return clazz.cast(new HealthProfessionalRealmProxy());
            } else if (clazz.equals(Document.class)) {
                return clazz.cast(new DocumentRealmProxy());
            } else if (clazz.equals(Absence.class)) {
                return clazz.cast(new AbsenceRealmProxy());
            } else if (clazz.equals(AIUserDataPrescriber.class)) {
                return clazz.cast(new AIUserDataPrescriberRealmProxy());
            } else if (clazz.equals(AIUserData.class)) {
                return clazz.cast(new AIUserDataRealmProxy());
            } else if (clazz.equals(AIDataPrescriber.class)) {
                return clazz.cast(new AIDataPrescriberProxy());
            } else if (clazz.equals(AIData.class)) {
                // The AI classes get their proxy instances here like any other model. Being
                // embedded changes nothing in this method.
                return clazz.cast(new AIDataRealmProxy());
            } else {
                // The throw happens inside the try, so the finally block clears the object context
                // before the exception reaches the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing runs after the proxy has been built and before it is returned. Whatever the
            // proxy needed from the context must therefore be taken during construction.
            objectContext.clear();
        }
    }

    @Override
    public boolean transformerApplied() {
        // The answer is fixed at true for every call and does not depend on any state held by this
        // class.
        return true;
    }

    // Only the embedded model classes can be updated here; every other known model class is rejected.
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E obj, E newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The class is always taken from newObject's superclass, never from obj, so newObject is
        // expected to be a proxy instance. A plain model instance yields the model's parent
        // instead, which normally matches none of these tests and ends at the missing-proxy
        // exception at the bottom.
        Class clazz = newObject.getClass().getSuperclass();
        if (clazz.equals(RallenoWorkAccident.class)) {
            // Each standalone model throws with its fully qualified name written as a string
            // literal. Moving a model to another package needs that literal updated by hand, since
            // nothing ties it to the class.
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
        // User is rejected here as not embedded, although copyOrUpdate and q have no branch for
        // it. For this method, being known and standalone is enough.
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
        // KeyValueObject is the first embedded class in the list. It has no proxy here, so its
        // branch reports the missing proxy and skips every remaining check through the else.
        if (clazz.equals(KeyValueObject.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        } else {
            // Every test from here on sits inside this else. Because KeyValueObject's branch
            // always throws, the nesting changes no outcome.
            if (clazz.equals(HpSmartcardContext.class)) {
                throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.HpSmartcardContext");
            }
            if (clazz.equals(HpSmartcard.class)) {
                throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.HpSmartcard");
            }
            if (clazz.equals(HpExecute.class)) {
                throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.HpExecute");
            }
            if (clazz.equals(CabinetPractitioner.class)) {
                throw RealmProxyMediator.getNotEmbeddedClassException("com.dornebex.albusair.models.core.CabinetPractitioner");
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
            if (clazz.equals(AIUserDataPrescriber.class)) {
                // Both objects are cast to AIUserDataPrescriber and passed in the order obj,
                // newObject, followed by cache and flags. The method returns nothing, so any
                // result is applied by the proxy itself.
                AIUserDataPrescriberRealmProxy.updateEmbeddedObject(realm, (AIUserDataPrescriber) obj, (AIUserDataPrescriber) newObject, cache, flags);
            } else if (clazz.equals(AIUserData.class)) {
                // AIUserData's proxy exposes this step as updateEmbedded rather than
                // updateEmbeddedObject, and the argument order and types are the same.
                AIUserDataRealmProxy.updateEmbedded(realm, (AIUserData) obj, (AIUserData) newObject, cache, flags);
            } else if (clazz.equals(AIDataPrescriber.class)) {
                // AIDataPrescriber is handled by a five-argument insertOrUpdate on its proxy. It
                // receives obj and newObject just as the other embedded branches do, with cache
                // and flags as received.
                AIDataPrescriberProxy.insertOrUpdate(realm, (AIDataPrescriber) obj, (AIDataPrescriber) newObject, cache, flags);
            } else {
                // Any class that reaches this point and is not AIData ends here with the
                // missing-proxy exception. That covers unknown classes and a superclass taken from
                // a non-proxy newObject.
                if (!clazz.equals(AIData.class)) {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
                // AIData is the last embedded class. Reaching this call means clazz equals
                // AIData.class exactly, so both casts succeed.
                AIDataRealmProxy.updateEmbeddedObject(realm, (AIData) obj, (AIData) newObject, cache, flags);
            }
        }
    }
}
