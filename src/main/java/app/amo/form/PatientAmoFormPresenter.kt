/*
 * Presents the AMO support section of a patient draft. Each user action launches a coroutine on
 * ioScope that reads or writes the AmoSupport draft and the DraftMetadata through use cases, then
 * pushes the result to the view. openDraft must run before start or any action, because every load
 * and save uses the lateinit draftId. start creates a fresh Job, which ioScope combines with the
 * dispatcher, and stop cancels it together with every coroutine launched under it. The selected
 * coverage is held in memory in currentItem, while the ALD period flag lives in draft metadata and
 * decides whether a period label or a placeholder is shown.
 */
package app.amo.form

import app.melvirel.MelviRelMergeQuery
import app.melvirel.MelviRelQuery
import app.amo.rights.AmoCoverages
import app.amo.rights.AmoRights
import app.amo.rights.AmoRightsRequest
import app.amo.rights.EditAmoCoveragesQuery
import app.draft.errors.ErrorRepository
import app.validation.PatientError
import app.mapping.api.Transform
import app.media.UseCase
import draft.update.ModelUpdate
import cabinet.draft.CabinetDraftBlock
import permissions.Permission
import permissions.RightsDecider
import app.time.DateTimeProvider
import logging.Logger
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.system.DraftMetadata
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.amo.AmoData
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.utils.nullIfBlank
import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PatientAmoFormPresenter(

    private val loadDraftMetadata: UseCase<CabinetObjIdentifier, DraftMetadata>,
    private val saveDraftMetadata: UseCase<ModelUpdate<DraftMetadata>, DraftMetadata>,
    private val loadAmoSupportDraft: UseCase<CabinetObjIdentifier, AmoSupport>,
    private val saveAmoSupportDraft: UseCase<CabinetDraftBlock, AmoSupport>,
    private val getAmoList: UseCase<String, List<DisplayableItem>>,
    private val getInitialCoverage: UseCase<MelviRelQuery, DisplayableItem?>,
    private val mergeCoverageLabel: UseCase<MelviRelMergeQuery, DisplayableItem?>,
    private val getCoverages: UseCase<EditAmoCoveragesQuery, AmoCoverages>,
    private val getAmoRights: UseCase<AmoRightsRequest, AmoRights>,
    private val aldPeriodResolver: Transform<AmoSupport, Period?>,
    private val periodBeautifier: Transform<Period?, String>,
    private val errorRepository: ErrorRepository<PatientError>,
    private val rightsDecider: RightsDecider,
    private val dateTimeProvider: DateTimeProvider,
    private val dispatcher: CoroutineDispatcher,
) : RdvListPresenter {

    override lateinit var view: RdvListView
    private lateinit var draftId: CabinetObjIdentifier
    /**
     * Null means no coverage is known: refreshCoverage then returns early and displayCoverageText
     * shows the placeholder.
     */
    private var currentItem: DisplayableItem? = null
    /**
     * start replaces this Job because stop cancels it, and coroutines launched into a cancelled
     * Job are cancelled at once.
     */
    private var job: Job = Job()

    override fun start() {
        job = Job()
        loadData()
    }

    override fun stop() {
        job.cancel()
    }

    override fun openDraft(rdvId: CabinetObjIdentifier) {
        draftId = rdvId
    }

    override fun pickAmo() {
        // A blank stored amoId becomes null, so the picker opens without a preselected entry.
        ioScope.launch { view.pickAmo(loadAmoList(), loadAmoSupport().amoId.nullIfBlank()) }
    }

    override fun selectAmo(idAmo: String?) {
        ioScope.launch {
            // A null selection stores an empty amoId, which loadData treats as no AMO selected.
            val amoId = idAmo.orEmpty()
            updateAmoField(AmoSupport::amoId, amoId).also { displayAmo(it) }
            refreshCoverage()
        }
    }

    override fun saveAmoData(amoData: AmoData) {
        ioScope.launch {
            // All fields go in one save; a null aldPeriod clears both bounds. refreshForm then
            // sets the period flag from aldBeneficiary.
            saveAmoSupport {
                amoId = amoData.amoId
                localPlan = amoData.localPlan
                aldBeneficiary = amoData.aldBeneficiary
                melviRelText = amoData.coverageText
                aldBeneficiaryBegin = amoData.aldPeriod?.from
                aldBeneficiaryEnd = amoData.aldPeriod?.to
            }.also { refreshForm(it) }
            view.retry()
            view.hideEmptyView()
            view.showForm()
        }
    }

    override fun pickCoverage() {
        ioScope.launch {
            val coverages = coverages()
            view.pickCoverage(coverages.items, currentItem?.id)
        }
    }

    override fun selectCoverage(id: String?) {
        ioScope.launch {
            val nullsafeId = id.orEmpty()
            val current = loadAmoSupport()
            // melviRelText stores the coverage item id, so picking the id already stored skips the
            // lookup and the save.
            if (current.melviRelText == nullsafeId) return@launch

            val coverages = coverages()
            // An id missing from the list leaves currentItem null, so the placeholder is shown
            // even though the id is still saved.
            currentItem = coverages.items.find { it.id == nullsafeId }

            updateAmoField(AmoSupport::melviRelText, nullsafeId).also { displayCoverageText() }
        }
    }

    override fun reload() {
        loadData()
    }

    override fun setAldVisible(hasAld: Boolean) {
        // The error is removed synchronously, before the coroutine starts.
        errorRepository.removeError(draftId, PatientError.PATIENT_AMO_MISSING_RIGHTS)
        ioScope.launch {
            // Turning ALD off also clears the period flag, so displayAldPeriod falls back to the
            // placeholder.
            if (hasAld.not()) {
                saveAldPeriodSet(false)
            }
            val draft = saveAmoSupport {
                // updateIfChanged returns a block, which is invoked with this as receiver so it
                // runs inside the same save.
                updateIfChanged(AmoSupport::aldBeneficiary, hasAld)(this)
                if (hasAld.not()) {
                    aldBeneficiaryBegin = null
                    aldBeneficiaryEnd = null
                }
            }
            displayAldPeriod(draft)
            updateAldView(draft)
            refreshCoverage()
        }
    }

    override fun setLocalPlanVisible(hasLocalPlan: Boolean) {
        ioScope.launch {
            updateAmoField(AmoSupport::localPlan, hasLocalPlan)
            refreshCoverage()
        }
    }

    override fun pickAldPeriod() {
        ioScope.launch {
            // When no period was chosen, the picker starts from an empty Period().
            val period = when {
                isAldPeriodChosen() -> aldPeriodResolver.apply(loadAmoSupport())
                else -> Period()
            }
            view.pickAldPeriod(period)
        }
    }

    override fun openAmoEditor() {
        view.openAmoEditor()
    }

    override fun selectAldPeriod(period: Period) {
        ioScope.launch {
            errorRepository.removeError(draftId, PatientError.PATIENT_AMO_MISSING_RIGHTS)
            // Marking the period as chosen makes displayAldPeriod show the resolved label instead
            // of calling showAldPeriodPlaceholder.
            saveAldPeriodSet(true)
            // An unlimited period is stored as both bounds null; otherwise from and to are copied.
            val support = saveAmoSupport {
                when {
                    period.unlimited -> {
                        updateIfChanged(AmoSupport::aldBeneficiaryBegin, null)(this)
                        updateIfChanged(AmoSupport::aldBeneficiaryEnd, null)(this)
                    }

                    else -> {
                        updateIfChanged(AmoSupport::aldBeneficiaryBegin, period.from)(this)
                        updateIfChanged(AmoSupport::aldBeneficiaryEnd, period.to)(this)
                    }
                }
            }
            displayAldPeriod(support)
        }
    }

    override fun refreshErrors(scrollTo: Boolean) {
        // The scrollTo argument is not used; errors are always handled with focusIfEmpty false.
        handleErrors(false)
    }

    private suspend fun refreshCoverage() {
        val item = currentItem ?: return
        // The merge needs a current item. A null result leaves currentItem, the draft and the view
        // unchanged.
        val mergedLabel = mergeCoverageLabel.run(MelviRelMergeQuery(draftId, loadAmoSupport(), item.id))
        if (mergedLabel != null) {
            currentItem = mergedLabel
            updateAmoField(AmoSupport::melviRelText, mergedLabel.id)
            displayCoverageText()
        }
    }

    private fun displayCoverageText() {
        // A missing item or label falls back to showCoveragePlaceholder.
        currentItem?.label?.let(view::setCoverageName) ?: view.showCoveragePlaceholder()
    }

    private suspend fun displayAmo(support: AmoSupport) {
        // The AMO list is fetched again on every call. An empty or unknown amoId matches nothing
        // and shows the placeholder.
        val amo = loadAmoList().find { amo -> amo.id == support.amoId }
        if (amo != null) view.setAmoName(amo.label)
        else view.showAmoPlaceholder()
    }

    private fun updateAldView(support: AmoSupport) {
        view.setAldEnabled(support.aldBeneficiary)
        if (support.aldBeneficiary) view.showAldPeriod()
        else view.hideAldPeriod()
    }

    /**
     * The rights query and the permission check run even when no AMO is selected.
     */
    private fun loadData() {
        ioScope.launch {
            val support = loadAmoSupport()
            when {
                support.amoId.isEmpty() -> { // No AMO selected
                    view.hideForm()
                    view.showEmptyView()
                }

                else -> {
                    view.hideEmptyView()
                    view.showForm()
                    refreshForm(support)
                    handleErrors(false)
                }
            }
            val now = dateTimeProvider.now()
            with(getAmoRights.run(AmoRightsRequest(draftId, now))) {
                when {
                    // Branches are tested in order. OPEN or unlimited shows no data; WILL_CLOSE or
                    // any set bound shows the period; only a period with no bounds in another
                    // state reaches setLongPeriod.
                    state == AmoRights.AmoStatus.OPEN || period.unlimited -> view.showNoData()
                    state == AmoRights.AmoStatus.WILL_CLOSE || period.from != null || period.to != null -> view.setPeriod(period)
                    else -> view.setLongPeriod(period)
                }
            }
            // Editing is disabled when the biller AMO permission for the draft's cabinet is
            // granted.
            if (rightsDecider.isGranted(Permission.BillerPermission(draftId.cabinetId, Permission.BillerPermission.Kind.AMO))) view.disableEditing()
        }
    }

    private fun handleErrors(focusIfEmpty: Boolean) {
        // Only PATIENT_AMO_MISSING_RIGHTS scrolls the view; any other error is only logged.
        for (error in errorRepository.getErrors(draftId)) {
            when (error) {
                PatientError.PATIENT_AMO_MISSING_RIGHTS -> view.scrollToAldPeriod(focusIfEmpty)
                else -> Logger.warn("Unknown error type")
            }
        }
    }

    private suspend fun refreshForm(newAmoSupportDraft: AmoSupport) {
        // The flag must be saved before displayAldPeriod, which reads it back from metadata. ALD
        // beneficiaries therefore get the resolved label and others the placeholder.
        saveAldPeriodSet(newAmoSupportDraft.aldBeneficiary)
        displayAmo(newAmoSupportDraft)
        updateAldView(newAmoSupportDraft)
        displayAldPeriod(newAmoSupportDraft)
        // The initial coverage is recomputed from the new draft. Later calls to refreshCoverage
        // and pickCoverage depend on it.
        currentItem = getInitialCoverage.run(MelviRelQuery(draftId, newAmoSupportDraft))
        displayCoverageText()
        view.setAldEnabled(newAmoSupportDraft.aldBeneficiary)
        view.setLocalPlanVisible(newAmoSupportDraft.localPlan)
    }

    private suspend fun displayAldPeriod(support: AmoSupport) {
        if (isAldPeriodChosen().not()) {
            view.showAldPeriodPlaceholder()
            return
        }
        // The resolver may return null, and the beautifier accepts a nullable Period.
        aldPeriodResolver.apply(support).also { view.setPeriodLabel(periodBeautifier.apply(it)) }
    }

    private suspend fun coverages(): AmoCoverages {
        // Coverages are queried against the draft as it is stored at the moment of the call.
        return getCoverages.run((EditAmoCoveragesQuery(draftId, loadAmoSupport())))
    }

    /**
     * The list is keyed by the draft's cabinetId, not by the draft itself.
     */
    private suspend fun loadAmoList(): List<DisplayableItem> = getAmoList.run(draftId.cabinetId)

    private suspend fun saveAldPeriodSet(aldPeriodSet: Boolean) {
        saveDraftMetadata { isAldPeriodSet = aldPeriodSet }
    }

    private suspend fun loadAmoSupport(): AmoSupport = loadAmoSupportDraft.run(draftId)

    /**
     * The block travels with draftId in a CabinetDraftBlock, and callers display the AmoSupport
     * that the save returns.
     */
    private suspend fun saveAmoSupport(cabinetObject: AmoSupport.() -> Unit): AmoSupport =
        saveAmoSupportDraft.run(CabinetDraftBlock(draftId, cabinetObject))

    private suspend fun <T> updateAmoField(field: KMutableProperty1<AmoSupport, T>, value: T): AmoSupport =
        saveAmoSupport(updateIfChanged(field, value))

    // Draft update that writes the field and refreshes the view only when the value differs
    private fun <T> updateIfChanged(field: KMutableProperty1<AmoSupport, T>, newValue: T): AmoSupport.() -> Unit = {
        if (field.get(this) != newValue) {
            // Writing only on change means repeated identical selections do not trigger a retry.
            field.set(this, newValue)
            // retry runs in its own coroutine on ioScope, so it can happen after the save has
            // returned. It is still cancelled by stop.
            ioScope.launch { view.retry() }
        }
    }

    /**
     * The flag is read from metadata on every call, so it reflects the latest saveAldPeriodSet.
     */
    private suspend fun isAldPeriodChosen(): Boolean = loadDraftMetadata().isAldPeriodSet

    private suspend fun loadDraftMetadata(): DraftMetadata = loadDraftMetadata.run(draftId)

    private suspend fun saveDraftMetadata(updateBlock: DraftMetadata.() -> Unit): DraftMetadata =
        saveDraftMetadata.run(ModelUpdate(draftId, block = updateBlock))

    /**
     * Each access builds a new scope on the current job. Launches made after start therefore
     * attach to the new Job, not the cancelled one.
     */
    private val ioScope: CoroutineScope get() = CoroutineScope(dispatcher + job)
}
