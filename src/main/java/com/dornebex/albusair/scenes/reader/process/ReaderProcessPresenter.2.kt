/*
 * Runs one card-reader session for the query set on it, and reports every outcome back through the
 * attached view. process() checks that a reader is associated, that Bluetooth and location access
 * are available and that each cabinet is associated. connect() then branches on the query type
 * into Wi-Fi setup, STS calls or pending-invoice consultation; other queries pass through
 * firmware, date-time and FSV checks into checkCps. From checkCps the flow reaches the ralleno
 * card read, patient matching and saving, bridge invoice formatting or invoice securing. View
 * callbacks re-enter the flow on coroutines that share one Job and one set of mutable fields
 * (cabinet, CPS number, card data, chosen beneficiary, pending invoices). attachView and setQuery
 * must come before start, and restart() re-runs process whenever required state is missing.
 */
package com.dornebex.albusair.scenes.reader.process

import analytics.Analytics
import android.os.Bundle
import app.ble.api.CallResult
import app.ble.api.TerminalOperations
import app.cache.Cache
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.FeatureDeciderCompanion.negated
import com.dornebex.albusair.models.enums.Addendum
import com.dornebex.albusair.models.ralleno.RallenoBeneficiary
import com.dornebex.albusair.scenes.bridge.ralleno.models.Beneficiary
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import com.dornebex.albusair.scenes.home.setting.logs.models.LogEntry
import com.dornebex.albusair.scenes.reader.process.models.AlreadyExistingPatient
import com.dornebex.albusair.scenes.reader.process.models.FormatInvoiceArg
import com.dornebex.albusair.scenes.reader.process.models.InvoiceCandidate
import com.dornebex.albusair.scenes.reader.process.models.PendingInvoices
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.scenes.reader.process.models.SecureSteps
import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials
import com.dornebex.albusair.scenes.version.models.ReaderFirmwareVersionState
import com.dornebex.albusair.scenes.version.usecases.IsFirmwareUpdateAvailable
import com.dornebex.albusair.utils.applyIf
import com.dornebex.albusair.utils.keepIf
import com.dornebex.albusair.utils.mapToSet
import com.dornebex.albusair.utils.nullIfTrue
import com.dornebex.albusair.utils.whenBothNotNull
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.config3.AppConfig
import app.device.checks.DeviceChecks
import app.di.AlertModule
import patient.data.FillPatientDraftData
import app.invoice3.FormatInvoiceForBridge
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import localization.R
import app.mapping.api.Transform
import app.network.NetworkStatus
import permission.store.PermissionStore
import permission.store.PermissionStore.PermissionExtensions.allGranted
import predicate.Predicate
import app.common.provider.Provider
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import app.patient.save2.PatientSavingModeHolder
import scheduling.Scheduler
import app.time.DateTimeProvider
import app.media.UseCase
import app.permission.CabinetFeatureDecider
import ralleno.AmcDirectoryResult
import ralleno.BeneficiaryLookup
import ralleno.CpsData
import ralleno.CpsResult
import ralleno.ReaderConnectionResult
import ralleno.ResultStatus
import position.Result
import ralleno.StsQuery
import ralleno.RallenoData
import ralleno.RallenoDraftPrefill

/**
 * Every collaborator is passed in through the constructor. Only the two upgrade-popup schedulers
 * have defaults, taken from AlertModule.
 */
class ReaderProcessPresenter(
    private val hasAssociatedHpForAllCabinets: UseCase<Void?, List<DisplayableItem>>,
    private val ensureReaderConnection: UseCase<Void?, CallResult<Unit>>,
    private val isExpectedCps: UseCase<String, CallResult<CpsResult>>,
    private val extractCpsData: UseCase<Void?, CallResult<CpsData>>,
    private val waitForRallenoCard: UseCase<Void?, Unit>,
    private val extractRallenoData: UseCase<Void?, CallResult<RallenoData>>,
    private val getCabinets: UseCase<Void?, List<DisplayableItem>>,
    private val retrieveAlreadyExistingPatients: UseCase<BeneficiaryLookup, List<AlreadyExistingPatient>>,
    private val patientHasRallenoData: UseCase<CabinetObjIdentifier, Boolean>,
    private val fillPatientDraft: UseCase<FillPatientDraftData, CabinetObjIdentifier>,
    private val prefillDraftFromRallenoData: UseCase<RallenoDraftPrefill, Result<CabinetObjIdentifier>>,
    private val savePatientFromDraft: UseCase<CabinetObjIdentifier, SaveResult>,
    private val retrievePatientPendingInvoiceIds: UseCase<CabinetObjIdentifier, PendingInvoices>,
    private val mapToBeneficiary: UseCase<BeneficiaryLookup, Beneficiary>,
    private val secureRallenoInvoices: UseCase<InvoiceCandidate, CallResult<Unit>>,
    private val desynchroInvoices: UseCase<InvoiceCandidate, CallResult<Unit>>,
    private val secureDegradedInvoice: UseCase<InvoiceCandidate, CallResult<Unit>>,
    private val resynchroInvoices: UseCase<InvoiceCandidate, CallResult<Unit>>,
    private val signInvoiceToDegrade: UseCase<InvoiceCandidate, CallResult<Unit>>,
    private val callSts: UseCase<Pair<ReaderProcessQuery.CallSts.Companion.CallStsType, List<StsQuery>>, CallResult<List<JsonObject>>>,
    private val formatInvoiceForBridge: UseCase<Set<FormatInvoiceArg>, Set<CallResult<FormatInvoiceForBridge.FormatInvoiceForBridgeResult>>>,
    private val retrieveAmcDirectory: UseCase<ReaderProcessQuery.SearchAmcDirectory, AmcDirectoryResult>,
    private val configureReaderWifi: UseCase<WifiCredentials, ReaderConnectionResult>,
    private val isFirmwareUpdateAvailable: UseCase<Void?, IsFirmwareUpdateAvailable.Result>,
    private val updateReaderDateTimeIfNeeded: UseCase<Void?, ResultStatus>,
    private val ensureFsvVersion: UseCase<Void?, CallResult<Unit>>,
    private val fenraTixInterface: TerminalOperations,
    private val fenraTixRepository: ReaderRepository,
    private val deviceInspector: DeviceChecks,
    private val featureStateDecider: FeatureDecider,
    private val networkDecider: NetworkStatus,
    private val userStateDecider: CabinetFeatureDecider,
    private val permissionDecider: PermissionStore,
    private val lastPatientSavingModeStateHolder: PatientSavingModeHolder,
    private val jsonToLogEntryMapper: Transform<JsonElement, List<LogEntry>>,
    private val ssvErrorMessageResolver: Transform<Int, String>,
    private val isInvoiceToSecureBuiltForAd8Predicate: Predicate<CabinetObjIdentifier>,
    private val locationPermissionsProvider: Provider<List<String>>,
    private val analytics: Analytics,
    private val remoteConfig: AppConfig,
    private val dateTimeProvider: DateTimeProvider,
    private val readerOptionalUpgradePopupScheduler: Scheduler = AlertModule.optionalUpgradeAlert,
    private val readerMandatoryUpgradePopupScheduler: Scheduler = AlertModule.mandatoryUpgradeAlert,
    private val cpsValidityStateCache: Cache,
    private val dispatcher: CoroutineDispatcher,
) : ReaderProcess {

    // Both are lateinit, so start(), or any callback that reads them, throws
    // UninitializedPropertyAccessException if attachView or setQuery was not called first.
    private lateinit var view: ReaderProcessView
    private lateinit var query: ReaderProcessQuery

    override fun attachView(view: ReaderProcessView) {
        this.view = view
    }

    override fun setQuery(query: ReaderProcessQuery) {
        this.query = query
    }

    // Set by onCabinetSelected or selectCabinet. processBeneficiary, onCreatePatientChosen and
    // editPatient restart the flow when it is still null, while lookups built elsewhere fall back
    // to orEmpty().
    private var selectedCabinetId: String? = null
    // Filled from CorrectCps.nologSituation in checkCps, and copied into every invoice candidate
    // and bridge argument. When no CPS check has succeeded, those get cpsNumber.orEmpty().
    private var cpsNumber: String? = null
    // Comes either straight from a ConsultPendingInvoices query or from
    // retrievePatientPendingInvoiceIds once a patient is updated. It decides which prompt
    // routeAfterSave, the consult pickers and onSecureSuccessConfirmed show.
    private var pendingInvoices: PendingInvoices? = null
    // Pairs the raw lookup of another card beneficiary that still has pending invoices with its
    // mapped Beneficiary. updatePatientAsync writes it and checkOtherBeneficiaryPendingInvoices
    // reads it.
    private var matchedBeneficiary: Pair<BeneficiaryLookup, Beneficiary>? = null
    private var rallenoInsertionRequired: Boolean = false
    private var rallenoData: RallenoData? = null
    private var selectedRallenoBeneficiary: RallenoBeneficiary? = null
    // Used only by formatInvoiceForBridge, to turn group data into JSON strings.
    private val gson = Gson()

    // Despite its name this is a Job. Each launch adds it to the dispatcher, so cancelling it in
    // stop() cancels every step still running.
    private var coroutineScope = Job()

    override fun start() {
        // A cancelled Job cannot parent new coroutines: without a fresh one, every launch after a
        // stop()/start() cycle would be cancelled at once.
        coroutineScope = Job()
        process(true)
    }

    override fun stop() {
        // The saving-mode holder is reset before the coroutines are cancelled, so a later session
        // does not see the last save result.
        lastPatientSavingModeStateHolder.reset()
        coroutineScope.cancel()
    }

    // firstAttempt is true from start() and false from restart(). The branches are tried in order
    // and the first match wins. For example, a SearchAmcDirectory query with the network down
    // shows the unavailable screen before Bluetooth is even checked. On restart, a disconnected
    // reader no longer stops CallSts or SearchAmcDirectory here; they go on to connect(), which
    // tries ensureReaderConnection.
    private fun process(firstAttempt: Boolean) {
        when {
            // With no reader metadata at all, this screen is shown whatever the query is.
            fenraTixRepository.getMetadataList().isEmpty() -> view.showNoAssociatedReader()
            (query is ReaderProcessQuery.CallSts
                    && !fenraTixInterface.isConnected()) && firstAttempt -> {
                // The safe cast repeats the branch condition, so queryType is never null here.
                // ASSISTANCE asks for the reader to be plugged in, and any other STS type closes
                // the view.
                val queryType =
                    (query as? ReaderProcessQuery.CallSts)?.type

                if (queryType == ReaderProcessQuery.CallSts.Companion.CallStsType.ASSISTANCE) {
                    view.showPlugReader()
                } else {
                    view.close()
                }
            }

            // The network test comes before the reader test, so with neither available this screen
            // wins over the retry screen.
            query is ReaderProcessQuery.SearchAmcDirectory
                    && !networkDecider.isConnected ->
                view.showReaderUnavailable()

            query is ReaderProcessQuery.SearchAmcDirectory
                    && !fenraTixInterface.isConnected()
                    && firstAttempt -> view.showReaderErrorRetry()

            // Bluetooth is checked before any location requirement.
            !deviceInspector.isBluetoothEnabled() -> view.requestBluetooth()
            // The permissions must all be granted and the location service must be on. If either
            // fails, the else branch asks for location permission.
            permissionDecider.allGranted(locationPermissionsProvider.get())
                    && deviceInspector.isLocationEnabled() -> {
                // An empty list lets connect() run. Otherwise only the first returned item is
                // shown, and the flow stops until the view calls back.
                CoroutineScope(dispatcher + coroutineScope).launch {
                    UseCase.runSuspend(hasAssociatedHpForAllCabinets)
                        .firstOrNull()?.let {
                            view.showCabinetNotAssociated(it)
                        } ?: connect()
                }
            }

            else -> view.requestLocationPermission()
        }
    }

    // Any non-Success result from ensureReaderConnection, including Pending, closes the view. The
    // connection event is logged only after a successful connection.
    private suspend fun connect() {
        view.showReaderConnecting()
        if (UseCase.runSuspend(ensureReaderConnection) !is CallResult.Success) {
            view.close()
            return
        }
        trackConnexion()
        // The local copy lets each branch smart-cast the lateinit query. Every type not listed
        // here goes through checkFirmwareVersion, then checkDateTime and ensureFsvVersion, before
        // reaching checkCps.
        when (val query = query) {
            is ReaderProcessQuery.Connect -> {
                // A Connect query skips the firmware and date checks and needs a ralleno card
                // already in the reader; without one the view closes.
                if (!fenraTixInterface.hasRallenoCard()) {
                    view.close()
                } else {
                    checkCps()
                }
            }

            is ReaderProcessQuery.CallSts -> callSts(query)
            is ReaderProcessQuery.ConfigureWifi -> configureWifi(query.wifiCredentials)
            is ReaderProcessQuery.ConsultPendingInvoices -> {
                // Stored so that later accept/decline callbacks and onSecureSuccessConfirmed can
                // read these invoices.
                pendingInvoices = query.pendingInvoices

                // Invoices to secure take priority over desynchro invoices. When both lists are
                // empty, the view closes.
                when {
                    query.pendingInvoices.invoiceIds.isNotEmpty() -> consultPatientPendingInvoice()
                    query.pendingInvoices.desynchroInvoiceIds.isNotEmpty() -> consultPatientPendingDesynchroInvoice()
                    else -> view.close()
                }
            }

            else -> checkFirmwareVersion()
        }
    }

    // Runs the use case directly and ends the view with success or with the returned cause. No CPS
    // or card step follows.
    private suspend fun configureWifi(wifiCredentials: WifiCredentials) {
        view.showLoading()
        when (val result = configureReaderWifi.run(wifiCredentials)) {
            is ReaderConnectionResult.Failure -> view.finishWithCause(result.cause)
            is ReaderConnectionResult.Success -> view.finishSuccessfully()
        }
    }

    // The index refers to the picker list, which selectBeneficiary builds one-to-one from
    // rallenoData.beneficiaries. An out-of-range index leaves the selection null, and
    // processBeneficiary then restarts the flow.
    override fun onBeneficiarySelected(beneficiaryIndex: Int) {
        selectedRallenoBeneficiary = rallenoData
            ?.beneficiaries
            ?.getOrNull(beneficiaryIndex)

        CoroutineScope(dispatcher + coroutineScope).launch { processBeneficiary() }
    }

    override fun onCabinetSelected(cabinetId: String) {
        selectedCabinetId = cabinetId
        CoroutineScope(dispatcher + coroutineScope).launch { selectBeneficiary() }
    }

    // Priority: first the cabinet whose id matches query.key's cabinetId, then a picker when there
    // are several cabinets, otherwise the only cabinet. For example, cabinets [A, B] with no
    // matching key show the picker, while [A] with a key naming B selects A. With no cabinets the
    // id becomes null, and processBeneficiary later restarts.
    private suspend fun selectCabinet() {
        val cabinets = UseCase.runSuspend(getCabinets)

        val matchingCabinet = cabinets.firstOrNull { it.id == query.key?.cabinetId }
        if (matchingCabinet != null) {
            selectedCabinetId = matchingCabinet.id
            selectBeneficiary()
            return
        }

        if (cabinets.size > 1) {
            view.showCabinetPicker(cabinets)
            return
        }

        selectedCabinetId = cabinets.firstOrNull()?.id
        selectBeneficiary()
    }

    private suspend fun selectBeneficiary() {
        // Without card data there is nothing to match, so the whole process is run again.
        val currentRallenoData = rallenoData
            ?: return restart()

        val beneficiaryLookups = currentRallenoData.beneficiaries
            .map {
                BeneficiaryLookup(
                    selectedCabinetId.orEmpty(),
                    currentRallenoData.ssn,
                    it,
                )
            }

        val identifier = query.key

        // Without an identifier, zero or one beneficiary skips the chooser. With zero,
        // selectedRallenoBeneficiary is null and processBeneficiary restarts the process.
        if (identifier == null) {
            if (beneficiaryLookups.size > 1) {
                view.showBeneficiaryPicker(beneficiaryLookups.map { mapToBeneficiary.run(it) })
            } else {
                selectedRallenoBeneficiary = beneficiaryLookups.firstOrNull()?.beneficiary
                processBeneficiary()
            }
        } else {
            // Every beneficiary's lookup is run, eagerly, through retrieveAlreadyExistingPatients.
            // The first beneficiary whose matches include query.key is chosen. For example, with
            // three beneficiaries where only the second matches the key, the second is selected.
            // If none matches, the card is reported as not recognised.
            beneficiaryLookups.associateWith { retrieveAlreadyExistingPatients.run(it) }
                .mapValues { entry -> entry.value.map { patient -> patient.patientId } }
                .filterValues { it.contains(query.key) }
                .keys
                .firstOrNull()
                ?.let {
                    selectedRallenoBeneficiary = it.beneficiary
                    processBeneficiary()
                }
                ?: view.showCardNotRecognized()
        }
    }

    // The update check runs even when no current reader is known, but its result is used only when
    // a reader device exists. The optional and mandatory states show a popup through their own
    // scheduler and text key. A blocking version always shows the update screen, and nothing here
    // continues the flow; the view must call continueAfterVersionCheck, which resumes at
    // checkDateTime.
    private suspend fun checkFirmwareVersion() {
        showLoadingForQuery()

        val readerDevice = fenraTixRepository.getCurrent()
        val firmwareUpdateStatus = UseCase.runSuspend(isFirmwareUpdateAvailable)

        if (readerDevice == null) return checkDateTime()

        when (firmwareUpdateStatus.state) {
            ReaderFirmwareVersionState.State.UP_TO_DATE -> checkDateTime()
            ReaderFirmwareVersionState.State.NEW_VERSION_AVAILABLE -> {
                notifyUpgradePopup(
                    readerDevice,
                    firmwareUpdateStatus,
                    readerOptionalUpgradePopupScheduler,
                    "reader_k300_versioncontrol_optional_text"
                )
            }

            ReaderFirmwareVersionState.State.MANDATORY_VERSION_AVAILABLE -> {
                notifyUpgradePopup(
                    readerDevice,
                    firmwareUpdateStatus,
                    readerMandatoryUpgradePopupScheduler,
                    "reader_k300_versioncontrol_mandatory_text"
                )
            }

            ReaderFirmwareVersionState.State.BLOCKING_VERSION_AVAILABLE -> {
                view.showFirmwareUpdate(
                    readerDevice.id,
                    readerDevice.brand,
                    firmwareUpdateStatus,
                    resolveRemoteConfigText("reader_k300_versioncontrol_blocking_text")
                )
            }

            else -> Unit
        }
    }

    // Looks the display text up in remote config by the key passed in.
    private fun resolveRemoteConfigText(key: String): String {
        return (remoteConfig).getString(key)
    }

    // When the scheduler allows a run at the current time, the popup is shown and the run is
    // recorded with finish(true, now). The flow then waits for continueAfterVersionCheck.
    // Otherwise the popup is skipped and the flow goes straight on to checkDateTime.
    private suspend fun notifyUpgradePopup(
        readerDevice: ReaderMetadata?,
        firmwareUpdateStatus: IsFirmwareUpdateAvailable.Result,
        alert: Scheduler,
        labelKey: String,
    ) {
        if (alert.canRun(dateTimeProvider.now())) {
            readerDevice?.let {
                view.showFirmwareUpdate(
                    it.id,
                    it.brand,
                    firmwareUpdateStatus,
                    resolveRemoteConfigText(labelKey)
                )
            }
            alert.finish(true, dateTimeProvider.now())
        } else {
            checkDateTime()
        }
    }

    override fun continueAfterVersionCheck() {
        CoroutineScope(dispatcher + coroutineScope).launch {
            checkDateTime()
        }
    }

    // Any status other than SUCCESS shows the wrong date/time screen and stops the flow. Success
    // continues to ensureFsvVersion and, through it, to checkCps.
    private suspend fun checkDateTime() {
        val status = UseCase.runSuspend(updateReaderDateTimeIfNeeded)

        if (status != ResultStatus.SUCCESS) {
            view.showWrongDateTime()
            return
        }

        ensureFsvVersion()
    }

    private fun handleSecureError(steps: SecureSteps, result: CallResult<Unit>) {
        val message = ssvErrorMessageResolver.apply(result.code())
        // Codes 64262 and 65319 get the step-level error view; every other code gets the
        // flow-level one. Both views receive steps.advance() and log SC-104 with the current
        // step type.
        if (result.code() == 64262 || result.code() == 65319) {
            view.showSecureStepError(
                result.code(),
                message,
                steps.currentCandidate.addendum,
                steps.advance()
            )
        } else {
            view.showSecureStepRetryableError(
                result.code(),
                message,
                steps.currentCandidate.addendum,
                steps.advance()
            )
        }
        trackSecureError(steps.currentType.wireName, "SC-104", result.code())
    }

    // Pending closes the view. Only Success with code 0 reaches checkCps. An Undetected failure
    // asks for a retry. Everything else, including Success with a non-zero code such as 5, shows a
    // reader error with the resolved message.
    private suspend fun ensureFsvVersion() {
        val outcome = UseCase.runSuspend(ensureFsvVersion)

        when {
            outcome is CallResult.Pending -> {
                view.close()
            }

            outcome is CallResult.Success && outcome.code == 0 ->
                checkCps()

            outcome is CallResult.Failed && outcome.failure is CallResult.Failure.Undetected ->
                view.showCardReadRetry()

            else -> view.showReaderError(
                ssvErrorMessageResolver.apply(outcome.code()),
                outcome.code()
            )
        }
    }

    // Bridge invoice formatting replaces the ralleno read entirely.
    private suspend fun runQueryStep() {
        (query as? ReaderProcessQuery.BridgeFormatInvoice)
            ?.let {
                formatInvoiceForBridge(it)
                return
            }
        readRalleno()
    }

    // Calls process(false), which repeats the pre-connection checks without the first-attempt
    // shortcuts.
    override fun restart() {
        process(false)
    }

    // Routing happens first, then the holder records the save result.
    override fun onPatientEdited(saveResult: SaveResult) {
        routeAfterSave()
        lastPatientSavingModeStateHolder.update(saveResult)
    }

    private fun confirmWithoutCps() {
        CoroutineScope(dispatcher + coroutineScope).launch {
            selectCabinet()
        }
    }

    // Picks the loading screen for the current query. Both checkFirmwareVersion and checkCps call
    // it before their first reader call.
    private fun showLoadingForQuery() {
        val query = query

        when {
            query is ReaderProcessQuery.SecureInvoicesForPatient ||
                query is ReaderProcessQuery.SecureInvoicesDesynchroAndDegraded ||
                query is ReaderProcessQuery.SignToSecureInvoices ||
                query is ReaderProcessQuery.BridgeFormatInvoice -> view.showInvoicesProcessing()

            query is ReaderProcessQuery.TechnicalCpsRead -> view.showCardReading()

            query is ReaderProcessQuery.SearchAmcDirectory -> view.showReaderSearching()

            else -> view.showLoading()
        }
    }

    private fun startSecureSteps(steps: SecureSteps) {
        CoroutineScope(dispatcher + coroutineScope).launch {
            secureInvoices(steps)
        }
    }

    // Continues as if the save had succeeded. updatePatientAsync also uses this path when the
    // draft prefill fails.
    override fun ignorePatientError() {
        routeAfterSave()
    }

    // Each selected id becomes a RALLENO candidate carrying the CPS number and the addendum from
    // resolveAddendum. startSecureSteps passes them to the private secureInvoices(SecureSteps),
    // which applies the AD7 gate and the addendum sort.
    override fun secureInvoices(invoiceIds: Set<CabinetObjIdentifier>) {
        val secureSteps = SecureSteps(
            invoiceIds.map {
                InvoiceCandidate(
                    InvoiceCandidate.Type.RALLENO,
                    cpsNumber.orEmpty(),
                    it,
                    resolveAddendum(it)
                )
            }
        )
        startSecureSteps(secureSteps)
    }

    // Unlike onRallenoInvoicesSelected, desynchro candidates go straight to resumeSecureSteps. They
    // skip the AD7 gate and prepared() in secureInvoices.
    override fun resyncInvoices(invoiceIds: Set<CabinetObjIdentifier>) {
        skipSecure(
            SecureSteps(
                invoiceIds.map {
                    InvoiceCandidate(
                        InvoiceCandidate.Type.DESYNCHRO,
                        cpsNumber.orEmpty(),
                        it,
                        resolveAddendum(it)
                    )
                }
            )
        )
    }

    // Resumes from the steps exactly as given, with no AD7 gate and no sorting.
    override fun skipSecure(steps: SecureSteps) {
        CoroutineScope(dispatcher + coroutineScope).launch {
            resumeSecureStepsAsync(steps)
        }
    }

    // Runs checkCps with withValidityCheck = false, so the revoked, expired and expiring branches
    // are skipped and the query goes on.
    override fun useAnotherReader() {
        CoroutineScope(dispatcher + coroutineScope).launch {
            checkCps(withValidityCheck = false)
        }
    }

    // Drops the hash from the validity cache, then runs checkCps again with the full validity
    // checks.
    override fun confirmReaderHash(hash: String) {
        CoroutineScope(dispatcher + coroutineScope).launch {
            cpsValidityStateCache.remove(hash)
            checkCps()
        }
    }

    override fun acceptSecureRalleno() {
        consultPatientPendingInvoice()
    }

    // A non-empty list of invoices to secure opens the picker. An empty list moves on to
    // checkPendingInvoices: the desynchro prompt, or else the other-beneficiary check.
    private fun consultPatientPendingInvoice() {
        CoroutineScope(dispatcher + coroutineScope).launch {
            val ids = pendingInvoices?.invoiceIds.orEmpty()

            if (ids.isNotEmpty()) view.showInvoicesToSecurePicker(ids)
            else checkPendingInvoices()
        }
    }

    override fun acceptResync() {
        consultPatientPendingDesynchroInvoice()
    }

    // A non-empty desynchro list opens the resync picker. Otherwise the view finishes with the
    // pending-invoice patient, or closes when there is none.
    private fun consultPatientPendingDesynchroInvoice() {
        CoroutineScope(dispatcher + coroutineScope).launch {
            val ids = pendingInvoices?.desynchroInvoiceIds.orEmpty()

            if (ids.isNotEmpty()) view.showInvoicesToResyncPicker(ids)
            else pendingInvoices?.patientId?.let { view.finishWithPatient(it) } ?: view.close()
        }
    }

    override fun onTroubleshootDone() = restart()

    // Declining resync skips the desynchro invoices and goes to the other-beneficiary check.
    override fun declineResync() = checkOtherBeneficiaryPendingInvoices()

    override fun onResyncSuccessConfirmed() = onSecureSuccessConfirmed()

    // Dismissing the other-beneficiary prompt goes on without that beneficiary.
    override fun onBeneficiaryPromptDismissed() {
        onSecureSuccessConfirmed()
    }

    override fun onPatientAdded(patientId: CabinetObjIdentifier) {
        openPatientAfterRalleno(patientId)
    }

    override fun declineSecureRalleno() {
        checkPendingInvoices()
    }

    // Desynchro invoices show their prompt first. Only when there are none does the
    // other-beneficiary check run.
    private fun checkPendingInvoices() {
        val impactedInvoiceIds = pendingInvoices
            ?.desynchroInvoiceIds
            .orEmpty()

        if (impactedInvoiceIds.isNotEmpty()) view.showDesynchroPrompt()
        else checkOtherBeneficiaryPendingInvoices()
    }

    // The prompt needs both the mapped Beneficiary and the position of its raw beneficiary in the
    // current card data. keepIf drops the -1 that indexOf returns when that beneficiary is absent.
    // For example, a match at position 2 shows the prompt with index 2. With no match, or no
    // index, the secure-success path runs instead.
    private fun checkOtherBeneficiaryPendingInvoices() {
        CoroutineScope(dispatcher + coroutineScope).launch {
            val otherBeneficiary = matchedBeneficiary?.second
            val otherBeneficiaryIndex = rallenoData?.beneficiaries?.let { beneficiaries ->
                beneficiaries.indexOf(matchedBeneficiary?.first?.beneficiary).keepIf { it >= 0 }
            }

            whenBothNotNull(otherBeneficiary, otherBeneficiaryIndex) { beneficiary, index ->
                view.showOtherBeneficiaryPrompt(beneficiary, index)
            } ?: onSecureSuccessConfirmed()
        }
    }

    // The patient id is passed through nullIfTrue with the ConsultPendingInvoices test. When the
    // result is null, or no pending-invoice patient exists, the view closes; otherwise the patient
    // is opened.
    override fun onSecureSuccessConfirmed() {
        pendingInvoices?.patientId
            ?.nullIfTrue(query is ReaderProcessQuery.ConsultPendingInvoices)
            ?.let { openPatientAfterRalleno(it) }
            ?: view.close()
    }

    // A BridgeRallenoRead opens the pending-invoice patient, and does nothing when pendingInvoices
    // is null. Other queries are handled in order: invoices to secure, then desynchro invoices,
    // then a ReadRallenoToSecure finish, then the other-beneficiary check. The ReadRallenoToSecure
    // finish logs a secure event with screen code SC-00a and response code 0.
    private fun routeAfterSave() {
        if (query is ReaderProcessQuery.BridgeRallenoRead) {
            pendingInvoices?.let { openPatientAfterRalleno(it.patientId) }
        } else {
            when {
                pendingInvoices?.invoiceIds?.isNotEmpty() == true ->
                    view.showSecureRallenoPrompt()

                pendingInvoices?.desynchroInvoiceIds?.isNotEmpty() == true ->
                    view.showDesynchroPrompt()

                query is ReaderProcessQuery.ReadRallenoToSecure -> {
                    trackSecureError(InvoiceCandidate.Type.RALLENO.wireName, "SC-00a", 0)
                    view.finishSuccessfully()
                }

                else -> checkOtherBeneficiaryPendingInvoices()
            }
        }
    }

    // Any missing piece of state (card data, cabinet or chosen beneficiary) restarts the whole
    // process rather than continuing half-filled.
    private suspend fun processBeneficiary() {
        val currentRallenoData = rallenoData ?: return restart()
        val cabinetId = selectedCabinetId ?: return restart()
        val rallenoBeneficiary =
            selectedRallenoBeneficiary ?: return restart()
        val choosedIdentifier = query.key

        // Only the selected beneficiary's lookup is searched here, within the chosen cabinet.
        val probablePatients = retrieveAlreadyExistingPatients.run(
            BeneficiaryLookup(
                cabinetId,
                currentRallenoData.ssn,
                rallenoBeneficiary
            )
        )

        // Without an identifier: no match opens a new draft for RallenoReadForDraft, or shows
        // beneficiary details otherwise. One match updates it; several let the user choose. With
        // an identifier, only that patient is updated.
        if (choosedIdentifier == null) {
            when {
                probablePatients.isEmpty() ->
                    if (query is ReaderProcessQuery.RallenoReadForDraft) {
                        onCreatePatientChosen()
                    } else {
                        view.showBeneficiaryPrompt(
                            mapToBeneficiary.run(
                                BeneficiaryLookup(
                                    cabinetId,
                                    currentRallenoData.ssn,
                                    rallenoBeneficiary
                                )
                            )
                        )
                    }

                // A single match goes through onExistingPatientSelected, which launches
                // updatePatientAsync on its own coroutine.
                probablePatients.size == 1 -> onExistingPatientSelected(probablePatients.first())
                else -> view.showExistingPatientPicker(probablePatients)
            }
        } else {
            probablePatients.find { it.patientId == choosedIdentifier }
                ?.let { updatePatientAsync(it) }
                ?: view.showCardNotRecognized()
        }
    }

    // Maps save-failure reasons to string resources. Some reasons share a message: the three
    // rights reasons use one string, and phone and cellphone length use another. Any reason not
    // listed, such as FAILURE_UNKNOWN, gives null, which showPatientSaveFailure receives as is.
    private fun mapFailureToMessage(failure: SaveResult.Failure): Int? = when (failure.reason) {
        SaveResult.Failure.Reason.FAILURE_INVALID_AMC_CODE -> R.string.patient_form_invalid_amc_code_error
        SaveResult.Failure.Reason.FAILURE_INVALID_AMC_NUMBER -> R.string.patient_form_invalid_amc_nb_error
        SaveResult.Failure.Reason.FAILURE_INVALID_CONVENTION_TYPE ->
            R.string.patient_form_invalid_convention_type_error

        SaveResult.Failure.Reason.FAILURE_MISSING_AMC_CODE -> R.string.patient_form_missing_amc_code_error
        SaveResult.Failure.Reason.FAILURE_AMC_RIGHTS_CLOSED,
        SaveResult.Failure.Reason.FAILURE_AMC_MISSING_RIGHTS,
        SaveResult.Failure.Reason.FAILURE_AMO_MISSING_RIGHTS -> R.string.patient_form_amc_rights_closed_error

        SaveResult.Failure.Reason.FAILURE_MISSING_NAMES -> R.string.patient_form_missing_names_error
        SaveResult.Failure.Reason.FAILURE_INVALID_LUNAR_BIRTHDAY ->
            R.string.patient_form_invalid_birthday_unknown_error

        SaveResult.Failure.Reason.FAILURE_INVALID_FUTURE_BIRTHDAY ->
            R.string.patient_form_invalid_future_birthday_error

        SaveResult.Failure.Reason.FAILURE_INVALID_BIRTHDAY ->
            R.string.patient_form_invalid_birthday_error

        SaveResult.Failure.Reason.FAILURE_INVALID_PHONE_LENGTH -> R.string.patient_form_invalid_phone_length_error
        SaveResult.Failure.Reason.FAILURE_INVALID_PHONE_FORMAT -> R.string.patient_form_invalid_phone_format_error
        SaveResult.Failure.Reason.FAILURE_INVALID_CELLPHONE_LENGTH -> R.string.patient_form_invalid_phone_length_error
        SaveResult.Failure.Reason.FAILURE_INVALID_CELLPHONE_FORMAT -> R.string.patient_form_invalid_cellphone_format_error
        SaveResult.Failure.Reason.FAILURE_INVALID_EMAIL_FORMAT -> R.string.patient_form_invalid_email_error
        SaveResult.Failure.Reason.FAILURE_INVALID_SOCIAL_SECURITY -> R.string.patient_form_invalid_social_security_error
        SaveResult.Failure.Reason.FAILURE_MISSING_INVALIDITY_PERIOD -> R.string.patient_form_missing_invalidity_period_error
        else -> null
    }

    private fun openPatientAfterRalleno(patientId: CabinetObjIdentifier) {
        // Only a RallenoRead of kind CV_INSERTION navigates to the patient; every other query opens
        // the draft.
        val isCvInsertion = (query as? ReaderProcessQuery.RallenoRead)?.from ==
                ReaderProcessQuery.RallenoRead.RallenoReadFrom.CV_INSERTION

        if (isCvInsertion) view.finishWithPatient(patientId)
        else view.showPatientSaved(patientId)
    }

    private suspend fun readRalleno() {
        view.showLoading()

        trackReadRalleno()

        // Pending closes the view. An Undetected failure asks for a retry. Any other failure shows
        // a card read error with the resolved message and the raw code.
        when (val result = UseCase.runSuspend(extractRallenoData)) {
            is CallResult.Success -> {
                // A technical read only displays log entries and stores no ralleno data.
                if (query is ReaderProcessQuery.TechnicalRallenoRead) {
                    view.showLogs(jsonToLogEntryMapper.apply(result.data.rawData))
                } else {
                    // Response code 61441 sets rallenoInsertionRequired. The flag is kept for the
                    // rest of the session: it is passed to every draft prefill and gates the
                    // existing-ralleno-data prompt in updatePatientAsync.
                    rallenoInsertionRequired = result.code == 61441

                    rallenoData = result.data

                    selectCabinet()
                }
            }

            is CallResult.Pending -> view.close()
            is CallResult.Failed -> when {
                result.failure == CallResult.Failure.Undetected -> view.showCardReadRetry()
                else -> view.showCardReadError(
                    ssvErrorMessageResolver.apply(result.code),
                    result.code
                )
            }

            else -> Unit
        }
    }

    // A null label makes trackOrigin log nothing. RallenoReadForPatient is the only query that
    // supplies its own origin text; the others use fixed labels.
    private fun currentOriginLabel(): String? {
        val query = query

        return when {
            query is ReaderProcessQuery.Connect -> "manual"
            query is ReaderProcessQuery.RallenoReadForPatient -> query.origin
            query is ReaderProcessQuery.TechnicalRallenoRead -> "manual"
            query is ReaderProcessQuery.TechnicalCpsRead -> "manual"
            query is ReaderProcessQuery.ReadRallenoToSecure -> "invoices"
            query is ReaderProcessQuery.SecureInvoicesForPatient -> "invoices"
            query is ReaderProcessQuery.SecureInvoicesDesynchroAndDegraded -> "invoices"
            query is ReaderProcessQuery.SignToSecureInvoices -> "invoices"
            query is ReaderProcessQuery.RallenoRead -> "insert"
            else -> null
        }
    }

    private fun trackConnexion() {
        trackOrigin("cardreader_connexion")
    }

    // Logs the event with an origin parameter, and only when the current query has an origin
    // label.
    private fun trackOrigin(key: String) {
        currentOriginLabel()?.let {
            analytics.logEvent(key, Bundle().withString("origin", it))
        }
    }

    private fun trackReadRalleno() {
        trackOrigin("cardreader_readvitale")
    }

    // Sends the step type, the screen code and the numeric response code as one analytics event.
    private fun trackSecureError(type: String, screenCode: String, responseCode: Int) {
        analytics.logEvent(
            "cardreader_secure_error",
            Bundle()
                .withString("value", screenCode)
                .withInt("error_code", responseCode)
                .withString("type", type)
        )
    }

    // The view received steps that had already gone through advance(). stepBack() is applied to
    // them before the loop resumes.
    override fun retrySecure(steps: SecureSteps) {
        CoroutineScope(dispatcher + coroutineScope).launch {
            resumeSecureStepsAsync(steps.stepBack())
        }
    }

    // retypePrevious(type) changes the step type before the loop resumes, without the AD7 gate or
    // sorting.
    override fun continueWithAction(
        steps: SecureSteps,
        type: InvoiceCandidate.Type,
    ) {
        CoroutineScope(dispatcher + coroutineScope).launch {
            resumeSecureStepsAsync(steps.retypePrevious(type))
        }
    }

    // When the prefill result holds no identifier, the read error is shown with an empty message
    // and a null code. Missing state restarts the flow, as in processBeneficiary.
    override fun onCreatePatientChosen() {
        CoroutineScope(dispatcher + coroutineScope).launch {
            view.showLoading()

            val currentRallenoData = rallenoData
                ?: return@launch restart()
            val cabinetId = selectedCabinetId
                ?: return@launch restart()
            val rallenoBeneficiary = selectedRallenoBeneficiary
                ?: return@launch restart()

            prefillDraftFromRallenoData.run(
                RallenoDraftPrefill(
                    cabinetId,
                    currentRallenoData,
                    rallenoInsertionRequired,
                    rallenoBeneficiary
                )
            ).getOrNull()?.let {
                view.startAddPatient(it)
            } ?: view.showPatientReadError("", null)
        }
    }

    override fun onExistingPatientSelected(patient: AlreadyExistingPatient, forceRallenoUpdate: Boolean) {
        CoroutineScope(dispatcher + coroutineScope).launch { updatePatientAsync(patient, forceRallenoUpdate) }
    }

    // The pending invoices are fetched, and the other beneficiary is computed, before the required
    // state is checked. The other beneficiary is the first one, other than the chosen one, whose
    // mapped form has pending invoices for itself or for others. For example, on a card [A, B, C]
    // with A chosen, where only C has pending invoices, C is kept.
    private suspend fun updatePatientAsync(patient: AlreadyExistingPatient, forceRallenoUpdate: Boolean = false) {
        // When insertion is required and the patient already has ralleno data, the user is asked
        // first unless forceRallenoUpdate is set.
        if (!forceRallenoUpdate && rallenoInsertionRequired && patientHasRallenoData.run(patient.patientId)) {
            view.showPatientAlreadyExists(patient)
            return
        } else {
            view.showLoading()

            val currentRallenoData = rallenoData
            val cabinetId = selectedCabinetId
            val rallenoBeneficiary = selectedRallenoBeneficiary

            pendingInvoices = retrievePatientPendingInvoiceIds.run(patient.patientId)
            // Another beneficiary of the card that still has invoices to handle
            matchedBeneficiary = rallenoData?.let { rallenoData ->
                rallenoData.beneficiaries
                    .map { currentRallenoBeneficiary ->
                        BeneficiaryLookup(
                            selectedCabinetId.orEmpty(),
                            rallenoData.ssn,
                            currentRallenoBeneficiary
                        )
                    }
                    .map { it to mapToBeneficiary.run(it) }
                    .filter { it.second.withPendingInvoiceForMe || it.second.withPendingInvoiceForOthers }
                    .firstOrNull { it.first.beneficiary != selectedRallenoBeneficiary }
            }

            // All three values are needed to build the prefill, so any null restarts the process.
            if (currentRallenoData == null || cabinetId == null || rallenoBeneficiary == null) {
                restart()
                return
            }

            // Fills a draft from the existing patient; the returned identifier is the draft that
            // the card data is prefilled into.
            val identifier = fillPatientDraft.run(
                FillPatientDraftData(patient.patientId)
            )

            val draftId = prefillDraftFromRallenoData.run(
                RallenoDraftPrefill(
                    cabinetId,
                    currentRallenoData,
                    rallenoInsertionRequired,
                    rallenoBeneficiary,
                    identifier
                )
            ).getOrNull()

            // A failed prefill is recorded as FAILURE_UNKNOWN and then handled like an ignored
            // save error, so routing still continues.
            if (draftId == null) {
                lastPatientSavingModeStateHolder.update(
                    SaveResult.Failure(SaveResult.Failure.Reason.FAILURE_UNKNOWN)
                )
                ignorePatientError()
                return
            }

            val patientUpdateResult = savePatientFromDraft.run(draftId)

            // The holder receives every save result, successful or not, before routing.
            lastPatientSavingModeStateHolder.update(patientUpdateResult)

            // For a BridgeRallenoRead, the draft id itself is opened; every other query goes
            // through routeAfterSave.
            if (patientUpdateResult is SaveResult.Success) {
                if (query is ReaderProcessQuery.BridgeRallenoRead) {
                    openPatientAfterRalleno(draftId)
                } else {
                    routeAfterSave()
                }
            } else if (patientUpdateResult is SaveResult.Failure) {
                // Groups the reason for analytics. For example, FAILURE_AMO_MISSING_RIGHTS logs
                // source "amo", although mapFailureToMessage gives it the AMC rights-closed
                // message.
                val source = when (patientUpdateResult.reason) {
                    SaveResult.Failure.Reason.FAILURE_INVALID_AMC_CODE,
                    SaveResult.Failure.Reason.FAILURE_INVALID_AMC_NUMBER,
                    SaveResult.Failure.Reason.FAILURE_INVALID_CONVENTION_TYPE,
                    SaveResult.Failure.Reason.FAILURE_MISSING_AMC_CODE,
                    SaveResult.Failure.Reason.FAILURE_AMC_RIGHTS_CLOSED,
                    SaveResult.Failure.Reason.FAILURE_AMC_MISSING_RIGHTS -> "amc"

                    SaveResult.Failure.Reason.FAILURE_AMO_MISSING_RIGHTS -> "amo"
                    else -> "patient"
                }
                // The cause is the enum name in lower case, so FAILURE_MISSING_NAMES is logged as
                // "failure_missing_names".
                analytics.logEvent(
                    "cardreader_invalid_patient",
                    Bundle()
                        .withString("cause", patientUpdateResult.reason.name.lowercase())
                        .withString("source", source)
                )

                // The view gets the draft id, so the user can correct it, along with the message
                // resource or null.
                view.showPatientSaveFailure(
                    draftId,
                    mapFailureToMessage(patientUpdateResult)
                )
            }
        }
    }

    override fun editPatient(patientId: CabinetObjIdentifier, forceRallenoUpdate: Boolean) {
        CoroutineScope(dispatcher + coroutineScope).launch {
            val currentRallenoData = rallenoData
            val cabinetId = selectedCabinetId
            val rallenoBeneficiary = selectedRallenoBeneficiary
            // The beneficiary may be null here; only cabinet and ralleno data are required. The
            // draft is opened with the filled identifier whatever the prefill returns.
            if (cabinetId == null || currentRallenoData == null) {
                return@launch restart()
            }

            val identifier = fillPatientDraft.run(
                FillPatientDraftData(patientId, true)
            )
            prefillDraftFromRallenoData.run(
                RallenoDraftPrefill(
                    cabinetId,
                    currentRallenoData,
                    rallenoInsertionRequired,
                    rallenoBeneficiary,
                    identifier
                )
            )
            view.startEditPatient(identifier, forceRallenoUpdate)
        }
    }

    // The loop runs until the steps are finished. Progress is one-based: the first of three
    // candidates shows 1 of 3.
    private suspend fun resumeSecureStepsAsync(secureSteps: SecureSteps) {
        var secureSteps = secureSteps
        while (!secureSteps.isFinished()) {
            view.showInvoicesProgress(secureSteps.nextStep + 1, secureSteps.candidates.size)

            // With SWITCH_FSV_VERSION on, the reader is switched to the candidate's addendum
            // version before that candidate is processed. A Pending result closes the view. Any
            // other non-zero outcome shows the flow error with the steps advanced, as in
            // handleSecureError, so a retry starts again at the same candidate.
            if (featureStateDecider.isEnabled(FeatureDecider.Feature.SWITCH_FSV_VERSION) && secureSteps.isAddendumBoundary()) {
                val fsvVersion = secureSteps.currentCandidate.addendum.fsvVersion
                val fsvResult = fenraTixInterface.setFsvVersion(fsvVersion)

                when {
                    fsvResult is CallResult.Pending -> {
                        view.close()
                        return
                    }

                    fsvResult !is CallResult.Success || fsvResult.code != 0 -> {
                        val message = ssvErrorMessageResolver.apply(fsvResult.code())
                        view.showSecureStepRetryableError(
                            fsvResult.code(),
                            message,
                            secureSteps.currentCandidate.addendum,
                            secureSteps.advance()
                        )
                        return
                    }
                }
            }

            // Each candidate type has its own use case, and the current candidate is passed
            // unchanged to it.
            val result = when (secureSteps.currentType) {
                InvoiceCandidate.Type.RALLENO -> secureRallenoInvoices.run(secureSteps.currentCandidate)
                InvoiceCandidate.Type.DESYNCHRO -> desynchroInvoices.run(secureSteps.currentCandidate)
                InvoiceCandidate.Type.DEGRADED -> secureDegradedInvoice.run(secureSteps.currentCandidate)
                InvoiceCandidate.Type.RESYNCHRO -> resynchroInvoices.run(secureSteps.currentCandidate)
                InvoiceCandidate.Type.SIGN -> signInvoiceToDegrade.run(secureSteps.currentCandidate)
            }

            when {
                // Only Success with code 0 advances to the next step. Pending closes the view. Any
                // other result, whether Failed or Success with a non-zero code, is handed to
                // handleSecureError, and the loop ends there.
                result is CallResult.Success && result.code == 0 -> {
                    secureSteps = secureSteps.advanceStep()
                }

                result is CallResult.Pending -> {
                    view.close()
                    return
                }

                else -> {
                    handleSecureError(secureSteps, result)
                    return
                }
            }
        }

        // After the loop, the success screen and its event depend on the type left in currentType,
        // and the remaining count is passed on to it. DEGRADED shows the resync success screen
        // without logging an event. SIGN passes true when the user is not owner-only.
        if (secureSteps.isAllFailed()) {
            view.close()
        } else {
            val remainingInvoices = secureSteps.remaining

            when (secureSteps.currentType) {
                InvoiceCandidate.Type.RALLENO -> {
                    analytics.logEvent(
                        "cardreader_secure_svvitale_success",
                        Bundle().withInt("value_num", remainingInvoices)
                    )
                    view.showSecureSuccess(remainingInvoices)
                }

                InvoiceCandidate.Type.DESYNCHRO,
                InvoiceCandidate.Type.DEGRADED,
                    -> {
                    if (secureSteps.currentType == InvoiceCandidate.Type.DESYNCHRO) {
                        analytics.logEvent(
                            "cardreader_secure_desynchro_success",
                            Bundle().withInt("value_num", remainingInvoices)
                        )
                    }
                    view.showResyncSuccess(remainingInvoices)
                }

                InvoiceCandidate.Type.RESYNCHRO -> {
                    analytics.logEvent(
                        "cardreader_secure_resynchro_success",
                        Bundle().withInt("value_num", remainingInvoices)
                    )
                    view.showSignSuccess(remainingInvoices, false)
                }

                InvoiceCandidate.Type.SIGN -> {
                    view.showSignSuccess(
                        remainingInvoices,
                        !userStateDecider.isOwnerOnly()
                    )
                }
            }
        }
    }

    // ASSISTANCE and PRICING each get their own loading screen; other types show none.
    private suspend fun callSts(query: ReaderProcessQuery.CallSts) {
        when (query.type) {
            ReaderProcessQuery.CallSts.Companion.CallStsType.ASSISTANCE -> view.showSyncInProgress()
            ReaderProcessQuery.CallSts.Companion.CallStsType.PRICING -> view.showInvoicesProcessing()
            else -> Unit
        }

        val result = callSts.run(
            query.type to query.args.map {
                StsQuery(
                    it.reason,
                    it.range,
                    it.groupDatas
                )
            }
        )

        // Pending closes the view, and Success with code 0 returns the JSON list. An Undetected
        // failure asks for a retry. Any other error shows a fatal screen for ASSISTANCE and a card
        // error for PRICING, and does nothing for other types.
        when {
            result is CallResult.Pending -> view.close()
            result is CallResult.Success && result.code == 0 ->
                view.finishWithData(result.data)

            result is CallResult.Failed && result.failure is CallResult.Failure.Undetected ->
                view.showCardReadRetry()

            else ->
                when (query.type) {
                    ReaderProcessQuery.CallSts.Companion.CallStsType.ASSISTANCE -> view.showFatalError(
                        ssvErrorMessageResolver.apply(result.code()),
                        result.code()
                    )

                    ReaderProcessQuery.CallSts.Companion.CallStsType.PRICING -> view.showCardError(
                        ssvErrorMessageResolver.apply(result.code()),
                        result.code()
                    )

                    else -> Unit
                }
        }
    }

    // Each argument gets the CPS number through withNoLogSituation before formatting. Any Pending
    // result wins over an Undetected failure. Otherwise only Success entries are returned, so
    // other failed entries are dropped from the output.
    private suspend fun formatInvoiceForBridge(bridgeQuery: ReaderProcessQuery.BridgeFormatInvoice) {
        view.showInvoicesProcessing()
        val results = formatInvoiceForBridge.run(
            bridgeQuery.args.mapToSet { it.withNoLogSituation(cpsNumber.orEmpty()) }
        )

        when {
            results.any { it is CallResult.Pending } -> view.close()
            results.any {
                it is CallResult.Failed
                        && it.failure == CallResult.Failure.Undetected
            } ->
                view.showCardReadRetry()


            else -> {
                view.finishWithEntries(
                    results.filterIsInstance<CallResult.Success<FormatInvoiceForBridge.FormatInvoiceForBridgeResult>>()
                        .map { response ->
                            JsonObject().apply {
                                // The three group-data fields are JSON strings. A missing group
                                // becomes JSON null through addProperty.
                                addProperty(
                                    "groupDatas",
                                    response.data.groupDatas?.let { gson.toJson(it) }
                                )
                                addProperty(
                                    "groupDatasS",
                                    response.data.groupDatasS?.let { gson.toJson(it) }
                                )
                                addProperty(
                                    "groupDatasD",
                                    response.data.groupDatasD?.let { gson.toJson(it) }
                                )

                                // The error code is added only when it is positive; code 0 leaves
                                // the field out.
                                response.data.applyIf(response.code > 0) {
                                    addProperty("ssv_error_code", response.code)
                                }
                            }
                        })
            }
        }
    }

    // The two technical queries are handled first, and both return. TechnicalCpsRead shows the CPS
    // data as log entries, while TechnicalRallenoRead skips the CPS check and goes to the card.
    // Every other query checks the CPS against the cabinet from query.key, or against an empty id
    // when there is no key.
    private suspend fun checkCps(withValidityCheck: Boolean = true) {
        showLoadingForQuery()

        when (query) {
            is ReaderProcessQuery.TechnicalCpsRead -> {
                when (val result = UseCase.runSuspend(extractCpsData)) {
                    is CallResult.Success -> view.showLogs(jsonToLogEntryMapper.apply(result.data.json))

                    is CallResult.Pending -> view.close()
                    is CallResult.Failed -> when (result.failure) {
                        CallResult.Failure.Undetected -> view.showCardReadRetry()
                        CallResult.Failure.Cancelled -> view.close()
                        else -> view.showCardError(
                            ssvErrorMessageResolver.apply(result.code),
                            result.code
                        )
                    }
                }
                return
            }

            is ReaderProcessQuery.TechnicalRallenoRead -> {
                checkRalleno()
                return
            }

            else -> {}
        }
        val expectedCpsResult = isExpectedCps.run(query.key?.cabinetId.orEmpty())

        when {
            expectedCpsResult is CallResult.Success &&
                    expectedCpsResult.code == 0 -> {
                // A result other than CorrectCps shows the card-rejected screen. For a correct
                // CPS, the number is stored first, then the validity checks run in order: revoked,
                // expired, expiring. Each check needs withValidityCheck and its feature flag, and
                // the first one that matches stops the query.
                val result = expectedCpsResult.data

                (result as? CpsResult.CorrectCps)
                    ?.let {
                        cpsNumber = it.nologSituation
                        val query = query

                        when {
                            withValidityCheck &&
                                    featureStateDecider.isEnabled(
                                        FeatureDecider.Feature.READER_REVOCATION
                                    ) &&
                                    it.validityState == CpsResult.CorrectCps.CpsValidityState.REVOKED -> {
                                analytics.logEvent(
                                    "cardreader_cps_error",
                                    Bundle().withString("value", "revoked")
                                )
                                view.showUnknownReaderHash(it.hash)
                            }

                            withValidityCheck &&
                                    featureStateDecider.isEnabled(
                                        FeatureDecider.Feature.READER_EXPIRATION
                                    ) &&
                                    it.validityState == CpsResult.CorrectCps.CpsValidityState.EXPIRED -> {
                                analytics.logEvent(
                                    "cardreader_cps_error",
                                    Bundle().withString("value", "expired")
                                )
                                view.showReaderHashError(it.hash)
                            }

                            withValidityCheck &&
                                    featureStateDecider.isEnabled(
                                        FeatureDecider.Feature.READER_EXPIRATION
                                    ) &&
                                    it.validityState == CpsResult.CorrectCps.CpsValidityState.EXPIRING -> {
                                analytics.logEvent(
                                    "cardreader_cps_error",
                                    Bundle().withString("value", "upcoming-expiration")
                                )
                                view.showReaderHashMismatch(it.hash)
                            }

                            // Only these two queries build their steps from query ids here.
                            // SearchAmcDirectory ends with the directory result, and every other
                            // query goes on to the card step.
                            query is ReaderProcessQuery.SecureInvoicesDesynchroAndDegraded ||
                                    query is ReaderProcessQuery.SignToSecureInvoices -> {
                                buildSecureStepsFromQuery()
                            }

                            query is ReaderProcessQuery.SearchAmcDirectory -> {
                                when (val result = retrieveAmcDirectory.run(query)) {
                                    is AmcDirectoryResult.AmcDirectorySuccess ->
                                        view.finishWithObject(result.data)

                                    is AmcDirectoryResult.AmcDirectoryFailure ->
                                        view.showFatalError(ssvErrorMessageResolver.apply(result.cause.code), result.cause.code)
                                }
                            }

                            else -> checkRalleno()
                        }
                    } ?: view.showCardRejected()
            }

            expectedCpsResult is CallResult.Pending -> view.close()
            expectedCpsResult is CallResult.Failed &&
                    expectedCpsResult.failure == CallResult.Failure.Undetected ->
                view.showCardReadRetry()


            expectedCpsResult is CallResult.Failed &&
                    expectedCpsResult.failure == CallResult.Failure.Cancelled -> {
                // A cancelled CPS check ends invoice-securing queries with showInvoiceSent. Other
                // queries continue to the ralleno step with cpsNumber unchanged.
                if (
                    query is ReaderProcessQuery.ReadRallenoToSecure ||
                    query is ReaderProcessQuery.SecureInvoicesForPatient ||
                    query is ReaderProcessQuery.SecureInvoicesDesynchroAndDegraded ||
                    query is ReaderProcessQuery.SignToSecureInvoices
                ) {
                    view.close()
                } else {
                    checkRalleno()
                }
            }

            else -> view.showCardError(
                ssvErrorMessageResolver.apply(expectedCpsResult.code()),
                expectedCpsResult.code()
            )
        }
    }

    // With a card already present, the query step runs at once. Otherwise the insert prompt is
    // shown, the code waits once for a card and checks again; a card still missing asks for a
    // retry.
    private suspend fun checkRalleno() {
        if (fenraTixInterface.hasRallenoCard()) {
            runQueryStep()
            return
        }

        view.showInsertCard()
        UseCase.runSuspend(waitForRallenoCard)

        if (!fenraTixInterface.hasRallenoCard()) {
            view.showCardReadRetry()
            return
        }

        runQueryStep()
    }

    // The invoice gets AD8 when the predicate holds for its id, and AD7 otherwise.
    private fun resolveAddendum(invoiceId: CabinetObjIdentifier): Addendum =
        if (isInvoiceToSecureBuiltForAd8Predicate.apply(invoiceId)) Addendum.AD8 else Addendum.AD7

    // For desynchro-and-degraded queries, the desynchro ids become RESYNCHRO candidates and come
    // before the DEGRADED ones. Sign queries make SIGN candidates. Any other query returns without
    // starting anything. The list order can still change, because secureInvoices sorts the steps
    // by addendum.
    private suspend fun buildSecureStepsFromQuery() {
        val query = query
        val steps: SecureSteps = when (query) {
            is ReaderProcessQuery.SecureInvoicesDesynchroAndDegraded -> {
                val candidates = mutableListOf<InvoiceCandidate>()
                candidates.addAll(
                    query.desynchroInvoiceIds.map { invoiceId ->
                        InvoiceCandidate(
                            InvoiceCandidate.Type.RESYNCHRO,
                            cpsNumber.orEmpty(),
                            invoiceId,
                            resolveAddendum(invoiceId)
                        )
                    }
                )
                candidates.addAll(
                    query.degradedInvoiceIds.map { invoiceId ->
                        InvoiceCandidate(
                            InvoiceCandidate.Type.DEGRADED,
                            cpsNumber.orEmpty(),
                            invoiceId,
                            resolveAddendum(invoiceId)
                        )
                    }
                )
                SecureSteps(candidates)
            }

            is ReaderProcessQuery.SignToSecureInvoices -> {
                val candidates = query.invoiceIds.map { invoiceId ->
                    InvoiceCandidate(
                        InvoiceCandidate.Type.SIGN,
                        cpsNumber.orEmpty(),
                        invoiceId,
                        resolveAddendum(invoiceId)
                    )
                }
                SecureSteps(candidates)
            }

            else -> return
        }

        secureInvoices(steps)
    }

    // With AD8 enabled, SWITCH_FSV_VERSION passing the negated check and at least one AD7
    // candidate, the warning is shown with steps.withoutAd7() and nothing runs yet. For example,
    // candidates [AD8, AD7] under those flags show the warning. In every other case the steps are
    // sorted by addendum and run, and the loop itself switches versions at addendum boundaries
    // when SWITCH_FSV_VERSION is on.
    private suspend fun secureInvoices(steps: SecureSteps) {
        val shouldSkipAd7 = featureStateDecider.isEnabled(FeatureDecider.Feature.AD8) &&
                featureStateDecider.negated(FeatureDecider.Feature.SWITCH_FSV_VERSION) &&
                steps.containsAddendum(Addendum.AD7)

        if (shouldSkipAd7) {
            view.showSecureWarning(steps.withoutAd7())
        } else {
            resumeSecureStepsAsync(steps.sortByAddendum())
        }
    }
}
