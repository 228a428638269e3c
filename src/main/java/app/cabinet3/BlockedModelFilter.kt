/*
 * Wraps another CabinetDataSource and hides, from most reads, models that the injected predicate
 * reports as blocked while their last rejection is still within a window of
 * pushDelayForBlockedUpdate minutes. Each filtered getter takes the inner source's result and, for
 * each model, tests whether lastRejectDate plus the delay is still after dateTimeProvider.now().
 * It keeps the model unless the filter is enabled, the predicate says blocked and that window is
 * open. The two single-object getters return null instead of dropping an entry. getSyncModels,
 * getLastUpdateDate and saveSyncTimeStamp go straight to the inner source, and the only mutable
 * state is the enabled flag.
 */
package app.cabinet3

import app.config3.AppConfig
import app.sync.store.CabinetDataSource
import app.time.DateTimeProvider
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
import com.dornebex.albusair.utils.addField
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import predicate.Predicate
import java.util.Calendar.MINUTE
import java.util.Date
import kotlin.reflect.KClass

/**
 * The constructor keeps the inner source, the clock and the predicate. pushDelayForBlockedUpdate
 * is the window length in minutes and falls back to the configured threshold only when the caller
 * omits it, so that Koin lookup happens while such an instance is being built. With a delay of 0
 * the window ends at the reject instant itself, so a reject date not later than now hides nothing.
 */
class BlockedModelFilter(
    private val innerRepository: CabinetDataSource,
    private val dateTimeProvider: DateTimeProvider,
    private val isModelBlocked: Predicate<SyncModel>,
    private val pushDelayForBlockedUpdate: Int = getSyncThreshold()
) : CabinetDataSource {
    /**
     * Starts as true, so a new instance filters from its first read. When false, each filtered
     * getter keeps every non-null model, although the reject-date comparison is still computed
     * before the flag is checked.
     */
    private var blockedFilterEnabled =
        true // this parameter is used to enable/disable the filter

    /**
     * Holds the configured default window; as a KoinComponent it can fetch AppConfig through get()
     * without being injected.
     */
    private companion object : KoinComponent {
        /**
         * Lazy, so the configuration is read once, on the first construction that relies on the
         * default. Because the companion is shared, later instances reuse that value, and a config
         * change after the first read is not seen.
         */
        private val blockedDurationMinutes: Int by lazy {
            get<AppConfig>().getInt("network_sync_threshold_blockedDurationInMinutes")
        }

        /**
         * Gives the constructor default a way to reach the lazily read value; calling it forces
         * the AppConfig lookup if it has not happened yet.
         */
        fun getSyncThreshold() = blockedDurationMinutes
    }

    /**
     * Affects only reads made after the call; lists already returned keep whatever was filtered
     * when they were built.
     */
    fun setBlockedFilterEnabled(enabled: Boolean) {
        blockedFilterEnabled = enabled
    }

    /**
     * For each element, the window test is true only when lastRejectDate is set and lastRejectDate
     * plus pushDelayForBlockedUpdate minutes is strictly after now. Example with a 30-minute delay
     * and a reject at 10:00: at 10:20 the sum 10:30 is after now, so the test is true; at 10:30 or
     * later it is false. A null model or a null reject date yields false through the safe calls
     * and the elvis default.
     */
    override fun getLocalities(cabinetId: String): List<Locality> =
        innerRepository.getLocalities(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            // Keeps the model unless all three hold: the filter is on, the predicate returns true,
            // and the window test is true. With the 10:00 reject above, a blocked locality is
            // dropped at 10:20 and returned again from 10:30. Because of short-circuiting, the
            // predicate runs only when the filter is on, and a null entry is rejected before
            // anything else on this line is evaluated.
            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Same rule as getLocalities, applied to work-accident treatments; filter only removes
     * entries, so the inner list's order is preserved.
     */
    override fun getTreatmentWorkAccidents(cabinetId: String): List<TreatmentWorkAccident> =
        innerRepository.getTreatmentWorkAccidents(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            // A work accident whose lastRejectDate is null always passes here, because the window
            // test defaulted to false and its negation makes the disjunction true.
            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * The one list getter here that is handed through without filtering, so blocked models reach
     * callers of this method even while getSyncModelList hides them.
     */
    override fun getSyncModels(cabinetId: String): List<SyncModel> =
        innerRepository.getSyncModels(cabinetId)

    /**
     * An empty inner list yields an empty result without calling the clock or the predicate, since
     * the lambda never runs.
     */
    override fun getRallenoFamilyAmoServices(cabinetId: String): List<RallenoFamilyAmoService> =
        innerRepository.getRallenoFamilyAmoServices(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            // The clock is read once for each element that has a reject date, so the entries of
            // one call may be compared against slightly different instants.
            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Each right is judged on its own; duplicates in the inner list are kept or dropped
     * individually by the same rule.
     */
    override fun getRallenoAmoRights(cabinetId: String): List<RallenoAmoRight> =
        innerRepository.getRallenoAmoRights(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            // Disabling the filter makes this return every non-null right, whatever the predicate
            // says.
            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * AMO supports go through the same blocked-window test as the other lists.
     */
    override fun getAmoSupports(cabinetId: String): List<AmoSupport> =
        innerRepository.getAmoSupports(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            // A support is hidden only during the window after its rejection; once lastRejectDate
            // plus the delay is at or before now, it is returned again even if the predicate still
            // reports it blocked.
            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Timeline item tags pass through the same three-part test; a tag that is not blocked is
     * returned even if it was rejected a moment ago.
     */
    override fun getTimelineItemTags(cabinetId: String): List<TimelineItemTag> =
        innerRepository.getTimelineItemTags(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * The window uses only this element's own lastRejectDate, so whether one care is hidden does
     * not depend on any other entry in the list.
     */
    override fun getRdvTreatmentCares(cabinetId: String): List<RdvTreatmentCare> =
        innerRepository.getRdvTreatmentCares(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Timeline item definitions follow the getLocalities rule; the predicate is invoked at most
     * once per element and not at all while the filter is off.
     */
    override fun getTimelineItemDefinitions(cabinetId: String): List<TimelineItemDefinition> =
        innerRepository.getTimelineItemDefinitions(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * With a 15-minute delay and a reject at 09:50, a blocked care is hidden until 10:05 and
     * returned from 10:05 on, because after is strict.
     */
    override fun getTreatmentCares(cabinetId: String): List<TreatmentCare> =
        innerRepository.getTreatmentCares(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * The result is a new list built by filter, so dropping appointments here leaves the inner
     * source's list untouched.
     */
    override fun getRdvs(cabinetId: String): List<Rdv> =
        innerRepository.getRdvs(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * A visibility entry that is not blocked is kept even if its rejection is recent; the reject
     * window matters only for entries the predicate reports as blocked.
     */
    override fun getTimelineItemVisibilities(cabinetId: String): List<TimelineItemVisibility> =
        innerRepository.getTimelineItemVisibilities(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * A document whose reject date lies in the future keeps its window open until that date plus
     * the delay, so a blocked one stays hidden that long.
     */
    override fun getDocuments(cabinetId: String): List<Document> =
        innerRepository.getDocuments(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * AMC records from the Ralleno group use the same rule; a null entry from the inner source
     * never appears in the result.
     */
    override fun getRallenoAmcs(cabinetId: String): List<RallenoAmc> =
        innerRepository.getRallenoAmcs(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Entries without NGAP treatment info are filtered like the others; a blocked entry with no
     * reject date is still returned.
     */
    override fun getWithoutNgapTreatmentCareInfos(cabinetId: String): List<WithoutNgapTreatmentCareInfo> =
        innerRepository.getWithoutNgapTreatmentCareInfos(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Invoice items follow the shared test; an item is dropped only while filtering is enabled.
     */
    override fun getInvoiceItems(cabinetId: String): List<InvoiceItem> =
        innerRepository.getInvoiceItems(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Mutuals are filtered per element with the window computed from each one's own reject date.
     */
    override fun getRallenoMutuals(cabinetId: String): List<RallenoMutual> =
        innerRepository.getRallenoMutuals(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Medical info signatures follow the getLocalities rule, with the same strict after comparison
     * at the window's end.
     */
    override fun getPatientMedicalInfoSignatures(cabinetId: String): List<PatientMedicalInfoSignature> =
        innerRepository.getPatientMedicalInfoSignatures(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Patients are hidden only inside the window after a rejection; for example, with a 30-minute
     * delay, a blocked patient rejected at 14:00 is returned again from 14:30.
     */
    override fun getPatients(cabinetId: String): List<Patient> =
        innerRepository.getPatients(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * getVitales returns Ralleno models, and they go through the same test as the typed Ralleno
     * lists below.
     */
    override fun getVitales(cabinetId: String): List<Ralleno> =
        innerRepository.getVitales(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Public holidays use the shared rule even though they are reference-like data; the filter
     * treats every model type the same way.
     */
    override fun getPublicHolidays(cabinetId: String): List<PublicHoliday> =
        innerRepository.getPublicHolidays(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false
            // Same three-part condition as in the other getters; here it directly follows the
            // window computation.
            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Post-its are filtered per element; an empty inner result stays empty.
     */
    override fun getPostIts(cabinetId: String): List<PostIt> =
        innerRepository.getPostIts(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Prescriptions use the same window; with filtering disabled, every non-null prescription is
     * returned regardless of its reject date.
     */
    override fun getPrescriptions(cabinetId: String): List<Prescription> =
        innerRepository.getPrescriptions(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Timeline items follow the getLocalities rule, keeping the inner order for those that pass.
     */
    override fun getTimelineItems(cabinetId: String): List<TimelineItem> =
        innerRepository.getTimelineItems(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * The WeltaRia models returned by getTransientActions are filtered like the rest; a blocked
     * action stays hidden until its reject date plus the delay is no longer after now.
     */
    override fun getTransientActions(cabinetId: String): List<WeltaRia> =
        innerRepository.getTransientActions(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Coverages go through the same test; when the predicate reports an entry as not blocked, the
     * window result is irrelevant.
     */
    override fun getRallenoCoverages(cabinetId: String): List<RallenoCoverage> =
        innerRepository.getRallenoCoverages(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Passed through unchanged: the date comes from the inner source and takes no account of
     * models hidden by this filter.
     */
    override fun getLastUpdateDate(cabinetId: String): Date? =
        innerRepository.getLastUpdateDate(cabinetId)

    /**
     * Medical infos use the shared rule; each one's reject date is shifted by the same delay.
     */
    override fun getPatientMedicalInfos(cabinetId: String): List<PatientMedicalInfo> =
        innerRepository.getPatientMedicalInfos(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Mutual rights follow the same per-element test, with null entries removed.
     */
    override fun getRallenoMutualRights(cabinetId: String): List<RallenoMutualRight> =
        innerRepository.getRallenoMutualRights(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Single-object form of the rule: a missing parameter stays null through ?.let, and a present
     * one becomes null while it is blocked within its window.
     */
    override fun getPrescriptionParameter(cabinetId: String): PrescriptionParameter? =
        innerRepository.getPrescriptionParameter(cabinetId)?.let { model ->
            val isRejectDateAuthorizedOnUpdate =
                model.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            // model.let only wraps the predicate call; the condition matches the list getters,
            // with model returned to keep and null to drop.
            if (blockedFilterEnabled.not() || model.let { isModelBlocked.apply(it).not() }
                || isRejectDateAuthorizedOnUpdate.not()) model else null
        }

    /**
     * AMO entries are filtered with the same window; a blocked entry with no reject date is kept.
     */
    override fun getAmos(cabinetId: String): List<Amo> =
        innerRepository.getAmos(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Treatment intervals use the shared rule; the predicate is not called for them while the
     * filter is off.
     */
    override fun getTreatmentIntervals(cabinetId: String): List<TreatmentInterval> =
        innerRepository.getTreatmentIntervals(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Invoices follow the getLocalities rule; the result holds only non-null invoices.
     */
    override fun getInvoices(cabinetId: String): List<Invoice> =
        innerRepository.getInvoices(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Ralleno work accidents are filtered per element, like the treatment work accidents above.
     */
    override fun getRallenoWorkAccidents(cabinetId: String): List<RallenoWorkAccident> =
        innerRepository.getRallenoWorkAccidents(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * AMC supports are hidden only while blocked and inside the window after their last rejection.
     */
    override fun getAmcSupports(cabinetId: String): List<AmcSupport> =
        innerRepository.getAmcSupports(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Absences use the same test; with a 10-minute delay, a blocked absence rejected at 12:00
     * reappears at 12:10.
     */
    override fun getAbsences(cabinetId: String): List<Absence> =
        innerRepository.getAbsences(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * FSE/DRE records follow the shared rule; unblocked ones are returned whatever their reject
     * date.
     */
    override fun getFseDres(cabinetId: String): List<FseDre> =
        innerRepository.getFseDres(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * AMC records use the same three-part condition as the other lists.
     */
    override fun getAmcs(cabinetId: String): List<Amc> =
        innerRepository.getAmcs(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Patient contacts are filtered per element, keeping the inner order.
     */
    override fun getPatientContacts(cabinetId: String): List<PatientContact> =
        innerRepository.getPatientContacts(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Unlike getSyncModels, this list of generic sync models is filtered, so the two methods give
     * callers different views while the filter is on.
     */
    override fun getSyncModelList(cabinetId: String): List<SyncModel> =
        innerRepository.getSyncModelList(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * A blocked cabinet inside its window comes back as null, so callers cannot tell it apart from
     * a cabinet the inner source does not return.
     */
    override fun getCabinet(cabinetId: String): Cabinet? =
        innerRepository.getCabinet(cabinetId)?.let { model ->
            val isRejectDateAuthorizedOnUpdate =
                model.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            // Same keep-or-null decision as getPrescriptionParameter; the cabinet is returned
            // whenever any one of the three conditions fails.
            if (blockedFilterEnabled.not() || model.let { isModelBlocked.apply(it).not() }
                || isRejectDateAuthorizedOnUpdate.not()) model else null
        }

    /**
     * Secured FSE/DRE records follow the same rule as the unsecured ones above.
     */
    override fun getSecuredFseDres(cabinetId: String): List<SecuredFseDre> =
        innerRepository.getSecuredFseDres(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Treatments are filtered per element; a treatment is hidden only while the filter is on.
     */
    override fun getTreatments(cabinetId: String): List<Treatment> =
        innerRepository.getTreatments(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Timeline tags use the shared window test, with null entries removed.
     */
    override fun getTimelineTags(cabinetId: String): List<TimelineTag> =
        innerRepository.getTimelineTags(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Beneficiaries follow the getLocalities rule; an empty inner list gives an empty result.
     */
    override fun getRallenoBeneficiaries(cabinetId: String): List<RallenoBeneficiary> =
        innerRepository.getRallenoBeneficiaries(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Writes are not filtered: a sync timestamp is stored even for types whose models are
     * currently hidden from reads.
     */
    override fun saveSyncTimeStamp(
        id: String,
        cabinetId: String,
        type: KClass<*>,
        timeStampDatas: String?,
        remoteRevision: Int,
        url: String?
    ) {
        // Forwards every argument to the inner source in the same order, unchanged.
        innerRepository.saveSyncTimeStamp(
            id,
            cabinetId,
            type,
            timeStampDatas,
            remoteRevision,
            url
        )
    }

    /**
     * RUF beneficiary entries go through the same window test as the beneficiaries.
     */
    override fun getRallenoBeneficiaryRufs(cabinetId: String): List<RallenoBeneficiaryRuf> =
        innerRepository.getRallenoBeneficiaryRufs(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Care agreements are kept when not blocked, when the filter is off, or once their window has
     * closed.
     */
    override fun getTreatmentCareAgreements(cabinetId: String): List<TreatmentCareAgreement> =
        innerRepository.getTreatmentCareAgreements(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Voice messages follow the shared rule; a blocked message with no reject date is still
     * returned.
     */
    override fun getVoiceMessages(cabinetId: String): List<VoiceMessage> =
        innerRepository.getVoiceMessages(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Media metadata is filtered per element with each entry's own reject date.
     */
    override fun getMediaMetaDatas(cabinetId: String): List<MediaMetaData> =
        innerRepository.getMediaMetaDatas(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * The prescribers returned by getMelvevan pass the same test as the other lists.
     */
    override fun getMelvevan(cabinetId: String): List<Prescriber> =
        innerRepository.getMelvevan(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Appointment associations use the shared rule; null entries from the inner source are
     * dropped.
     */
    override fun getRdvAssociations(cabinetId: String): List<RdvAssociation> =
        innerRepository.getRdvAssociations(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Timeline option items follow the getLocalities rule, keeping the inner order.
     */
    override fun getTimelineOptionsItems(cabinetId: String): List<TimelineOptionsItem> =
        innerRepository.getTimelineOptionsItems(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }

    /**
     * Patient periods are filtered like the other lists, and this is the last getter with the
     * rule.
     */
    override fun getPatientPeriods(cabinetId: String): List<PatientPeriod> =
        innerRepository.getPatientPeriods(cabinetId).filter { model ->
            val isRejectDateAuthorizedOnUpdate =
                model?.lastRejectDate?.addField(MINUTE, pushDelayForBlockedUpdate)
                    ?.after(dateTimeProvider.now()) ?: false

            // With a 60-minute delay and a reject at 08:00, a blocked period is hidden while now
            // is before 09:00 and returned again from 09:00.
            model != null && (blockedFilterEnabled.not() || isModelBlocked.apply(model)
                .not() || isRejectDateAuthorizedOnUpdate.not())
        }
}
