/*
 * Bundles records by cabinet: the outer class holds a list of bundles, and each bundle pairs a
 * Cabinet identity with one list per record type, a CoreParameters object and a list of deleted
 * objects. Every property except the cabinet has a default, so a bundle can be built from a
 * cabinet plus whichever lists have content, and the rest stay empty. As data classes, all three
 * types get value equality, copy and toString from their constructor properties, and they hold no
 * shared state and need no order of calls.
 */
package app.api.request

import app.sync.model.RevisionedObject
import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.PatientContact
import com.dornebex.albusair.models.core.PatientPeriod
import com.dornebex.albusair.models.core.PostIt
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.invoices.FseDre
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.invoices.InvoiceItem
import com.dornebex.albusair.models.invoices.SecuredFseDre
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.PublicHoliday
import com.dornebex.albusair.models.prescriptions.RdvAssociation
import com.dornebex.albusair.models.prescriptions.WeltaRia
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentCareAgreement
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.models.prescriptions.TreatmentWorkAccident
import com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.models.timeline.PatientMedicalInfo
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.TimelineItemTag
import com.dornebex.albusair.models.timeline.TimelineItemVisibility
import com.dornebex.albusair.models.timeline.TimelineOptionsItem
import com.dornebex.albusair.models.timeline.TimelineTag
import com.dornebex.albusair.models.ralleno.Ralleno
import com.dornebex.albusair.models.ralleno.RallenoAmc
import com.dornebex.albusair.models.ralleno.RallenoAmoRight
import com.dornebex.albusair.models.ralleno.RallenoBeneficiary
import com.dornebex.albusair.models.ralleno.RallenoBeneficiaryRuf
import com.dornebex.albusair.models.ralleno.RallenoCoverage
import com.dornebex.albusair.models.ralleno.RallenoFamilyAmoService
import com.dornebex.albusair.models.ralleno.RallenoMutual
import com.dornebex.albusair.models.ralleno.RallenoMutualRight
import com.dornebex.albusair.models.ralleno.RallenoWorkAccident
import com.dornebex.albusair.sync.io.network.models.CoreParameters

/**
 * Holds the bundles as a read-only List; an empty list is accepted. Nothing here checks that two
 * bundles carry different cabinet ids, so duplicates pass through as given. Equality compares the
 * bundles in order, so the same bundles in a different order make an unequal CabinetPush.
 */
data class CabinetPush(
    val cabinets: List<CabinetPushData>
) {

    /**
     * Named arguments let a caller set only the lists that carry records, and copy(...) can add
     * more later without touching the others. The defaults are emptyList() rather than null, so a
     * reader can iterate any list without a null check. parameters gets a fresh CoreParameters()
     * for each instance built without it. Two bundles are equal only when every list matches
     * element by element in the same order, so [a, b] and [b, a] in patients make them differ.
     * deletedObjects holds RevisionedObject entries apart from the typed lists, so they travel in
     * the same bundle as the other records.
     */
    data class CabinetPushData(
        val cabinet: Cabinet,
        val absences: List<Absence> = emptyList(),
        val amos: List<Amo> = emptyList(),
        val amcs: List<Amc> = emptyList(),
        val amcSupports: List<AmcSupport> = emptyList(),
        val amoSupports: List<AmoSupport> = emptyList(),
        val localities: List<Locality> = emptyList(),
        val patients: List<Patient> = emptyList(),
        val melvevan: List<Prescriber> = emptyList(),
        val prescriptions: List<Prescription> = emptyList(),
        val parameters: CoreParameters = CoreParameters(),
        val publicHolidays: List<PublicHoliday> = emptyList(),
        val rdvAssociations: List<RdvAssociation> = emptyList(),
        val rdvs: List<Rdv> = emptyList(),
        val rdvTreatmentCares: List<RdvTreatmentCare> = emptyList(),
        val securedFseDres: List<SecuredFseDre> = emptyList(),
        val treatments: List<Treatment> = emptyList(),
        val treatmentWorkAccidents: List<TreatmentWorkAccident> = emptyList(),
        val treatmentCares: List<TreatmentCare> = emptyList(),
        val treatmentCareAgreements: List<TreatmentCareAgreement> = emptyList(),
        val treatmentIntervals: List<TreatmentInterval> = emptyList(),
        val withoutNgapTreatmentCareInfos: List<WithoutNgapTreatmentCareInfo> = emptyList(),
        val vitales: List<Ralleno> = emptyList(),
        val rallenoAmcs: List<RallenoAmc> = emptyList(),
        val rallenoAmoRights: List<RallenoAmoRight> = emptyList(),
        val rallenoBeneficiaries: List<RallenoBeneficiary> = emptyList(),
        val rallenoBeneficiaryRufs: List<RallenoBeneficiaryRuf> = emptyList(),
        val rallenoCoverages: List<RallenoCoverage> = emptyList(),
        val rallenoFamilyAmoServices: List<RallenoFamilyAmoService> = emptyList(),
        val rallenoMutuals: List<RallenoMutual> = emptyList(),
        val rallenoMutualRights: List<RallenoMutualRight> = emptyList(),
        val rallenoWorkAccidents: List<RallenoWorkAccident> = emptyList(),
        val invoices: List<Invoice> = emptyList(),
        val invoiceItems: List<InvoiceItem> = emptyList(),
        val fseDres: List<FseDre> = emptyList(),
        val postIts: List<PostIt> = emptyList(),
        val patientPeriods: List<PatientPeriod> = emptyList(),
        val transientActions: List<WeltaRia> = emptyList(),
        val timelineItems: List<TimelineItem> = emptyList(),
        val timelineItemDefinitions: List<TimelineItemDefinition> = emptyList(),
        val timelineOptionsItems: List<TimelineOptionsItem> = emptyList(),
        val timelineTags: List<TimelineTag> = emptyList(),
        val timelineItemTags: List<TimelineItemTag> = emptyList(),
        val timelineItemVisibilities: List<TimelineItemVisibility> = emptyList(),
        val patientMedicalInfos: List<PatientMedicalInfo> = emptyList(),
        val patientContacts: List<PatientContact> = emptyList(),
        val deletedObjects: List<RevisionedObject> = emptyList(),
    )

    /**
     * Identifies the cabinet a bundle belongs to. id is required and non-null, while
     * associatedHpId may be left out and then stays null. Equality compares both fields, so ("c1",
     * null) and ("c1", "h1") are different cabinets even though their ids match.
     */
    data class Cabinet(
        val id:String,
        val associatedHpId:String? = null
    )
}
