/*
 * Wraps another CabinetDataSource so that reads hide each cabinet model that the current
 * transaction holds. Each list getter asks the inner source first, then drops the items for which
 * isInTransaction is true by way of filterExcluded. getPrescriptionParameter applies the same test
 * to its single result. The last update date, the cabinet itself and saveSyncTimeStamp go straight
 * to the inner source with no check. The Transactioner is the only state the wrapper consults, and
 * it is read at every call, so a model shows up again as soon as the transactioner stops reporting
 * it.
 */
package app.cabinet3

import app.di.TransactionFactory
import app.sync.store.CabinetDataSource
import app.transactioner.Transactioner
import com.dornebex.albusair.models.CabinetModel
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
import com.dornebex.albusair.utils.CollectionUtils
import io.realm.RealmModel
import org.koin.core.component.KoinComponent
import java.util.Date
import kotlin.reflect.KClass

/**
 * innerRepository does all the loading and storing. The transactioner is only queried through
 * containsObject and never changed here, so which models are hidden depends on whatever fills that
 * transactioner elsewhere.
 */
class TransactionFilteredRepository(
    private val innerRepository: CabinetDataSource,
    private val transactioner: Transactioner,
) : CabinetDataSource {
    companion object : KoinComponent {
        /**
         * Extension used as source.withTransactions(). It wraps the receiver with the
         * Transactioner returned by TransactionFactory.create(), so a caller gets the filtered
         * view without building one. Wrapping a source twice chains two filters, each with its own
         * factory result.
         */
        fun CabinetDataSource.withTransactions(): TransactionFilteredRepository {
            return TransactionFilteredRepository(this, TransactionFactory.create())
        }
    }

    /**
     * Keeps the inner source's order and returns a new list, and an empty input gives an empty
     * list. The type parameter lets every getter return its own element type: a List<Patient> goes
     * in and a List<Patient> comes out, without the hidden patients.
     */
    private fun <E : RealmModel> filterExcluded(models: List<E>): List<E> {
        return models.filter { !isInTransaction(it) }
    }

    // Models of a cabinet object that is part of the current transaction are hidden
    private fun isInTransaction(model: RealmModel): Boolean {
        // Only CabinetModel instances are tested, by asking the transactioner about the object
        // definition they produce. Any other RealmModel falls to the else branch and is always
        // kept, whatever the transaction holds.
        return when (model) {
            is CabinetModel -> transactioner.containsObject(model.cabinetObjDefinition())
            else -> false
        }
    }

    /**
     * Every getter below that returns a list follows this pattern. The inner result is fetched in
     * full and then filtered in memory, so the cost grows with the inner list, and the inner
     * source never learns about the transaction.
     */
    override fun getLocalities(cabinetId: String): List<Locality> {
        return filterExcluded(innerRepository.getLocalities(cabinetId))
    }

    override fun getTreatmentWorkAccidents(cabinetId: String): List<TreatmentWorkAccident> {
        return filterExcluded(innerRepository.getTreatmentWorkAccidents(cabinetId))
    }

    /**
     * getSyncModels and getSyncModelList are both filtered in the same way, so their results can
     * differ only where the inner source returns different lists.
     */
    override fun getSyncModels(cabinetId: String): List<SyncModel> {
        return filterExcluded(innerRepository.getSyncModels(cabinetId))
    }

    override fun getRallenoFamilyAmoServices(cabinetId: String): List<RallenoFamilyAmoService> {
        return filterExcluded(innerRepository.getRallenoFamilyAmoServices(cabinetId))
    }

    override fun getRallenoAmoRights(cabinetId: String): List<RallenoAmoRight> {
        return filterExcluded(innerRepository.getRallenoAmoRights(cabinetId))
    }

    override fun getAmoSupports(cabinetId: String): List<AmoSupport> {
        return filterExcluded(innerRepository.getAmoSupports(cabinetId))
    }

    override fun getTimelineItemTags(cabinetId: String): List<TimelineItemTag> {
        return filterExcluded(innerRepository.getTimelineItemTags(cabinetId))
    }

    override fun getRdvTreatmentCares(cabinetId: String): List<RdvTreatmentCare> {
        return filterExcluded(innerRepository.getRdvTreatmentCares(cabinetId))
    }

    override fun getTimelineItemDefinitions(cabinetId: String): List<TimelineItemDefinition> {
        return filterExcluded(innerRepository.getTimelineItemDefinitions(cabinetId))
    }

    override fun getTreatmentCares(cabinetId: String): List<TreatmentCare> {
        return filterExcluded(innerRepository.getTreatmentCares(cabinetId))
    }

    override fun getRdvs(cabinetId: String): List<Rdv> {
        return filterExcluded(innerRepository.getRdvs(cabinetId))
    }

    override fun getTimelineItemVisibilities(cabinetId: String): List<TimelineItemVisibility> {
        return filterExcluded(innerRepository.getTimelineItemVisibilities(cabinetId))
    }

    override fun getDocuments(cabinetId: String): List<Document> {
        return filterExcluded(innerRepository.getDocuments(cabinetId))
    }

    override fun getRallenoAmcs(cabinetId: String): List<RallenoAmc> {
        return filterExcluded(innerRepository.getRallenoAmcs(cabinetId))
    }

    override fun getWithoutNgapTreatmentCareInfos(cabinetId: String): List<WithoutNgapTreatmentCareInfo> {
        return filterExcluded(innerRepository.getWithoutNgapTreatmentCareInfos(cabinetId))
    }

    override fun getInvoiceItems(cabinetId: String): List<InvoiceItem> {
        return filterExcluded(innerRepository.getInvoiceItems(cabinetId))
    }

    override fun getRallenoMutuals(cabinetId: String): List<RallenoMutual> {
        return filterExcluded(innerRepository.getRallenoMutuals(cabinetId))
    }

    override fun getPatientMedicalInfoSignatures(cabinetId: String): List<PatientMedicalInfoSignature> {
        return filterExcluded(innerRepository.getPatientMedicalInfoSignatures(cabinetId))
    }

    override fun getPatients(cabinetId: String): List<Patient> {
        return filterExcluded(innerRepository.getPatients(cabinetId))
    }

    override fun getVitales(cabinetId: String): List<Ralleno> {
        return filterExcluded(innerRepository.getVitales(cabinetId))
    }

    override fun getPublicHolidays(cabinetId: String): List<PublicHoliday> {
        return filterExcluded(innerRepository.getPublicHolidays(cabinetId))
    }

    override fun getPostIts(cabinetId: String): List<PostIt> {
        return filterExcluded(innerRepository.getPostIts(cabinetId))
    }

    override fun getPrescriptions(cabinetId: String): List<Prescription> {
        return filterExcluded(innerRepository.getPrescriptions(cabinetId))
    }

    override fun getTimelineItems(cabinetId: String): List<TimelineItem> {
        return filterExcluded(innerRepository.getTimelineItems(cabinetId))
    }

    override fun getTransientActions(cabinetId: String): List<WeltaRia> {
        return filterExcluded(innerRepository.getTransientActions(cabinetId))
    }

    override fun getRallenoCoverages(cabinetId: String): List<RallenoCoverage> {
        return filterExcluded(innerRepository.getRallenoCoverages(cabinetId))
    }

    /**
     * A plain date carries no model to test, so it is returned as the inner source gives it, even
     * while the models it dates are hidden.
     */
    override fun getLastUpdateDate(cabinetId: String): Date? {
        return innerRepository.getLastUpdateDate(cabinetId)
    }

    override fun getPatientMedicalInfos(cabinetId: String): List<PatientMedicalInfo> {
        return filterExcluded(innerRepository.getPatientMedicalInfos(cabinetId))
    }

    override fun getRallenoMutualRights(cabinetId: String): List<RallenoMutualRight> {
        return filterExcluded(innerRepository.getRallenoMutualRights(cabinetId))
    }

    override fun getPrescriptionParameter(cabinetId: String): PrescriptionParameter? {
        // A single object cannot be dropped from a list, so the same predicate turns it into null
        // through CollectionUtils.nullIf. A null from the inner repository stays null.
        return innerRepository.getPrescriptionParameter(cabinetId)?.let { parameter ->
            CollectionUtils.nullIf(parameter, ::isInTransaction)
        }
    }

    override fun getAmos(cabinetId: String): List<Amo> {
        return filterExcluded(innerRepository.getAmos(cabinetId))
    }

    override fun getTreatmentIntervals(cabinetId: String): List<TreatmentInterval> {
        return filterExcluded(innerRepository.getTreatmentIntervals(cabinetId))
    }

    override fun getInvoices(cabinetId: String): List<Invoice> {
        return filterExcluded(innerRepository.getInvoices(cabinetId))
    }

    override fun getRallenoWorkAccidents(cabinetId: String): List<RallenoWorkAccident> {
        return filterExcluded(innerRepository.getRallenoWorkAccidents(cabinetId))
    }

    override fun getAmcSupports(cabinetId: String): List<AmcSupport> {
        return filterExcluded(innerRepository.getAmcSupports(cabinetId))
    }

    override fun getAbsences(cabinetId: String): List<Absence> {
        return filterExcluded(innerRepository.getAbsences(cabinetId))
    }

    override fun getFseDres(cabinetId: String): List<FseDre> {
        return filterExcluded(innerRepository.getFseDres(cabinetId))
    }

    override fun getAmcs(cabinetId: String): List<Amc> {
        return filterExcluded(innerRepository.getAmcs(cabinetId))
    }

    override fun getPatientContacts(cabinetId: String): List<PatientContact> {
        return filterExcluded(innerRepository.getPatientContacts(cabinetId))
    }

    override fun getSyncModelList(cabinetId: String): List<SyncModel> {
        return filterExcluded(innerRepository.getSyncModelList(cabinetId))
    }

    /**
     * The cabinet is passed through without the isInTransaction test, unlike
     * getPrescriptionParameter, so callers still see it while its models are hidden.
     */
    override fun getCabinet(cabinetId: String): Cabinet? {
        return innerRepository.getCabinet(cabinetId)
    }

    override fun getSecuredFseDres(cabinetId: String): List<SecuredFseDre> {
        return filterExcluded(innerRepository.getSecuredFseDres(cabinetId))
    }

    override fun getTreatments(cabinetId: String): List<Treatment> {
        return filterExcluded(innerRepository.getTreatments(cabinetId))
    }

    override fun getTimelineTags(cabinetId: String): List<TimelineTag> {
        return filterExcluded(innerRepository.getTimelineTags(cabinetId))
    }

    override fun getRallenoBeneficiaries(cabinetId: String): List<RallenoBeneficiary> {
        return filterExcluded(innerRepository.getRallenoBeneficiaries(cabinetId))
    }

    override fun saveSyncTimeStamp(
        id: String,
        cabinetId: String,
        type: KClass<*>,
        timeStampDatas: String?,
        remoteRevision: Int,
        url: String?,
    ) {
        // Writes are forwarded unchanged because the wrapper filters reads only. A timestamp is
        // therefore stored even for a type whose models the transaction currently hides.
        innerRepository.saveSyncTimeStamp(id, cabinetId, type, timeStampDatas, remoteRevision, url)
    }

    override fun getRallenoBeneficiaryRufs(cabinetId: String): List<RallenoBeneficiaryRuf> {
        return filterExcluded(innerRepository.getRallenoBeneficiaryRufs(cabinetId))
    }

    override fun getTreatmentCareAgreements(cabinetId: String): List<TreatmentCareAgreement> {
        return filterExcluded(innerRepository.getTreatmentCareAgreements(cabinetId))
    }

    override fun getVoiceMessages(cabinetId: String): List<VoiceMessage> {
        return filterExcluded(innerRepository.getVoiceMessages(cabinetId))
    }

    override fun getMediaMetaDatas(cabinetId: String): List<MediaMetaData> {
        return filterExcluded(innerRepository.getMediaMetaDatas(cabinetId))
    }

    override fun getMelvevan(cabinetId: String): List<Prescriber> {
        return filterExcluded(innerRepository.getMelvevan(cabinetId))
    }

    override fun getRdvAssociations(cabinetId: String): List<RdvAssociation> {
        return filterExcluded(innerRepository.getRdvAssociations(cabinetId))
    }

    override fun getTimelineOptionsItems(cabinetId: String): List<TimelineOptionsItem> {
        return filterExcluded(innerRepository.getTimelineOptionsItems(cabinetId))
    }

    override fun getPatientPeriods(cabinetId: String): List<PatientPeriod> {
        return filterExcluded(innerRepository.getPatientPeriods(cabinetId))
    }
}
