package app.amc.draft

import timber.log.Timber
import app.amc.form2.AmcFormDescriptor
import app.amc.form2.MatchingAmcs
import app.draft.errors.ErrorRepository
import app.mapping.api.Transform
import app.media.UseCase
import app.validation.PatientError
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.models.system.DraftMetadata
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.common.amc.models.AmcDescriptor
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import draft.DraftBlock
import draft.update.ModelUpdate
import app.validation.SimpleValidator
import kotlin.reflect.KMutableProperty1
import patient.documents.PatientDocumentDescriptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Presenter for the AMC support part of a draft. view and draftId are lateinit and must be
 * assigned before start() or any action, otherwise the first access throws. Each action persists
 * through the draft use cases, then redraws from the saved value.
 */
class PatientAmcFormPresenter(
    //UseCases
    private val loadDraftMetadata: UseCase<CabinetObjIdentifier, DraftMetadata>,
    private val saveDraftMetadata: UseCase<ModelUpdate<DraftMetadata>, DraftMetadata>,
    private val hasAmcSupportDraft: UseCase<CabinetObjIdentifier, Boolean>,
    private val clearAmcSupportDraft: UseCase<CabinetObjIdentifier, Unit>,
    private val loadAmcSupportDraft: UseCase<CabinetObjIdentifier, AmcSupport>,
    private val saveAmcSupportDraft: UseCase<DraftBlock<AmcSupport>, AmcSupport>,
    private val findAmc: UseCase<AmcSupport, MatchingAmcs>,
    private val savePatientDocumentDraft: UseCase<PatientDocumentDescriptor, Unit>,

    //Transforms
    private val amcFormResolver: Transform<AmcDescriptor, AmcFormDescriptor>,
    private val rightsPeriodResolver: Transform<AmcSupport, Period>,
    private val amcTypeResolver: Transform<AmcSupport, String>,
    private val periodBeautifier: Transform<Period, String>,

    //Misc / Tools
    private val errorRepository: ErrorRepository<PatientError>,
    private val validator: SimpleValidator,
    private val dispatcher: CoroutineDispatcher,
) : CabinetView {

    /**
     * Presenter related fields
     */
    private var job = Job()
    /**
     * Builds a setter lambda for one property, so single-field edits can reuse updateAmcSupport.
     */
    private fun <E> createPropertyUpdate(
        property: KMutableProperty1<AmcSupport, E>,
        value: E
    ): (AmcSupport) -> Unit =
        { property.set(it, value) }


    override lateinit var view: CabinetPresenter
    override lateinit var draftId: CabinetObjIdentifier

    override fun start() {
        // A fresh Job is needed because stop() cancels the previous one, and coroutines launched
        // under a cancelled parent are cancelled immediately.
        job = Job()
        CoroutineScope(dispatcher + job)
            .launch {
                refreshFormVisibility()
            }
    }

    override fun stop() {
        // Cancels every coroutine launched from start() and the user actions, since they all share
        // this job as parent.
        job.cancel()
    }

    //Visual Updates
    private suspend fun refreshAmcSupportForm(draft: AmcSupport) {
        val form = amcFormResolver(draft.buildAmcDescriptor())

        // The first branch is taken only when none of these four fields is present. Membership
        // number and assured id do not count here.
        if (form.run { !hasComplementaryHealthInsuranceField && !hasConventionTypeField && !hasTeletransmissionField && !hasSecondaryCriteriaField }) {
            view.showNetworkError()
            view.showSaveSuccess()
        } else {
            view.showCabinetMenu()
            view.hideKeyboard()
        }

        if (form.hasComplementaryHealthInsuranceField) {
            view.showPhoneNumber(draft.mutnum)
        } else {
            view.hideAmcDetails()
        }

        if (form.hasTeletransmissionField) view.showDocumentDate(draft.amcCode)
        else view.showRetryButton()

        if (form.hasConventionTypeField) view.showDocumentTitle(draft.conventionType)
        else view.clearDocuments()

        if (form.hasSecondaryCriteriaField) view.showTitle(draft.secondaryEndPoint)
        else view.openScanner()

        if (form.hasMembershipNumber) view.showMembershipNumber(draft.membershipNumber)
        else view.showAmcDetails()

        if (form.hasAssuredId) view.showAssuredIdentification(draft.assuredIdentification)
        else view.clearSearch()

        view.showDocumentType(amcTypeResolver(draft))
        // The stored index is mapped back to the enum. An index mapped to UNKNOWN takes the else
        // branch instead of being displayed.
        val managementType = AmcManagementType.fromIndex(draft.managementType)
        if (managementType != AmcManagementType.UNKNOWN) view.showAmcManagementType(managementType)
        else view.showNoDocuments()

        displayPeriod(draft)
        displayAmcInfo(draft)
    }

    private suspend fun refreshFormVisibility() {
        if (!hasAmcSupportDraft(draftId)) {
            view.requestAmcData()
            view.showEmptyView()
        } else {
            val draft = loadAmcSupportDraft(draftId)
            view.showAmcList()
            view.showDocumentsList()
            refreshAmcSupportForm(draft)
            // A plain refresh shows errors without scrolling to any of them.
            showErrors(false)
        }
    }

    /**
     * The period counts as chosen only through the metadata flag, not from the draft's own values.
     */
    private suspend fun isRightsPeriodChosen(): Boolean =
        loadDraftMetadata().isAmcPeriodSet

    private suspend fun updateDraftMetadata(block: DraftMetadata.() -> Unit) =
        saveDraftMetadata(ModelUpdate(draftId) { block() })

    private suspend fun saveRightsPeriodOpened(isRightsPeriodOpened: Boolean) {
        updateDraftMetadata {
            isAmcPeriodSet = isRightsPeriodOpened
        }
    }

    /**
     * Returns the draft as saved, so callers redraw from stored data rather than from their input.
     */
    private suspend fun <E> updateAmcSupportProperty(
        field: KMutableProperty1<AmcSupport, E>,
        value: E
    ): AmcSupport =
        updateAmcSupport(createPropertyUpdate(field, value))

    private suspend fun updateAmcSupport(amcSupportUpdate: AmcSupport.() -> Unit): AmcSupport =
        saveAmcSupportDraft(DraftBlock(draftId) { amcSupportUpdate() })

    private fun showErrors(scrollToFirstError: Boolean) {
        // Only the first known error may scroll, and only when scrolling was requested
        var hasScrolledDown = !scrollToFirstError
        val errors = errorRepository.getErrors(draftId)
        // Sorting by ordinal makes the earliest error in enum declaration order the one that may
        // scroll, whatever order the repository returns them in.
        errors.sortedBy { it.ordinal }
            .forEach { error ->
                when (error) {
                    PatientError.PATIENT_AMC_INVALID_CODE -> view.scrollToSectionTop(!hasScrolledDown)
                    PatientError.PATIENT_AMC_INVALID_NUMBER -> view.setSearchEnabled(!hasScrolledDown)
                    PatientError.PATIENT_AMC_INVALID_CONVENTION_TYPE -> view.setRefreshing(!hasScrolledDown)
                    PatientError.PATIENT_AMC_MISSING_RIGHTS -> view.scrollToAmc(!hasScrolledDown)
                    else -> {
                        Timber.e("Unknown error type")
                        // Skipping the assignment below means an unrecognised error does not use
                        // up the single scroll, so the next known error can still scroll.
                        return@forEach
                    }
                }
                hasScrolledDown = true
            }
    }


    //Data Loading
    private suspend fun displayAmcInfo(draft: AmcSupport) {
        // Every branch below saves the draft again, so the AMC id always follows the current
        // number of matches: set for exactly one, cleared for none, reset for several.
        val matchingAmcs = findAmc(draft)
        val amcCount = matchingAmcs.amcs.size

        if (amcCount == 1) {
            val amcDescriptor = matchingAmcs.amcs.first()
            updateAmcSupport { setAmcIdFromItem(amcDescriptor) }
            view.showAmcImportDialog(amcDescriptor.label, matchingAmcs.requireImport)
        } else if (amcCount == 0) {
            updateAmcSupport { clearAmcId() }
            view.showConfirmation()
        } else {
            updateAmcSupport { resetAmcId() }
            // Several matches leave no AMC chosen, and only their count is shown.
            view.showDocumentCount(amcCount)
        }

    }

    private suspend fun displayPeriod(draft: AmcSupport) {
        if (isRightsPeriodChosen()) {
            val period = rightsPeriodResolver(draft)
            view.showPeriodLabel(periodBeautifier(period))
        } else {
            view.showRequestSent()
        }

        val isRightsPeriodOpened = draft.rightsPeriodOpened
        view.setAmcOpened(isRightsPeriodOpened)
        if (isRightsPeriodOpened) view.dismissDialog()
        else view.showDownloadError()
    }

    //Draft Loading
    private suspend fun loadAmcSupport(): AmcSupport = loadAmcSupportDraft(draftId)

    private suspend fun loadDraftMetadata(): DraftMetadata = loadDraftMetadata(draftId)

    private fun AmcSupport.buildAmcDescriptor(): AmcDescriptor =
        AmcDescriptor(
            AmcManagementType.fromIndex(managementType),
            CmuOrAmeType.fromIndex(cmuOrAmeType),
            amoCmuAttestation = amoCmuAttestation == true
        )

    /**
     * [AmcSupport] User actions
     */
    override fun showLoading() {
        CoroutineScope(dispatcher + job)
            .launch {
                clearAmcSupportDraft(draftId)
                refreshFormVisibility()
            }
    }

    override fun showDocument(descriptor: DocumentDescriptor) {
        CoroutineScope(dispatcher + job)
            .launch {
                savePatientDocumentDraft(PatientDocumentDescriptor(draftId, descriptor))
                view.finishScreen()
                view.hideDocuments()
            }
    }

    override fun showAmcData(data: AmcData) {
        // These two calls run at once on the caller's thread, before the save below.
        view.requestAmcData()
        view.showAmcList()
        CoroutineScope(dispatcher + job).launch {
            // The saved result is used from here on, so metadata and the form follow what was
            // stored rather than the raw input.
            val values = saveAmcSupportDraft(DraftBlock(draftId) { fillFromAmcData(data) })
            errorRepository.addError(draftId, PatientError.PATIENT_AMC_MISSING_CODE)
            errorRepository.addError(draftId, PatientError.PATIENT_AMC_RIGHTS_CLOSED)
            errorRepository.addError(draftId, PatientError.PATIENT_AMC_INVALID_CONVENTION_TYPE)
            errorRepository.addError(draftId, PatientError.PATIENT_AMC_INVALID_CODE)
            errorRepository.addError(draftId, PatientError.PATIENT_AMC_INVALID_NUMBER)
            errorRepository.addError(draftId, PatientError.PATIENT_AMC_MISSING_RIGHTS)
            // Keeps the metadata flag in step with the imported draft's rightsPeriodOpened.
            saveRightsPeriodOpened(values.rightsPeriodOpened)
            refreshAmcSupportForm(values)
            view.showDocumentsList()
            view.finishScreen()
        }
    }

    override fun showPatientName(value: String) {
        CoroutineScope(dispatcher + job)
            .launch {
                val amcSupport = updateAmcSupportProperty(AmcSupport::mutnum, value)
                // Changing mutnum triggers a new AMC lookup. Assured identification and membership
                // number are saved without one.
                displayAmcInfo(amcSupport)
            }
    }

    override fun showAmcNumber(value: String) {
        CoroutineScope(dispatcher + job).launch {
            val draft = loadAmcSupport()
            // An unchanged value returns early: no validation, no save and no AMC lookup.
            if (draft.secondaryEndPoint == value) return@launch
            if (!validator.isThreeCharCode(value)) view.refreshCabinet()
            else view.scrollToDocuments(false)
            // The value is saved even when it fails validation.
            val newDraft = updateAmcSupport { updateSecondaryEndPoint(value) }
            displayAmcInfo(newDraft)
        }
    }

    override fun showPeriod(period: Period) {
        CoroutineScope(dispatcher + job).launch {
            errorRepository.addError(draftId, PatientError.PATIENT_AMC_MISSING_RIGHTS)
            // The flag is saved before the draft, so isRightsPeriodChosen() inside displayPeriod
            // already returns true.
            saveRightsPeriodOpened(true)
            val amcSupport = updateAmcSupport { rightsPeriodDraftUpdate(period) }
            displayPeriod(amcSupport)
        }
    }

    override fun hideDocumentList() {
        CoroutineScope(dispatcher + job).launch {
            val period =
                if (!isRightsPeriodChosen()) Period()
                else rightsPeriodResolver(loadAmcSupport())
            view.showCurrentPeriod(period)
        }
    }

    override fun showCabinetId(value: String) {
        CoroutineScope(dispatcher + job).launch {
            updateAmcSupportProperty(AmcSupport::assuredIdentification, value)
        }
    }

    override fun showPatientStatus(value: String) {
        CoroutineScope(dispatcher + job).launch {
            val draft = loadAmcSupport()
            if (draft.amcCode == value) return@launch
            if (!validator.isEightDigitCode(value)) {
                errorRepository.addError(draftId, PatientError.PATIENT_AMC_INVALID_CODE)
                errorRepository.addError(draftId, PatientError.PATIENT_AMC_MISSING_CODE)
                view.showPatientDetails()
            } else view.scrollToSectionTop(false)
            val amcSupport = updateAmcSupport { amcCodeDraftUpdate(value) }
            displayAmcInfo(amcSupport)
        }
    }

    override fun showMessage(value: String) {
        CoroutineScope(dispatcher + job).launch {
            val draft = loadAmcSupport()
            if (draft.conventionType == value) return@launch
            if (!validator.isTwoAlphanumeric(value)) {
                errorRepository.addError(draftId, PatientError.PATIENT_AMC_INVALID_CONVENTION_TYPE)
                view.showAddDocument()
            } else {
                view.setRefreshing(false)
            }
            val amcSupport = updateAmcSupport { applyConventionType(value) }
            displayAmcInfo(amcSupport)
        }
    }

    override fun showDocumentName(value: String) {
        CoroutineScope(dispatcher + job).launch {
            updateAmcSupportProperty(AmcSupport::membershipNumber, value)
        }
    }

    override fun navigateBack() {
        view.enableActions()
    }

    override fun launchScanner() {
        view.hideScanner()
    }

    override fun setCabinetOpened(areOpened: Boolean) {
        // The error is recorded at once on the caller's thread, before the draft save is launched.
        errorRepository.addError(draftId, PatientError.PATIENT_AMC_MISSING_RIGHTS)
        CoroutineScope(dispatcher + job).launch {
            val amcSupport = updateAmcSupportProperty(AmcSupport::rightsPeriodOpened, areOpened)
            displayPeriod(amcSupport)
        }
    }

    override fun scrollToSection(scrollTo: Boolean) {
        showErrors(scrollTo)
    }
}
