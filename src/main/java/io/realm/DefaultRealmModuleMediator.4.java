package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * This class is package-private, so code outside io.realm can reach it only through the
 * RealmProxyMediator type or by reflection.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a copy of a proxied object as its plain model class. The class is chosen by an exact
     * match in the chain below. realmObject must not be null, because its getClass() is called
     * first and would throw NullPointerException. The result is cast twice. clazz.cast checks at
     * run time that the copy really is an instance of the matched model, and throws
     * ClassCastException if it is not. The cast to E is unchecked and only satisfies the compiler.
     * maxDepth and cache are never read or changed here. Every branch passes them on as they are,
     * so whatever goes into the cache during the copy is visible to the caller afterwards.
     */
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
        // which is more than a hundred for the last class listed.
        if (clazz.equals(com.dornebex.albusair.models.ralleno.RallenoWorkAccident.class)) {
            // Every branch passes the literal 0 first and maxDepth second, so the copy always
            // starts from depth 0 wherever the caller is in its own traversal. A caller cannot
            // resume a copy part way down through this method.
            return (E) clazz.cast(B5_2.createDetachedCopy((com.dornebex.albusair.models.ralleno.RallenoWorkAccident) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.ralleno.RallenoMutualRight.class)) {
            return (E) clazz.cast(x5_2.createDetachedCopy((com.dornebex.albusair.models.ralleno.RallenoMutualRight) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.ralleno.RallenoMutual.class)) {
            return (E) clazz.cast(v5_2.createDetachedCopy((com.dornebex.albusair.models.ralleno.RallenoMutual) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.ralleno.RallenoFamilyAmoService.class)) {
            return (E) clazz.cast(t5_2.createDetachedCopy((com.dornebex.albusair.models.ralleno.RallenoFamilyAmoService) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.ralleno.RallenoCoverage.class)) {
            return (E) clazz.cast(r5_2.createDetachedCopy((com.dornebex.albusair.models.ralleno.RallenoCoverage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.ralleno.RallenoBeneficiaryRuf.class)) {
            return (E) clazz.cast(p5_2.createDetachedCopy((com.dornebex.albusair.models.ralleno.RallenoBeneficiaryRuf) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.ralleno.RallenoBeneficiary.class)) {
            return (E) clazz.cast(n5_2.createDetachedCopy((com.dornebex.albusair.models.ralleno.RallenoBeneficiary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.ralleno.RallenoAmoRight.class)) {
            return (E) clazz.cast(l5_2.createDetachedCopy((com.dornebex.albusair.models.ralleno.RallenoAmoRight) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.ralleno.RallenoAmc.class)) {
            return (E) clazz.cast(j5_2.createDetachedCopy((com.dornebex.albusair.models.ralleno.RallenoAmc) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.ralleno.Ralleno.class)) {
            return (E) clazz.cast(z5_2.createDetachedCopy((com.dornebex.albusair.models.ralleno.Ralleno) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.timeline.TimelineTag.class)) {
            return (E) clazz.cast(h5_2.createDetachedCopy((com.dornebex.albusair.models.timeline.TimelineTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.timeline.TimelineOptionsItem.class)) {
            return (E) clazz.cast(f5_2.createDetachedCopy((com.dornebex.albusair.models.timeline.TimelineOptionsItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.timeline.TimelineItemVisibility.class)) {
            return (E) clazz.cast(d5_2.createDetachedCopy((com.dornebex.albusair.models.timeline.TimelineItemVisibility) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.timeline.TimelineItemTag.class)) {
            return (E) clazz.cast(b5_2.createDetachedCopy((com.dornebex.albusair.models.timeline.TimelineItemTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.timeline.TimelineItemDefinition.class)) {
            return (E) clazz.cast(X4_2.createDetachedCopy((com.dornebex.albusair.models.timeline.TimelineItemDefinition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.timeline.TimelineItem.class)) {
            return (E) clazz.cast(Z4_2.createDetachedCopy((com.dornebex.albusair.models.timeline.TimelineItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature.class)) {
            return (E) clazz.cast(V4_2.createDetachedCopy((com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.timeline.PatientMedicalInfo.class)) {
            return (E) clazz.cast(T4_2.createDetachedCopy((com.dornebex.albusair.models.timeline.PatientMedicalInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.system.SystemProperty.class)) {
            return (E) clazz.cast(R4_2.createDetachedCopy((com.dornebex.albusair.models.system.SystemProperty) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.system.SyncDates.class)) {
            return (E) clazz.cast(P4_2.createDetachedCopy((com.dornebex.albusair.models.system.SyncDates) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.system.DraftMetadata.class)) {
            return (E) clazz.cast(N4_2.createDetachedCopy((com.dornebex.albusair.models.system.DraftMetadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.system.ChecklistMetadata.class)) {
            return (E) clazz.cast(L4_2.createDetachedCopy((com.dornebex.albusair.models.system.ChecklistMetadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.system.ChecklistItem.class)) {
            return (E) clazz.cast(J4_2.createDetachedCopy((com.dornebex.albusair.models.system.ChecklistItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.rdv.RdvTreatmentCare.class)) {
            return (E) clazz.cast(H4_2.createDetachedCopy((com.dornebex.albusair.models.rdv.RdvTreatmentCare) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.rdv.Rdv.class)) {
            return (E) clazz.cast(F4_2.createDetachedCopy((com.dornebex.albusair.models.rdv.Rdv) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.rdv.Planning.class)) {
            return (E) clazz.cast(D4_2.createDetachedCopy((com.dornebex.albusair.models.rdv.Planning) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo.class)) {
            return (E) clazz.cast(B4_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.TreatmentWorkAccident.class)) {
            return (E) clazz.cast(z4_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.TreatmentWorkAccident) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.TreatmentInterval.class)) {
            return (E) clazz.cast(v4_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.TreatmentInterval) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.TreatmentCareAgreement.class)) {
            return (E) clazz.cast(r4_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.TreatmentCareAgreement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.TreatmentCare.class)) {
            return (E) clazz.cast(t4_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.TreatmentCare) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.Treatment.class)) {
            return (E) clazz.cast(x4_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.Treatment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.WeltaRia.class)) {
            return (E) clazz.cast(p4_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.WeltaRia) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.SpecialitySaturdayIncrease.class)) {
            return (E) clazz.cast(n4_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.SpecialitySaturdayIncrease) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.RdvAssociation.class)) {
            return (E) clazz.cast(l4_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.RdvAssociation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.PublicHoliday.class)) {
            return (E) clazz.cast(j4_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.PublicHoliday) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.Prescription.class)) {
            return (E) clazz.cast(h4_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.Prescription) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.Oct.class)) {
            return (E) clazz.cast(f4_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.Oct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.NgapRule.class)) {
            return (E) clazz.cast(d4_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.NgapRule) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.NgapArticle.class)) {
            return (E) clazz.cast(Z3_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.NgapArticle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.Ngap.class)) {
            return (E) clazz.cast(b4_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.Ngap) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.BDK.class)) {
            return (E) clazz.cast(X3_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.BDK) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.MelviRelSpeciality.class)) {
            return (E) clazz.cast(V3_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.MelviRelSpeciality) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.MelviRelAllowance.class)) {
            return (E) clazz.cast(R3_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.MelviRelAllowance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.MelviRel.class)) {
            return (E) clazz.cast(T3_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.MelviRel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.AllowanceSpeciality.class)) {
            return (E) clazz.cast(P3_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.AllowanceSpeciality) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.AllowanceQualifier.class)) {
            return (E) clazz.cast(L3_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.AllowanceQualifier) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.AllowancePrice.class)) {
            return (E) clazz.cast(J3_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.AllowancePrice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.AllowanceIkAbatement.class)) {
            return (E) clazz.cast(H3_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.AllowanceIkAbatement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.AllowanceDiverse.class)) {
            return (E) clazz.cast(F3_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.AllowanceDiverse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.AllowanceBeneficiary.class)) {
            return (E) clazz.cast(D3_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.AllowanceBeneficiary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.AllowanceAssociation.class)) {
            return (E) clazz.cast(B3_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.AllowanceAssociation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.prescriptions.Allowance.class)) {
            return (E) clazz.cast(N3_2.createDetachedCopy((com.dornebex.albusair.models.prescriptions.Allowance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.message.ReadMessage.class)) {
            return (E) clazz.cast(z3_2.createDetachedCopy((com.dornebex.albusair.models.message.ReadMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.message.LocalMessage.class)) {
            return (E) clazz.cast(x3_2.createDetachedCopy((com.dornebex.albusair.models.message.LocalMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.message.IgnoredMessage.class)) {
            return (E) clazz.cast(v3_2.createDetachedCopy((com.dornebex.albusair.models.message.IgnoredMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.invoices.SecuredFseDre.class)) {
            return (E) clazz.cast(t3_2.createDetachedCopy((com.dornebex.albusair.models.invoices.SecuredFseDre) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.invoices.InvoiceToSecure.class)) {
            return (E) clazz.cast(r3_2.createDetachedCopy((com.dornebex.albusair.models.invoices.InvoiceToSecure) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.invoices.InvoiceItem.class)) {
            return (E) clazz.cast(n3_2.createDetachedCopy((com.dornebex.albusair.models.invoices.InvoiceItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.invoices.Invoice.class)) {
            return (E) clazz.cast(p3_2.createDetachedCopy((com.dornebex.albusair.models.invoices.Invoice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.invoices.FseHeadingMetadata.class)) {
            return (E) clazz.cast(l3_2.createDetachedCopy((com.dornebex.albusair.models.invoices.FseHeadingMetadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure.class)) {
            return (E) clazz.cast(h3_2.createDetachedCopy((com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.invoices.FseDre.class)) {
            return (E) clazz.cast(j3_2.createDetachedCopy((com.dornebex.albusair.models.invoices.FseDre) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.parameters.SubstituteParameter.class)) {
            return (E) clazz.cast(f3_2.createDetachedCopy((com.dornebex.albusair.models.core.parameters.SubstituteParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.parameters.StsParameter.class)) {
            return (E) clazz.cast(d3_2.createDetachedCopy((com.dornebex.albusair.models.core.parameters.StsParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.parameters.PrescriptionParameter.class)) {
            return (E) clazz.cast(b3_2.createDetachedCopy((com.dornebex.albusair.models.core.parameters.PrescriptionParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.parameters.InvoicingParameter.class)) {
            return (E) clazz.cast(Z2_2.createDetachedCopy((com.dornebex.albusair.models.core.parameters.InvoicingParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.parameters.CndaParameter.class)) {
            return (E) clazz.cast(X2_2.createDetachedCopy((com.dornebex.albusair.models.core.parameters.CndaParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.parameters.AgendaAndPlanningParameter.class)) {
            return (E) clazz.cast(V2_2.createDetachedCopy((com.dornebex.albusair.models.core.parameters.AgendaAndPlanningParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.Pmss.class)) {
            return (E) clazz.cast(T2_2.createDetachedCopy((com.dornebex.albusair.models.core.am.Pmss) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmoSupport.class)) {
            return (E) clazz.cast(R2_2.createDetachedCopy((com.dornebex.albusair.models.core.am.AmoSupport) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmoRegimeCoveringAtRisk.class)) {
            return (E) clazz.cast(P2_2.createDetachedCopy((com.dornebex.albusair.models.core.am.AmoRegimeCoveringAtRisk) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmoRegimeAcceptingAtFse.class)) {
            return (E) clazz.cast(N2_2.createDetachedCopy((com.dornebex.albusair.models.core.am.AmoRegimeAcceptingAtFse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmoRefusingAvpFse.class)) {
            return (E) clazz.cast(L2_2.createDetachedCopy((com.dornebex.albusair.models.core.am.AmoRefusingAvpFse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmoCodification.class)) {
            return (E) clazz.cast(H2_2.createDetachedCopy((com.dornebex.albusair.models.core.am.AmoCodification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending.class)) {
            return (E) clazz.cast(F2_2.createDetachedCopy((com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.Amo.class)) {
            return (E) clazz.cast(J2_2.createDetachedCopy((com.dornebex.albusair.models.core.am.Amo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmcSupportFormula.class)) {
            return (E) clazz.cast(B2_2.createDetachedCopy((com.dornebex.albusair.models.core.am.AmcSupportFormula) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmcSupport.class)) {
            return (E) clazz.cast(D2_2.createDetachedCopy((com.dornebex.albusair.models.core.am.AmcSupport) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmcGrouping.class)) {
            return (E) clazz.cast(x2_2.createDetachedCopy((com.dornebex.albusair.models.core.am.AmcGrouping) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.SelmeLixParam.class)) {
            return (E) clazz.cast(t2_2.createDetachedCopy((com.dornebex.albusair.models.core.am.SelmeLixParam) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.SelmeLix.class)) {
            return (E) clazz.cast(v2_2.createDetachedCopy((com.dornebex.albusair.models.core.am.SelmeLix) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmcCorrespondence.class)) {
            return (E) clazz.cast(r2_2.createDetachedCopy((com.dornebex.albusair.models.core.am.AmcCorrespondence) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.AmcConvention.class)) {
            return (E) clazz.cast(p2_2.createDetachedCopy((com.dornebex.albusair.models.core.am.AmcConvention) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.am.Amc.class)) {
            return (E) clazz.cast(z2_2.createDetachedCopy((com.dornebex.albusair.models.core.am.Amc) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.Zone.class)) {
            return (E) clazz.cast(n2_2.createDetachedCopy((com.dornebex.albusair.models.core.Zone) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.VoiceMessage.class)) {
            return (E) clazz.cast(l2_2.createDetachedCopy((com.dornebex.albusair.models.core.VoiceMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.UserParameter.class)) {
            return (E) clazz.cast(h2_2.createDetachedCopy((com.dornebex.albusair.models.core.UserParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.User.class)) {
            return (E) clazz.cast(j2_2.createDetachedCopy((com.dornebex.albusair.models.core.User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.Prescriber.class)) {
            return (E) clazz.cast(f2_2.createDetachedCopy((com.dornebex.albusair.models.core.Prescriber) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.PostItHp.class)) {
            return (E) clazz.cast(b2_2.createDetachedCopy((com.dornebex.albusair.models.core.PostItHp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.PostIt.class)) {
            return (E) clazz.cast(d2_2.createDetachedCopy((com.dornebex.albusair.models.core.PostIt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.PatientPeriod.class)) {
            return (E) clazz.cast(X1_2.createDetachedCopy((com.dornebex.albusair.models.core.PatientPeriod) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.PatientContact.class)) {
            return (E) clazz.cast(V1_2.createDetachedCopy((com.dornebex.albusair.models.core.PatientContact) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.Patient.class)) {
            return (E) clazz.cast(Z1_2.createDetachedCopy((com.dornebex.albusair.models.core.Patient) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.MediaMetaData.class)) {
            return (E) clazz.cast(T1_2.createDetachedCopy((com.dornebex.albusair.models.core.MediaMetaData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.Locality.class)) {
            return (E) clazz.cast(R1_2.createDetachedCopy((com.dornebex.albusair.models.core.Locality) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.KeyValueObject.class)) {
            return (E) clazz.cast(P1_2.createDetachedCopy((com.dornebex.albusair.models.core.KeyValueObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.HpSmartcardContext.class)) {
            return (E) clazz.cast(L1_2.createDetachedCopy((com.dornebex.albusair.models.core.HpSmartcardContext) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.HpSmartcard.class)) {
            return (E) clazz.cast(N1_2.createDetachedCopy((com.dornebex.albusair.models.core.HpSmartcard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.HpExecute.class)) {
            return (E) clazz.cast(H1_2.createDetachedCopy((com.dornebex.albusair.models.core.HpExecute) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.CabinetPractitioner.class)) {
            return (E) clazz.cast(J1_2.createDetachedCopy((com.dornebex.albusair.models.core.CabinetPractitioner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.Document.class)) {
            return (E) clazz.cast(F1_2.createDetachedCopy((com.dornebex.albusair.models.core.Document) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.Cabinet.class)) {
            return (E) clazz.cast(D1_2.createDetachedCopy((com.dornebex.albusair.models.core.Cabinet) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.Absence.class)) {
            return (E) clazz.cast(B1_2.createDetachedCopy((com.dornebex.albusair.models.core.Absence) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.AIUserDataPrescriber.class)) {
            return (E) clazz.cast(x1_2.createDetachedCopy((com.dornebex.albusair.models.core.AIUserDataPrescriber) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.AIUserData.class)) {
            return (E) clazz.cast(z1_2.createDetachedCopy((com.dornebex.albusair.models.core.AIUserData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.AIDataPrescriber.class)) {
            return (E) clazz.cast(t1_2.createDetachedCopy((com.dornebex.albusair.models.core.AIDataPrescriber) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dornebex.albusair.models.core.AIData.class)) {
            // A new model needs its own else-if with the same three parts: the exact class test,
            // the matching cast of realmObject, and the call with 0, maxDepth and cache. Without
            // it, copies of that model fall through to the throw.
            return (E) clazz.cast(v1_2.createDetachedCopy((com.dornebex.albusair.models.core.AIData) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any class not listed above, including a model added later without its
            // own branch here. getMissingProxyClass builds the exception and this line throws it.
            // Nothing is returned for an unknown class, so callers never get null or an uncopied
            // object back.
            throw RealmProxyMediator.getMissingProxyClass(clazz);
        }
    }

}
