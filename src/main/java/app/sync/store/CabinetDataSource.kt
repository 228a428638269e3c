/*
 * Declares reads from the per-cabinet local store plus one write for sync timestamps. Every getter
 * takes only a cabinetId and returns that cabinet's models. Most return non-null lists, so an
 * empty list means there are none. The prescription parameter, the cabinet and the last update
 * date are nullable instead. The interface imposes no call order, so callers use whichever getters
 * match the model types they need.
 */
package app.sync.store

import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.MediaMetaData
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.PatientContact
import com.dornebex.albusair.models.core.PatientPeriod
import com.dornebex.albusair.models.core.PostIt
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.core.parameters.PrescriptionParameter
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
import com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature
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
import java.util.Date
import kotlin.reflect.KClass

// Per-cabinet access to the locally stored entities.
interface CabinetDataSource {
    /**
     * This is the only write in the interface. It keys a timestamp by record id, cabinetId and the
     * model's KClass, so one method serves every entity type. timeStampDatas and url may be null,
     * but remoteRevision is a plain Int that callers must always supply.
     */
    fun saveSyncTimeStamp(id: String, cabinetId: String, type: KClass<*>, timeStampDatas: String?, remoteRevision: Int, url: String?)
    fun getRallenoBeneficiaries(cabinetId: String): List<RallenoBeneficiary>
    fun getRallenoBeneficiaryRufs(cabinetId: String): List<RallenoBeneficiaryRuf>
    fun getTreatmentWorkAccidents(cabinetId: String): List<TreatmentWorkAccident>
    /**
     * Amo, AmoSupport, Amc and AmcSupport are distinct model types, so a full picture of a
     * cabinet's Amo and Amc data takes all four calls.
     */
    fun getAmos(cabinetId: String): List<Amo>
    fun getAmoSupports(cabinetId: String): List<AmoSupport>
    fun getAmcs(cabinetId: String): List<Amc>
    fun getAmcSupports(cabinetId: String): List<AmcSupport>
    fun getTreatments(cabinetId: String): List<Treatment>
    fun getTreatmentCares(cabinetId: String): List<TreatmentCare>
    fun getPublicHolidays(cabinetId: String): List<PublicHoliday>
    /**
     * Returns a single nullable value instead of a list, since a cabinet may have no
     * PrescriptionParameter, and callers must handle null.
     */
    fun getPrescriptionParameter(cabinetId: String): PrescriptionParameter?
    fun getPrescriptions(cabinetId: String): List<Prescription>
    fun getPatients(cabinetId: String): List<Patient>
    fun getPatientPeriods(cabinetId: String): List<PatientPeriod>
    fun getPatientContacts(cabinetId: String): List<PatientContact>
    /**
     * Returns the cabinet's Prescriber models.
     */
    fun getMelvevan(cabinetId: String): List<Prescriber>
    fun getDocuments(cabinetId: String): List<Document>
    fun getMediaMetaDatas(cabinetId: String): List<MediaMetaData>
    fun getAbsences(cabinetId: String): List<Absence>
    fun getLocalities(cabinetId: String): List<Locality>
    fun getPostIts(cabinetId: String): List<PostIt>
    fun getVoiceMessages(cabinetId: String): List<VoiceMessage>
    fun getTreatmentIntervals(cabinetId: String): List<TreatmentInterval>
    /**
     * Each timeline getter returns one model type. Tags, item tags, visibilities, items,
     * definitions and options items are read separately, and this interface offers no combined
     * read.
     */
    fun getTimelineTags(cabinetId: String): List<TimelineTag>
    fun getTimelineItemTags(cabinetId: String): List<TimelineItemTag>
    fun getTimelineItemVisibilities(cabinetId: String): List<TimelineItemVisibility>
    fun getTimelineItems(cabinetId: String): List<TimelineItem>
    fun getTimelineItemDefinitions(cabinetId: String): List<TimelineItemDefinition>
    fun getTimelineOptionsItems(cabinetId: String): List<TimelineOptionsItem>
    /**
     * Returns the cabinet's Ralleno models. The getters that follow return the related Ralleno
     * types one by one.
     */
    fun getVitales(cabinetId: String): List<Ralleno>
    fun getRallenoFamilyAmoServices(cabinetId: String): List<RallenoFamilyAmoService>
    fun getRallenoAmoRights(cabinetId: String): List<RallenoAmoRight>
    fun getRallenoAmcs(cabinetId: String): List<RallenoAmc>
    fun getRallenoMutuals(cabinetId: String): List<RallenoMutual>
    fun getRallenoCoverages(cabinetId: String): List<RallenoCoverage>
    fun getRallenoMutualRights(cabinetId: String): List<RallenoMutualRight>
    fun getRallenoWorkAccidents(cabinetId: String): List<RallenoWorkAccident>
    fun getPatientMedicalInfoSignatures(cabinetId: String): List<PatientMedicalInfoSignature>
    fun getPatientMedicalInfos(cabinetId: String): List<PatientMedicalInfo>
    /**
     * Invoice, FseDre, SecuredFseDre and InvoiceItem all come from the invoices model package, and
     * each is read with its own call.
     */
    fun getInvoices(cabinetId: String): List<Invoice>
    fun getFseDres(cabinetId: String): List<FseDre>
    fun getSecuredFseDres(cabinetId: String): List<SecuredFseDre>
    fun getInvoiceItems(cabinetId: String): List<InvoiceItem>
    /**
     * The cabinet's models still to push: getSyncModels the changed ones, getSyncModelList the
     * deleted ones.
     */
    fun getSyncModels(cabinetId: String): List<SyncModel>
    fun getSyncModelList(cabinetId: String): List<SyncModel>
    /**
     * The result is nullable, so callers must handle a cabinetId that has no Cabinet model.
     */
    fun getCabinet(cabinetId: String): Cabinet?
    fun getRdvs(cabinetId: String): List<Rdv>
    fun getRdvAssociations(cabinetId: String): List<RdvAssociation>
    fun getWithoutNgapTreatmentCareInfos(cabinetId: String): List<WithoutNgapTreatmentCareInfo>
    fun getTreatmentCareAgreements(cabinetId: String): List<TreatmentCareAgreement>
    fun getRdvTreatmentCares(cabinetId: String): List<RdvTreatmentCare>
    /**
     * Returns WeltaRia models, from the prescriptions package, under the getter name used here.
     */
    fun getTransientActions(cabinetId: String): List<WeltaRia>
    /**
     * The result is nullable, so callers need a fallback when no last update date comes back.
     */
    fun getLastUpdateDate(cabinetId: String): Date?
}
