/*
 * Drives an edit form for a prescription's AMO coverage data and answers the prescription bridge
 * with the edited result. start() copies initialAmo into a working amo, derives a
 * CoverageAddressMode from whether a Ralleno card was read and whether the rights document is
 * RALLENO_ADRI, and pushes every section to the view. The user callbacks then change amo through
 * CollectionUtils.setIfChanged and mark the form updated. Lookups for funds, coverages and rights
 * run in coroutines on the dispatcher under scopeJob, which stop() cancels. view, initialAmo,
 * patientId and callbackId must be assigned before start(), and onSaveClicked() checks the period
 * flags before responding with amo.
 */
package app.prescription.amo

import app.melvirel.MelviRelMergeQuery
import app.melvirel.MelviRelQuery
import app.amo.rights.AmoRightsRequest
import app.amo.rights.AmoRights
import app.amo.rights.AmoCoverages
import app.amo.rights.EditAmoCoveragesQuery
import app.media.UseCase
import app.mapping.api.Transform
import app.time.DateTimeProvider
import predicate.Predicate
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.enums.am.BeneficiaryAmoService
import com.dornebex.albusair.models.prescriptions.AmoRightsDocumentType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeAmoData
import com.dornebex.albusair.utils.CollectionUtils
import com.dornebex.albusair.utils.nullIfBlank
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KMutableProperty0

/** Controller layer: owns logic, delegates to UseCases, talks to view, handles nav. */
class BridgePrescriptionAmoPresenter(
    private val getAmoList: UseCase<String, List<DisplayableItem>>,
    private val getInitialCoverage: UseCase<MelviRelQuery, DisplayableItem?>,
    private val mergeCoverageLabel: UseCase<MelviRelMergeQuery, DisplayableItem?>,
    private val getCoverages: UseCase<EditAmoCoveragesQuery, AmoCoverages>,
    private val getAmoDetails: UseCase<CabinetObjIdentifier, JsonElement>,
    private val getAmoRights: UseCase<AmoRightsRequest, AmoRights>,
    private val isAmoRightsDocumentTypeDisplayable: Predicate<AmoRightsDocumentType>,
    private val bridgeNavigator: PrescriptionBridge,
    private val bridgeSessionHolder: BridgeSession,
    private val dateTimeProvider: DateTimeProvider,
    private val aldPeriodResolver: Transform<BridgeAmoData, Period>,
    private val beneficiaryServicePeriodResolver: Transform<BridgeAmoData, Period>,
    private val tmExoResolver: Transform<String?, String?>,
    private val periodBeautifier: Transform<Period?, String?>,
    private val dateBeautifier: Transform<String?, String?>,
    private val dateFormatter: Transform<Date, String?>,
    private val dateParser: Transform<String?, Date?>,
    private val dispatcher: CoroutineDispatcher
) : AmoEditPresenter {

    /**
     * These lateinit properties are read from start() on, so reading one before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var view: AmoEditView
    /**
     * amo is the working copy that the callbacks edit and onSaveClicked sends; initialAmo stays
     * the baseline that several methods copy fields back from.
     */
    private lateinit var amo: BridgeAmoData
    override lateinit var initialAmo: BridgeAmoData
    override lateinit var patientId: CabinetObjIdentifier
    override lateinit var callbackId: String

    /** Whether the initial data came from a read Ralleno card and/or a RALLENO_ADRI rights document. */
    private lateinit var initialDataProvideState: CoverageAddressMode

    /**
     * The current coverage choice; while it is null, refreshCoverage leaves it null and the
     * coverage is shown as undefined.
     */
    private var melviRelItem: DisplayableItem? = null
    /**
     * Tracks whether an ALD period has been set, separately from amo.aldBeneficiary:
     * onPeriodChanged sets it, unchecking ALD clears it, and saving is refused while ALD is
     * checked and this is false.
     */
    private var hasAldBeneficiary: Boolean = false
    /**
     * Tracks whether a beneficiary service period has been set; onPeriodUpdated sets it, and
     * saving with a service other than NONE needs it.
     */
    private var hasAmoService: Boolean = false
    /**
     * Mirrors the pregnancy-past switch; when it is false on save, the child birth date is cleared
     * before responding.
     */
    private var hasChildBirthDate: Boolean = false

    /**
     * Every coroutine scope in this class is built from this job, so stop() cancels them all and
     * later launches under the cancelled job do not run their bodies.
     */
    private var scopeJob: Job = Job()

    override fun onClose() { bridgeNavigator.closePrescription(callbackId) }

    /** Cancels every running coroutine. */
    override fun stop() { scopeJob.cancel() }

    /** Initializes view, launches coroutines, compute states and display data. */
    override fun start() {
        // A fresh job is needed because a job cancelled by stop() cannot host new children, so a
        // restart would otherwise launch nothing.
        scopeJob = Job()
        val context = CoroutineScope(dispatcher + scopeJob)
        // Edits go to the copy, which leaves initialAmo available for restoring fields.
        amo = initialAmo.copy()
        // Must follow the copy, since it reads amo, and precede the display calls, because hasAdr
        // and hasRightsRestriction read the lateinit mode.
        computeInitialDataState()
        hasAldBeneficiary = amo.aldBeneficiary
        // A null code and a NONE code both give false; any other code counts as a service already
        // set.
        hasAmoService = amo.amoServiceCode?.let { it != BeneficiaryAmoService.NONE.rawValue } ?: false
        hasChildBirthDate = initialAmo.childRealBirthDate != null
        displayIgnoredOptions()
        refreshAmoFields()
        refreshAllDisplays()
        // Marks the freshly loaded form as unmodified before the user changes anything.
        view.setUpdated(false)
        view.setPregnancyPast(hasChildBirthDate)
        updateChildBirthState()
        displayChildBirthDate()
        displayChildBirthTmExo()
        context.launch {
            // Rights are looked up at the prescription's reference date, or at the current time
            // when it has none.
            val refDate = amo.refDate ?: dateTimeProvider.now()
            val rights = getAmoRights.run(AmoRightsRequest(patientId, refDate))
            // OPEN shows the rights as undefined, CLOSED shows the whole period, WILL_CLOSE shows
            // its end, and any other state shows nothing.
            when (rights.state) {
                AmoRights.AmoStatus.OPEN -> view.showRightsUndefined()
                AmoRights.AmoStatus.CLOSED -> view.showRightsPeriod(rights.period)
                AmoRights.AmoStatus.WILL_CLOSE -> view.showRightsPeriodEnd(rights.period)
                else -> Unit
            }
        }
        // Locking comes after all display setup, while the rights lookup may still be running.
        if (isReadOnly()) view.lockEdition()
    }

    /**
     * For example, isRallenoRead true with document type RALLENO_ADRI gives WITH_CV_WITH_ADR, and
     * isRallenoRead false with any other type gives NO_CV_NO_ADR.
     */
    private fun computeInitialDataState() {
        initialDataProvideState = when {
            isRallenoCardRead() && isRallenoAdriDocument() -> CoverageAddressMode.WITH_CV_WITH_ADR
            isRallenoAdriDocument() -> CoverageAddressMode.NO_CV_WITH_ADR
            isRallenoCardRead() -> CoverageAddressMode.WITH_CV_NO_ADR
            else -> CoverageAddressMode.NO_CV_NO_ADR
        }
    }

    private fun isRallenoCardRead() = amo.isRallenoRead

    private fun isRallenoAdriDocument() =
        amo.amoRightsDocumentType == AmoRightsDocumentType.RALLENO_ADRI.rawValue

    /**
     * The ALD switch is set from initialAmo rather than amo, then the ALD period and the service
     * section are redrawn from the current flags.
     */
    private fun refreshAmoFields() {
        view.setHasAld(initialAmo.aldBeneficiary)
        onHasAldChange()
        updateAldPeriodDisplay()
        displayAmoService()
        updateAmoServicePeriod()
    }

    /**
     * The service period row is shown only when editing is allowed and a code other than NONE is
     * chosen; a null code shows the beneficiary as undefined.
     */
    private fun displayAmoService() {
        view.hideServicePeriod()
        val codeInt = amo.amoServiceCode
        if (codeInt != null) {
            val service = BeneficiaryAmoService.fromIndex(codeInt)
            if (!isReadOnly() && codeInt != BeneficiaryAmoService.NONE.rawValue) view.showServicePeriod()
            view.setBeneficiaryService(service)
        } else {
            view.showBeneficiaryUndefined()
        }
    }

    /**
     * When the beautifier returns null for the resolved period, an empty string is shown rather
     * than the undefined state.
     */
    private fun updateAmoServicePeriod() {
        if (hasAmoService) {
            val servicePeriod = beneficiaryServicePeriodResolver.apply(amo)
            view.setServicePeriod(periodBeautifier.apply(servicePeriod).orEmpty())
        } else view.showServicePeriodUndefined()
    }

    /** Writes the period bounds, formatted, into the given properties; an unlimited period clears both. */
    private fun setPeriodFields(period: Period, begin: KMutableProperty0<String?>, end: KMutableProperty0<String?>) {
        // Each write passes a callback that marks the form updated. For example, an unlimited
        // period sets begin and end to null, and a period with from set and to null writes a
        // formatted begin and a null end.
        if (period.unlimited) {
            CollectionUtils.setIfChanged(begin, null) { view.setUpdated(true) }
            CollectionUtils.setIfChanged(end, null) { view.setUpdated(true) }
        } else {
            CollectionUtils.setIfChanged(begin, period.from?.let(dateFormatter::apply)) { view.setUpdated(true) }
            CollectionUtils.setIfChanged(end, period.to?.let(dateFormatter::apply)) { view.setUpdated(true) }
        }
    }

    /** Builds the [AmoSupport] sent to the coverage use cases. */
    private fun buildAmoSupport(): AmoSupport = AmoSupport().apply {
        // Built anew on every call, so each coverage query carries the latest edits; a null amoId
        // or melviRelText is sent as an empty string.
        cabinetId = patientId.cabinetId
        amoId = amo.amoId.orEmpty()
        aldBeneficiary = amo.aldBeneficiary
        localPlan = amo.localPlan
        melviRelText = amo.melviRelText.orEmpty()
    }

    private suspend fun fetchCoverages(): AmoCoverages {
        val query = EditAmoCoveragesQuery(patientId, buildAmoSupport())
        return getCoverages.run(query)
    }

    private suspend fun fetchAmoList() = getAmoList.run(patientId.cabinetId)

    /**
     * Checks run in order: ALD checked without a period shows the ALD error; a null or NONE
     * service, or a service with its period set, saves; any other service shows the service period
     * error.
     */
    override fun onSaveClicked() {
        if (amo.aldBeneficiary && !hasAldBeneficiary) {
            view.showAldPeriodError()
        } else if (amo.amoServiceCode == null ||
            amo.amoServiceCode == BeneficiaryAmoService.NONE.rawValue ||
            hasAmoService) {
            // Drops the birth date when the pregnancy-past switch is off, so that value is not
            // sent back.
            if (!hasChildBirthDate) amo.childRealBirthDate = null
            bridgeNavigator.respond(callbackId, amo)
        } else {
            view.showServicePeriodError()
        }
    }

    override fun onRefresh() {
        // A null document type gives a null current selection in the picker.
        val currentIndex = amo.amoRightsDocumentType?.let { AmoRightsDocumentType.fromIndex(it) }
        val displayableTypes = AmoRightsDocumentType.entries.filter(isAmoRightsDocumentTypeDisplayable::apply)
        view.showAmoRightsDocumentTypePicker(currentIndex, displayableTypes)
    }

    override fun onAmoClick() {
        // Runs on the presenter's scope, so stop() also cancels this fund list lookup.
        CoroutineScope(dispatcher + scopeJob).launch {
            // A blank amoId is passed as no selection.
            view.showAmos(fetchAmoList(), selection = amo.amoId.nullIfBlank())
        }
    }
    /**
     * True only in the two modes where the rights document is RALLENO_ADRI.
     */
    private fun hasAdr() = initialDataProvideState == CoverageAddressMode.NO_CV_WITH_ADR ||
            initialDataProvideState == CoverageAddressMode.WITH_CV_WITH_ADR

    /**
     * Without card or ADRi, rights are always restricted; with one source, the restriction follows
     * that source being ignored; with both, it needs both ignored.
     */
    private fun hasRightsRestriction() = when (initialDataProvideState) {
        CoverageAddressMode.NO_CV_NO_ADR ->  true
        CoverageAddressMode.WITH_CV_NO_ADR -> amo.isRallenoDatasIgnored
        CoverageAddressMode.NO_CV_WITH_ADR -> amo.isADRiDatasIgnored
        CoverageAddressMode.WITH_CV_WITH_ADR -> amo.isADRiDatasIgnored && amo.isRallenoDatasIgnored
    }

    /**
     * True when neither ignore option is visible or when hasRightsRestriction holds.
     */
    private fun shouldHideRights() = isAmoOptionsHidden() || hasRightsRestriction()

    /**
     * When rights are hidden, the fund section is shown and coverage and fund name load
     * asynchronously; otherwise the fund fields are reset to initialAmo and the section is hidden.
     */
    private fun refreshLocalPlanAndAldFields() {
        if (shouldHideRights()) {
            view.setLocalPlanChecked(amo.localPlan)
            CoroutineScope(dispatcher + scopeJob).launch {
                melviRelItem = getInitialCoverage.run(MelviRelQuery(patientId, buildAmoSupport()))
                displayCoverageText()
                displayAmo()
            }
            view.showFundSection()
        } else {
            saveAmoFromLocalPlan()
            view.hideFundSection()
        }
    }

    private fun isReadOnly() = bridgeSessionHolder.mode is BridgeSessionMode.ReadOnlyPrescription

    /**
     * True only when both ignore options are invisible.
     */
    private fun isAmoOptionsHidden() = !amo.isRallenoDatasIgnoredOptionVisible && !amo.isADRiDatasIgnoredOptionVisible

    /**
     * Unlike hasRightsRestriction, a card read without ADRi is always restricted here, and
     * isRallenoDatasIgnored is never consulted.
     */
    private fun isRightsRestricted() = when {
        // Used only by displayAmoOptions.
        initialDataProvideState == CoverageAddressMode.NO_CV_NO_ADR -> true
        initialDataProvideState == CoverageAddressMode.WITH_CV_NO_ADR -> true
        initialDataProvideState == CoverageAddressMode.NO_CV_WITH_ADR -> amo.isADRiDatasIgnored
        initialDataProvideState == CoverageAddressMode.WITH_CV_WITH_ADR -> amo.isADRiDatasIgnored
        else -> false
    }

    /**
     * A null item or a null label both show the coverage as undefined.
     */
    private fun displayCoverageText() =
        melviRelItem?.label?.let(view::setCoverageName) ?: view.showCoverageUndefined()

    /**
     * A null resolver result, including for a null birth date, shows the TM exo as undefined.
     */
    private fun displayChildBirthTmExo() {
        val tm = tmExoResolver.apply(amo.childRealBirthDate)
        if (tm != null) view.setTmExoLabel(tm) else view.showTmExoUndefined()
    }

    /**
     * Returns early with the undefined state when either the stored date or its beautified text is
     * null.
     */
    private fun displayChildBirthDate() {
        val date = amo.childRealBirthDate
                ?.let(dateBeautifier::apply) ?: return view.showBirthDateUndefined()
        view.setBirthDate(date)
    }

    /**
     * In read-only mode the fields are never enabled, but they are still disabled when no birth
     * date applies.
     */
    private fun updateChildBirthState() {
        if (hasChildBirthDate) {
            if (!isReadOnly()) {
                view.enableBirthDate()
                view.enableTmExo()
            }
        } else {
            view.disableBirthDate()
            view.disableTmExo()
        }
    }

    /**
     * Options come first, then the fund and ALD fields, the beneficiary periods and the rights
     * document, since later steps read the amo fields that refreshLocalPlanAndAldFields may reset.
     */
    private fun refreshAllDisplays() {
        displayAmoOptions()
        refreshLocalPlanAndAldFields()
        updateBeneficiaryView()
        displayRightsDocument()
    }

    /**
     * Without a restriction, or with no ignore options visible, the document type is reset to
     * initialAmo's value and its picker is hidden; otherwise the current type is shown.
     */
    private fun displayRightsDocument() {
        if (isAmoOptionsHidden() || !hasRightsRestriction()) {
            displayRightsDocumentSelection()
            view.hideAmoRightsDocumentType()
        } else {
            displayRightsDocumentType()
            view.showAmoRightsDocumentType()
        }
    }

    /**
     * Periods are hidden only when ALD is unchecked and rights are not hidden; otherwise the view
     * recomputes their visibility.
     */
    private fun updateBeneficiaryView() = if (!amo.aldBeneficiary && !shouldHideRights()) view.hidePeriods() else view.updatePeriodsVisibility()

    /**
     * The degraded invoice info appears only when both ignore options are visible and both are
     * ignored.
     */
    private fun updateIgnoredDatasState() {
        if (amo.isADRiDatasIgnoredOptionVisible && amo.isADRiDatasIgnored && amo.isRallenoDatasIgnoredOptionVisible && amo.isRallenoDatasIgnored) {
            view.showInvoiceDegradedInfo()
        } else view.hideInvoiceDegradedInfo()
    }

    /**
     * For example, with ALD checked, editing allowed, options visible and an ADRi document, the
     * ALD period shows only while ADRi data is ignored. Unchecking ALD restores the period bounds
     * from initialAmo and clears the ALD period flag. The coverage is then refreshed
     * asynchronously, and only setHasAld passes isUpdated as true.
     */
    private fun onHasAldChange(isUpdated: Boolean = false) {
        if (amo.aldBeneficiary) {
            if (!isReadOnly()) {
                if (!isAmoOptionsHidden() && hasAdr()) {
                    if (amo.isADRiDatasIgnored) view.showAldPeriod() else view.hideAldPeriod()
                } else {
                    view.showAldPeriod()
                }
            } else {
                view.hideAldPeriod()
            }
        } else {
            hasAldBeneficiary = false
            amo.aldBegin = initialAmo.aldBegin
            amo.aldEnd = initialAmo.aldEnd
            view.hideAldPeriod()
            updateAldPeriodDisplay()
        }
        CoroutineScope(dispatcher + scopeJob).launch {
            refreshCoverage()
            if (isUpdated) view.setUpdated(true)
        }
    }

    /**
     * Merging happens only when a coverage exists; if the merge returns null, the item becomes
     * null and melviRelText keeps its previous value.
     */
    private suspend fun refreshCoverage() {
        melviRelItem = melviRelItem?.let { mergeCoverageLabel.run(MelviRelMergeQuery(patientId, buildAmoSupport(), it.id)) }
        melviRelItem?.id?.let { amo.melviRelText = it }
        displayCoverageText()
    }

    private fun updateAldPeriodDisplay() {
        if (hasAldBeneficiary) {
            val aldPeriod = aldPeriodResolver.apply(amo)
            view.setAldPeriod(periodBeautifier.apply(aldPeriod).orEmpty())
        } else {
            view.showAldPeriodUndefined()
        }
    }

    /**
     * Fetches the whole fund list and matches by amoId; no match shows the fund as undefined.
     */
    private suspend fun displayAmo() {
        fetchAmoList().find { it.id == amo.amoId }?.let {
            view.setFundName(it.label)
        } ?: view.showFundUndefined()
    }

    /**
     * Restores the five fund fields from initialAmo, dropping any edits to them.
     */
    private fun saveAmoFromLocalPlan() {
        amo.amoId = initialAmo.amoId
        amo.amoDescription = initialAmo.amoDescription
        amo.amo = initialAmo.amo
        amo.melviRelText = initialAmo.melviRelText
        amo.localPlan = initialAmo.localPlan
    }

    /**
     * Restores the document type from initialAmo; nothing is sent to the view here.
     */
    private fun displayRightsDocumentSelection() {
        amo.amoRightsDocumentType = initialAmo.amoRightsDocumentType
    }

    /** Shows the chosen rights document type, unless it is not a displayable one. */
    private fun displayRightsDocumentType() {
        amo.amoRightsDocumentType
            ?.let { AmoRightsDocumentType.fromIndex(it) }
            ?.let { type -> CollectionUtils.takeUnless(type) { !isAmoRightsDocumentTypeDisplayable.apply(it) } }
            ?.let { view.setDocumentType(it) }
            ?: view.showAmoRightsDocumentTypeUndefined()
    }

    /**
     * Acts only when the document is RALLENO_ADRI. For example, an initial service code other than
     * NONE, with ADRi data ignored and that option visible, gives hasAmoService false, so a
     * service period must be entered again before saving.
     */
    private fun loadAmoFromPlan() {
        if (hasAdr()) {
            amo.amoServiceCode = initialAmo.amoServiceCode
            hasAmoService = initialAmo.amoServiceCode?.let { idx ->
                idx != BeneficiaryAmoService.NONE.rawValue && !(initialAmo.isADRiDatasIgnored && initialAmo.isADRiDatasIgnoredOptionVisible)
            } ?: false
            amo.aldBeneficiary = initialAmo.aldBeneficiary
            hasAldBeneficiary = initialAmo.aldBeneficiary && !(initialAmo.isADRiDatasIgnored && initialAmo.isADRiDatasIgnoredOptionVisible)
            amo.amoServiceBegin = initialAmo.amoServiceBegin
            amo.amoServiceEnd = initialAmo.amoServiceEnd
            refreshAmoFields()
        }
    }

    /**
     * Restores the ADRi-driven values first, so the full redraw uses them.
     */
    private fun reloadInitialValues() {
        loadAmoFromPlan()
        refreshAllDisplays()
    }

    /**
     * The ADRi separator is shown only when both ignore options are visible.
     */
    private fun displayIgnoredOptions() {
        if (isAmoOptionsHidden()) {
            view.hideIgnoreDataSection()
            view.hideInvoiceDegradedInfo()
        } else {
            view.showIgnoreDataSection()
            if (amo.isADRiDatasIgnoredOptionVisible) {
                view.showIgnoreFromAdr(amo.isADRiDatasIgnored)
                if (amo.isRallenoDatasIgnoredOptionVisible) view.showIgnoreFromAdrSeparator()
            }
            if (amo.isRallenoDatasIgnoredOptionVisible) view.showIgnoreFromRalleno(amo.isRallenoDatasIgnored)
            updateIgnoredDatasState()
        }
    }

    /**
     * The picked date is stored as formatted text, then the date and its TM exo label are redrawn
     * from it.
     */
    override fun onDateChanged(date: Date) {
        CollectionUtils.setIfChanged(amo::childRealBirthDate, dateFormatter.apply(date)) { view.setUpdated(true) }
        displayChildBirthDate()
        displayChildBirthTmExo()
    }

    /**
     * A real service checks the ignore-from-ADRi option when it is visible; a null or NONE service
     * clears the service period and its flag before the code is stored.
     */
    override fun setService(service: BeneficiaryAmoService?) {
        if (service != null && service != BeneficiaryAmoService.NONE) {
            if (amo.isADRiDatasIgnoredOptionVisible) view.checkIgnoreFromAdr()
        } else {
            hasAmoService = false
            amo.amoServiceBegin = null
            amo.amoServiceEnd = null
            updateAmoServicePeriod()
        }
        // The callback redraws the service section and marks the form updated.
        CollectionUtils.setIfChanged(amo::amoServiceCode, service?.rawValue) { displayAmoService(); view.setUpdated(true) }
    }

    override fun setHasAld(hasAld: Boolean) {
        // onHasAldChange runs after the write, whatever the setIfChanged outcome, and the true
        // flag marks the form updated once the coverage refresh finishes.
        CollectionUtils.setIfChanged(amo::aldBeneficiary, hasAld) { view.setUpdated(true) }
        onHasAldChange(true)
    }

    private fun displayAmoOptions() {
        // The extra section and ALD switch are hidden only when ignore options are visible and
        // rights are not restricted.
        if (!isAmoOptionsHidden() && !isRightsRestricted()) {
            view.hideMoreInfoHeader()
            view.hideExtraSection()
            view.hideAldCoverSwitch()
        } else {
            if (shouldHideRights()) view.showDefaultMoreInfoTitle() else view.showAlternateMoreInfoTitle()
            view.showMoreInfoHeader()
            view.showExtraSection()
            view.showAldCoverSwitch()
        }
    }

    /**
     * Opens the date picker at the stored birth date, or at today when the date is missing or
     * cannot be parsed; Calendar.MONTH is zero-based, so March is passed as 2.
     */
    override fun onCoverageSelectionRequested() {
        val date = Calendar.getInstance()
        amo.childRealBirthDate?.let(dateParser::apply)?.let(date::setTime)
        view.showDatePicker(date[Calendar.DAY_OF_MONTH], date[Calendar.MONTH], date[Calendar.YEAR])
    }

    override fun onPastFilterChanged(isPast: Boolean) {
        // Writes the presenter's own flag, then updates whether the birth date and TM exo can be
        // edited.
        CollectionUtils.setIfChanged(this::hasChildBirthDate, isPast) { view.setUpdated(true) }
        updateChildBirthState()
    }

    override fun setHasLocalPlan(hasLocalPlan: Boolean) {
        // The callback refreshes the coverage asynchronously, because buildAmoSupport now carries
        // the new localPlan.
        CollectionUtils.setIfChanged(amo::localPlan, hasLocalPlan) {
            CoroutineScope(dispatcher + scopeJob).launch {
                refreshCoverage()
                view.setUpdated(true)
            }
        }
    }

    /**
     * Opens the service picker preset with the current service, or none when the code is null.
     */
    override fun onCoverageCleared() = view.showBeneficiaryServicePicker(amo.amoServiceCode?.let(BeneficiaryAmoService::fromIndex))

    override fun onCoverageChanged(coverage: String?) {
        CoroutineScope(dispatcher + scopeJob).launch {
            // A null coverage sets the item to null, which also clears melviRelText.
            melviRelItem = coverage?.let { mergeCoverageLabel.run(MelviRelMergeQuery(patientId, buildAmoSupport(), it)) }
            amo.melviRelText = melviRelItem?.id
            displayCoverageText()
            view.setUpdated(true)
        }
    }

    override fun onAmoRightsDocumentTypeChosen(documentType: AmoRightsDocumentType?) {
        CoroutineScope(dispatcher + scopeJob).launch {
            // The comparison happens inside the coroutine, and the callback redraws the document
            // type.
            if (amo.amoRightsDocumentType != documentType?.rawValue) {
                CollectionUtils.setIfChanged(
                    amo::amoRightsDocumentType,
                    documentType?.rawValue,
                    this@BridgePrescriptionAmoPresenter::displayRightsDocumentType
                )
            }
        }
    }

    override fun onCoverageClick() {
        CoroutineScope(dispatcher + scopeJob).launch {
            // The current coverage id is passed as the picker's selection.
            view.showCoverages(fetchCoverages().items, melviRelItem?.id)
        }
    }

    /**
     * Through reloadInitialValues, this replays the ADRi-based restore and every section redraw.
     */
    override fun setSaveEnabled(isEnabled: Boolean) {
        // This toggles isRallenoDatasIgnored, then reloads initial values and every display only on
        // an actual change.
        CollectionUtils.setIfChanged(amo::isRallenoDatasIgnored, isEnabled) {
            updateIgnoredDatasState()
            reloadInitialValues()
            view.setUpdated(true)
        }
    }

    override fun onPeriodUpdated(period: Period) {
        // The service period flag is set before the bounds are written, so the redraw shows the
        // resolved period rather than the undefined state.
        hasAmoService = true
        setPeriodFields(period, amo::amoServiceBegin, amo::amoServiceEnd)
        updateAmoServicePeriod()
    }

    override fun onPeriodChanged(period: Period) {
        // The ALD flag is set first, which also lets a later save get past the ALD period check.
        hasAldBeneficiary = true
        setPeriodFields(period, amo::aldBegin, amo::aldEnd)
        updateAldPeriodDisplay()
    }

    override fun setLocalPlanVisible(isEnabled: Boolean) {
        // The document type follows the ADRi toggle only when the initial document is RALLENO_ADRI.
        // Ignoring switches it to NONE, and un-ignoring restores RALLENO_ADRI.
        if (initialAmo.amoRightsDocumentType == AmoRightsDocumentType.RALLENO_ADRI.rawValue) {
            // This write bypasses setIfChanged, so it does not mark the form updated on its own.
            amo.amoRightsDocumentType = (if (isEnabled) AmoRightsDocumentType.NONE else AmoRightsDocumentType.RALLENO_ADRI).rawValue
        }
        // The callback refreshes the degraded info, reloads the initial values and marks the form
        // updated.
        CollectionUtils.setIfChanged(amo::isADRiDatasIgnored, isEnabled) {
            updateIgnoredDatasState()
            reloadInitialValues()
            view.setUpdated(true)
        }
    }

    override fun onConfirm() {
        // Without a service period, the picker opens with an empty Period.
        val period = if (hasAmoService) beneficiaryServicePeriodResolver.apply(amo) else Period()
        view.showServicePeriodPicker(period)
    }

    override fun onDetailsRequested() {
        // Without an ALD period, the picker opens with an empty Period.
        val details = if (hasAldBeneficiary) aldPeriodResolver.apply(amo) else Period()
        view.showAldPeriodPicker(details)
    }

    override fun onAmoIdSubmitted(amoId: String?) {
        // The callback redraws the fund name, then merges the coverage with the new fund before
        // marking the form updated.
        CollectionUtils.setIfChanged(amo::amoId, amoId) {
            CoroutineScope(dispatcher + scopeJob).launch {
                displayAmo()
                refreshCoverage()
                view.setUpdated(true)
            }
        }
    }
}
