/*
 * Runs the complementary health cover (AMC) part of a patient draft: it loads the stored
 * AmcSupport draft, updates it from user input and re-renders the form through the view. Each user
 * action launches a coroutine on dispatcher plus job. That coroutine saves a change through
 * saveAmcSupportDraft as a (AmcSupport) -> Unit block, then redraws from the AmcSupport the save
 * returns. Validation failures are kept in errorRepository under draftId, and showErrors turns
 * them into reveals and scrolls. openCabinetObject and the view must be set before start or any
 * action, because both draftId and view are lateinit and nearly every path reads them.
 */
package app.amc.draft

import app.amc.form2.AmcFormDescriptor
import app.amc.form2.MatchingAmcs
import app.draft.errors.ErrorRepository
import app.mapping.api.Transform
import app.media.UseCase
import app.validation.PatientError
import app.validation.SimpleValidator
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.models.enums.am.MutNum
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.models.system.DraftMetadata
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.common.amc.models.AmcDescriptor
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import draft.DraftBlock
import draft.update.ModelUpdate
import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import patient.documents.PatientDocumentDescriptor
import timber.log.Timber

/**
 * All data access comes in as UseCase objects called through run, and all derived values come from
 * Transform objects called as functions, so the presenter itself holds only draftId, view and the
 * coroutine job.
 */
class PatientAmcFormPresenter(
    //UseCases
    private val loadDraftMetadata: UseCase<CabinetObjIdentifier, DraftMetadata>,
    private val saveDraftMetadata: UseCase<ModelUpdate<DraftMetadata>, DraftMetadata>,
    private val hasAmcSupportDraft: UseCase<CabinetObjIdentifier, Boolean>,
    private val clearAmcSupportDraft: UseCase<CabinetObjIdentifier, Unit>,
    private val loadAmcSupportDraft: UseCase<CabinetObjIdentifier, AmcSupport>,
    private val saveAmcSupportDraft: UseCase<DraftBlock, AmcSupport>,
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
     * Nothing is written here: the returned closure sets the property only when it is applied to
     * an AmcSupport, which lets updateAmcSupportProperty and the updater classes below hand it to
     * saveAmcSupportDraft as a draft block.
     */
    internal fun <E> createPropertyUpdate(
        property: KMutableProperty1<AmcSupport, E>,
        value: E
    ): (AmcSupport) -> Unit =
        { property.set(it, value) }


    /**
     * Accessing this before it is assigned throws UninitializedPropertyAccessException, so the
     * view must be attached before start or any user action.
     */
    override lateinit var view: CabinetPresenter
    /**
     * Every use case, metadata save and error lookup is keyed on this id, so openCabinetObject has
     * to run first.
     */
    private lateinit var draftId: CabinetObjIdentifier

    override fun openCabinetObject(identifier: CabinetObjIdentifier) {
        draftId = identifier
    }

    override fun start() {
        // A fresh Job is needed on each start because stop cancels the old one, and a cancelled
        // Job cancels any coroutine launched under it straight away.
        job = Job()
        CoroutineScope(dispatcher + job)
            .launch {
                refreshFormVisibility()
            }
    }

    override fun stop() {
        // This cancels every coroutine launched with the current job, including saves that are
        // still in flight.
        job.cancel()
    }

    //Visual Updates
    private suspend fun refreshAmcSupportForm(draft: AmcSupport) {
        // Which fields appear depends only on the management type, the CMU/AME type and the
        // attestation flag that buildAmcDescriptor reads from the draft.
        val form = amcFormResolver(draft.buildAmcDescriptor())

        // Only these four fields decide whether the description and the AMC block show at all;
        // membership number and assured id are toggled on their own below.
        if (form.run { !hasComplementaryHealthInsuranceField && !hasConventionTypeField && !hasTeletransmissionField && !hasSecondaryCriteriaField }) {
            view.hideDescription()
            view.hideAmcViews()
        } else {
            view.showDescription()
            view.showAmcViews()
        }

        if (form.hasComplementaryHealthInsuranceField) {
            view.setComplementaryHealthInsuranceTextField(draft.mutnum)
        } else {
            view.hideComplementaryHealthInsurance()
        }

        if (form.hasTeletransmissionField) view.showTeletransmission(draft.amcCode)
        else view.hideTeletransmission()

        if (form.hasConventionTypeField) view.showConventionType(draft.conventionType)
        else view.hideConventionType()

        if (form.hasSecondaryCriteriaField) view.showSecondaryCriteria(draft.secondaryEndPoint)
        else view.hideSecondaryCriteria()

        if (form.hasMembershipNumber) view.showMembershipNumber(draft.membershipNumber)
        else view.hideMembershipNumber()

        if (form.hasAssuredId) view.showAssuredIdentification(draft.assuredIdentification)
        else view.hideAssuredIdentification()

        view.setDescription(amcTypeResolver(draft))
        // The stored management index is mapped back to the enum, and an index that maps to
        // UNKNOWN shows the no-criteria state.
        val managementType = AmcManagementType.fromIndex(draft.managementType)
        if (managementType != AmcManagementType.UNKNOWN) view.showAmcManagementType(managementType)
        else view.showNoCriteria()

        // displayAmcInfo runs last because it may write a new amcId back to the draft after the
        // lookup.
        displayPeriod(draft)
        displayAmcInfo(draft)
    }

    private suspend fun refreshFormVisibility() {
        // When there is no draft, the form is hidden and the empty view shown, and nothing is
        // loaded.
        if (!hasAmcSupportDraft.run(draftId)) {
            view.hideForm()
            view.showEmptyView()
        } else {
            val draft = loadAmcSupportDraft.run(draftId)
            view.hideEmptyView()
            view.showForm()
            refreshAmcSupportForm(draft)
            // Errors are revealed here without scrolling; scrolling happens only through
            // scrollToSection.
            showErrors(false)
        }
    }

    /**
     * The period choice is read from DraftMetadata, not from AmcSupport, so it survives changes
     * made to the AMC draft itself.
     */
    private suspend fun isRightsPeriodChosen(): Boolean =
        loadDraftMetadata().isAmcPeriodSet

    private suspend fun updateDraftMetadata(block: DraftMetadata.() -> Unit) =
        saveDraftMetadata.run(ModelUpdate(draftId) { it.block() })

    private suspend fun saveRightsPeriodOpened(isRightsPeriodOpened: Boolean) {
        // The boolean is stored as isAmcPeriodSet, which isRightsPeriodChosen reads back, so
        // passing true makes displayPeriod show a period label instead of the request-sent state.
        saveDraftMetadata.run(ModelUpdate(draftId, block = DraftMetadataUpdater(isRightsPeriodOpened)))
    }

    private suspend fun <E> updateAmcSupportProperty(
        field: KMutableProperty1<AmcSupport, E>,
        value: E
    ): AmcSupport =
        updateAmcSupport(createPropertyUpdate(field, value))

    /**
     * saveAmcSupportDraft applies the block to the stored draft and returns the result, and
     * callers render from that value rather than reloading.
     */
    private suspend fun updateAmcSupport(amcSupportUpdate: AmcSupport.() -> Unit): AmcSupport =
        saveAmcSupportDraft.run(DraftBlock(draftId, amcSupportUpdate))

    private fun showErrors(scrollToFirstError: Boolean) {
        // Only the first known error may scroll, and only when scrolling was requested
        var hasScrolledDown = !scrollToFirstError
        val errors = errorRepository.getErrors(draftId)
        // Sorting by enum ordinal makes declaration order decide which error gets the scroll.
        errors.sortedBy { it.ordinal }
            .forEach { error ->
                when (error) {
                    PatientError.PATIENT_AMC_INVALID_CODE -> view.scrollToSectionTop(!hasScrolledDown)
                    PatientError.PATIENT_AMC_INVALID_NUMBER -> view.revealComplementaryHealthInsurance(!hasScrolledDown)
                    PatientError.PATIENT_AMC_INVALID_CONVENTION_TYPE -> view.revealConventionType(!hasScrolledDown)
                    PatientError.PATIENT_AMC_MISSING_RIGHTS -> view.scrollToAmc(!hasScrolledDown)
                    else -> {
                        Timber.e("Unknown error type")
                        // Skipping the flag update means an unhandled error neither uses up the
                        // single scroll nor stops a later known error from taking it.
                        return@forEach
                    }
                }
                hasScrolledDown = true
            }
    }


    //Data Loading
    private suspend fun displayAmcInfo(draft: AmcSupport) {
        // The lookup runs against the draft as just saved, so any change to the code, mutnum,
        // convention type or secondary end point can change the match count.
        val matchingAmcs = findAmc.run(draft)
        val amcCount = matchingAmcs.amcs.size

        // With exactly one match, its id is stored on the draft and its label shown together with
        // the requireImport flag.
        if (amcCount == 1) {
            val amcDescriptor = matchingAmcs.amcs.first()
            updateAmcSupport(SetAmcIdFromItem(amcDescriptor))
            view.showAmcName(amcDescriptor.label, matchingAmcs.requireImport)
        } else if (amcCount == 0) {
            // With no match, the stored id is blanked and the view only refreshes its status.
            updateAmcSupport(ClearAmcId())
            view.refreshAmcStatus()
        } else {
            // With several matches, say 3, the id is blanked and showPreciseAmc(3) asks for more
            // criteria.
            updateAmcSupport(ResetAmcId())
            view.showPreciseAmc(amcCount)
        }

    }

    private suspend fun displayPeriod(draft: AmcSupport) {
        // The label is built from the draft's period only when the metadata flag says a period was
        // chosen.
        if (isRightsPeriodChosen()) {
            val period = rightsPeriodResolver(draft)
            view.showPeriodLabel(periodBeautifier(period))
        } else {
            view.showRequestSent()
        }

        // The expand or collapse state follows the draft's rightsPeriodOpened field, which is
        // separate from the metadata flag checked above.
        val isRightsPeriodOpened = draft.rightsPeriodOpened
        view.setAmcOpened(isRightsPeriodOpened)
        if (isRightsPeriodOpened) view.expandRightsOpenedPeriod()
        else view.collapseRightsOpenedPeriod()
    }

    //Draft Loading
    private suspend fun loadAmcSupport(): AmcSupport = loadAmcSupportDraft.run(draftId)

    private suspend fun loadDraftMetadata(): DraftMetadata = loadDraftMetadata.run(draftId)

    /**
     * Comparing with true makes a null attestation count as false in the descriptor.
     */
    private fun AmcSupport.buildAmcDescriptor(): AmcDescriptor =
        AmcDescriptor(
            AmcManagementType.fromIndex(managementType),
            CmuOrAmeType.fromIndex(cmuOrAmeType),
            withCmuAttestation = amoCmuAttestation == true
        )

    /**
     * [AmcSupport] User actions
     */
    override fun clearAmcSupport() {
        CoroutineScope(dispatcher + job)
            .launch {
                // Refreshing after the clear asks again whether a draft exists and draws the empty
                // view or the form to match.
                clearAmcSupportDraft.run(draftId)
                refreshFormVisibility()
            }
    }

    override fun saveDocument(descriptor: DocumentDescriptor) {
        CoroutineScope(dispatcher + job)
            .launch {
                // The document descriptor is stored against the current draft id before the view
                // is called.
                savePatientDocumentDraft.run(PatientDocumentDescriptor(draftId, descriptor))
                view.dismiss()
                view.showNetworkError()
            }
    }

    override fun showAmcData(data: AmcData) {
        // Both form and empty view stay hidden while the save runs; the form is shown again once
        // the filled draft has been drawn.
        view.hideForm()
        view.hideEmptyView()
        CoroutineScope(dispatcher + job).launch {
            // The whole draft is rewritten from the picked data in a single save, and the returned
            // values are used for every step that follows.
            val values = saveAmcSupportDraft.run(DraftBlock(draftId, FillFromAmcData(data)))
            // The stored errors describe the replaced values, so all six AMC errors are dropped
            // before redrawing.
            errorRepository.removeError(draftId, PatientError.PATIENT_AMC_MISSING_CODE)
            errorRepository.removeError(draftId, PatientError.PATIENT_AMC_RIGHTS_CLOSED)
            errorRepository.removeError(draftId, PatientError.PATIENT_AMC_INVALID_CONVENTION_TYPE)
            errorRepository.removeError(draftId, PatientError.PATIENT_AMC_INVALID_CODE)
            errorRepository.removeError(draftId, PatientError.PATIENT_AMC_INVALID_NUMBER)
            errorRepository.removeError(draftId, PatientError.PATIENT_AMC_MISSING_RIGHTS)
            // The metadata flag copies rightsPeriodOpened: data with a rightPeriod makes it true,
            // so displayPeriod shows the period label; data without one makes it false and shows
            // the request-sent state.
            saveRightsPeriodOpened(values.rightsPeriodOpened)
            refreshAmcSupportForm(values)
            view.showForm()
            view.dismiss()
        }
    }

    override fun setMutnum(value: String) {
        CoroutineScope(dispatcher + job)
            .launch {
                // Changing mutnum can change which AMCs match, so the lookup runs again on the
                // saved draft.
                val amcSupport = updateAmcSupportProperty(AmcSupport::mutnum, value)
                displayAmcInfo(amcSupport)
            }
    }

    override fun setSecondaryEndPoint(value: String) {
        CoroutineScope(dispatcher + job).launch {
            val draft = loadAmcSupport()
            // An unchanged value returns early, with no save and no lookup.
            if (draft.secondaryEndPoint == value) return@launch
            // The validator result only drives the view here; the value is saved either way and no
            // error is recorded.
            if (!validator.isThreeCharCode(value)) view.collapseSecondaryCriteria()
            else view.scrollToDocuments(false)
            // The updater blanks amcId before storing the end point, so a previous match never
            // outlives the change; displayAmcInfo then sets it again if exactly one AMC matches.
            val newDraft = updateAmcSupport(SecondaryEndPointUpdater(this@PatientAmcFormPresenter, value))
            displayAmcInfo(newDraft)
        }
    }

    override fun showPeriod(period: Period) {
        CoroutineScope(dispatcher + job).launch {
            // Choosing a period clears the missing-rights error and sets the metadata flag, so the
            // redraw shows the label.
            errorRepository.removeError(draftId, PatientError.PATIENT_AMC_MISSING_RIGHTS)
            saveRightsPeriodOpened(true)
            val amcSupport = updateAmcSupport(PeriodDraftUpdater(period, this@PatientAmcFormPresenter))
            displayPeriod(amcSupport)
        }
    }

    override fun pickRightsPeriod() {
        CoroutineScope(dispatcher + job).launch {
            // If no period was chosen yet, the picker opens with a default Period; otherwise it
            // opens with the one resolved from the stored draft.
            val period =
                if (!isRightsPeriodChosen()) Period()
                else rightsPeriodResolver(loadAmcSupport())
            view.pickRightsPeriod(period)
        }
    }

    override fun setAssuredIdentification(value: String) {
        CoroutineScope(dispatcher + job).launch {
            // Only the field is saved; there is no lookup or redraw.
            updateAmcSupportProperty(AmcSupport::assuredIdentification, value)
        }
    }

    override fun setAmcCode(value: String) {
        CoroutineScope(dispatcher + job).launch {
            val draft = loadAmcSupport()
            if (draft.amcCode == value) return@launch
            // An invalid code appends INVALID_CODE and MISSING_CODE to the current errors, while a
            // valid code leaves existing errors in place and only scrolls without animation.
            if (!validator.isEightDigitCode(value)) {
                errorRepository.setErrors(draftId, errorRepository.getErrors(draftId) + PatientError.PATIENT_AMC_INVALID_CODE + PatientError.PATIENT_AMC_MISSING_CODE)
                view.collapseTeletransmission()
            } else view.scrollToSectionTop(false)
            val amcSupport = updateAmcSupport(AmcCodeUpdater(this@PatientAmcFormPresenter, value))
            displayAmcInfo(amcSupport)
        }
    }

    override fun setConventionType(value: String) {
        CoroutineScope(dispatcher + job).launch {
            val draft = loadAmcSupport()
            if (draft.conventionType == value) return@launch
            // An invalid value appends INVALID_CONVENTION_TYPE to the current errors; a valid
            // value does not remove it here.
            if (!validator.isTwoAlphanumeric(value)) {
                errorRepository.setErrors(draftId, errorRepository.getErrors(draftId) + PatientError.PATIENT_AMC_INVALID_CONVENTION_TYPE)
                view.collapseConventionType()
            } else {
                view.revealConventionType(false)
            }
            val amcSupport = updateAmcSupport(ApplyConventionType(this@PatientAmcFormPresenter, value))
            displayAmcInfo(amcSupport)
        }
    }

    override fun setMembershipNumber(value: String) {
        CoroutineScope(dispatcher + job).launch {
            updateAmcSupportProperty(AmcSupport::membershipNumber, value)
        }
    }

    override fun pickAmc() {
        view.openAmcPicker()
    }

    override fun launchScanner() {
        view.openScanner()
    }

    override fun setCabinetOpened(areOpened: Boolean) {
        // The error is removed on the calling thread before the coroutine starts, so the removal
        // happens even if the save is later cancelled.
        errorRepository.removeError(draftId, PatientError.PATIENT_AMC_MISSING_RIGHTS)
        CoroutineScope(dispatcher + job).launch {
            val amcSupport = updateAmcSupportProperty(AmcSupport::rightsPeriodOpened, areOpened)
            displayPeriod(amcSupport)
        }
    }

    override fun scrollToSection(scrollTo: Boolean) {
        // The flag passes straight through as showErrors' scroll request.
        showErrors(scrollTo)
    }


    /**
     * Sets the rights period bounds on a draft when passed to updateAmcSupport.
     */
    class PeriodDraftUpdater(private val period: Period, private val presenter: PatientAmcFormPresenter): (AmcSupport) -> Unit {
        override fun invoke(updatedDraft: AmcSupport) {
            updateDraft(updatedDraft)
        }

        fun updateDraft(updatedDraft: AmcSupport){
            // An unlimited period stores null for both begin and end; any other period stores its
            // from and to.
            if (period.unlimited) {
                presenter.createPropertyUpdate(AmcSupport::rightsPeriodBegin, null)(updatedDraft)
                presenter.createPropertyUpdate(AmcSupport::rightsPeriodEnd, null)(updatedDraft)
            } else {
                presenter.createPropertyUpdate(AmcSupport::rightsPeriodBegin, period.from)(updatedDraft)
                presenter.createPropertyUpdate(AmcSupport::rightsPeriodEnd, period.to)(updatedDraft)
            }
        }

    }

    /**
     * Sets the secondary end point and drops any AMC match that was based on the old one.
     */
    class SecondaryEndPointUpdater(private val presenter: PatientAmcFormPresenter, private val endPoint: String): (AmcSupport) -> Unit {
        override fun invoke(updatedDraft: AmcSupport) {
            updateSecondaryEndPoint(updatedDraft)
        }

        fun updateSecondaryEndPoint(updatedDraft: AmcSupport) {
            // The id is blanked before the new value is set, so no stale match remains if the
            // later lookup finds zero or several AMCs.
            updatedDraft.amcId = ""
            presenter.createPropertyUpdate(AmcSupport::secondaryEndPoint, endPoint)(updatedDraft)
        }
    }

    /**
     * Sets the AMC code and blanks amcId first, for the same reason as the secondary end point
     * updater.
     */
    class AmcCodeUpdater(private val presenter: PatientAmcFormPresenter, private val code: String): (AmcSupport) -> Unit {
        override fun invoke(updatedDraft: AmcSupport) {
            updateAmcCode(updatedDraft)
        }

        fun updateAmcCode(updatedDraft: AmcSupport) {
            updatedDraft.amcId = ""
            presenter.createPropertyUpdate(AmcSupport::amcCode, code)(updatedDraft)
        }
    }

    /**
     * Sets the metadata's isAmcPeriodSet flag to the value given at construction.
     */
    class DraftMetadataUpdater(private val amcPeriodSet: Boolean): (DraftMetadata) -> Unit {
        override fun invoke(draft: DraftMetadata) {
            applyAmcPeriodSet(draft)
        }

        fun applyAmcPeriodSet(draft: DraftMetadata) {
            draft.isAmcPeriodSet = amcPeriodSet
        }
    }
}

/**
 * Used when the lookup finds no AMC; it blanks the stored id.
 */
internal class ClearAmcId : (AmcSupport) -> Unit {
    override operator fun invoke(amcSupport: AmcSupport) {
        amcSupport.amcId = ""
    }
}


/**
 * Copies every AMC field from the picked data onto the draft, marking the rights support as coming
 * from the patient file.
 */
class FillFromAmcData(private val amcData: AmcData) : (AmcSupport) -> Unit {
    override operator fun invoke(amcSupport: AmcSupport) {
        amcSupport.rightsSupportType = RightsSupportType.PATIENT_FILE.rawValue

        amcSupport.cmuOrAmeType = amcData.descriptor.cmuOrAmeType.rawValue
        amcSupport.dataType = amcData.descriptor.dataType.rawValue
        amcSupport.contentType = amcData.descriptor.contentType.rawValue
        amcSupport.managementType = amcData.descriptor.managementType.rawValue
        amcSupport.amoCmuAttestation = amcData.descriptor.withCmuAttestation

        // When the descriptor's mutNum is NONE, the free-text mutNum from the data is stored;
        // otherwise the enum's raw value is stored.
        amcSupport.mutnum = when (amcData.descriptor.mutNum) {
            MutNum.NONE -> amcData.mutNum
            else -> amcData.descriptor.mutNum.rawValue
        }

        amcSupport.conventionType = amcData.conventionType
        amcSupport.secondaryEndPoint = amcData.secondaryEndPoint
        amcSupport.amcCode = amcData.amcCode
        amcSupport.amcId = amcData.amcId
        amcSupport.membershipNumber = amcData.membershipNumber
        amcSupport.assuredIdentification = amcData.assuredIdentification
        // A null rightPeriod leaves the period closed with both bounds null; a present one opens
        // it and copies from and to.
        amcSupport.rightsPeriodOpened = amcData.rightPeriod != null
        amcSupport.rightsPeriodBegin = amcData.rightPeriod?.from
        amcSupport.rightsPeriodEnd = amcData.rightPeriod?.to
        amcSupport.dataMatrix = amcData.dataMatrix
    }

}

/**
 * Used when exactly one AMC matches; stores that item's id on the draft.
 */
internal class SetAmcIdFromItem(private val item: DisplayableItem) : (AmcSupport) -> Unit {
    override operator fun invoke(amcSupport: AmcSupport) {
        amcSupport.amcId = item.id
    }
}

/**
 * Used when several AMCs match; blanks the stored id until the user narrows the criteria.
 */
private class ResetAmcId : (AmcSupport) -> Unit {
    override operator fun invoke(amcSupport: AmcSupport) {
        amcSupport.amcId = ""
    }
}

/**
 * Passed to updateAmcSupport by setConventionType, so the id reset and the new value land in the
 * same save.
 */
class ApplyConventionType(
    private val presenter: PatientAmcFormPresenter,
    private val conventionType: String
) : (AmcSupport) -> Unit {
    override operator fun invoke(amcSupport: AmcSupport) {
        // Reset the AMC id
        amcSupport.amcId = ""

        // Set new value
        presenter.createPropertyUpdate(AmcSupport::conventionType, conventionType).invoke(amcSupport)
    }
}
