package com.dornebex.albusair.scenes.reader.process

import app.ble.api.DeviceModel
import com.dornebex.albusair.models.enums.Addendum
import com.dornebex.albusair.scenes.bridge.ralleno.models.Beneficiary
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.home.setting.logs.models.LogEntry
import com.dornebex.albusair.scenes.reader.process.models.AlreadyExistingPatient
import com.dornebex.albusair.scenes.reader.process.models.SecureSteps
import com.dornebex.albusair.scenes.version.usecases.IsFirmwareUpdateAvailable
import com.google.gson.JsonObject
import ralleno.AmcDirectoryResult
import ralleno.ReaderConnectionResult

/**
 * Screen contract for the reader process; each call asks the view to show a state, report an error
 * or navigate, and the implementation decides how.
 */
interface ReaderProcessView {
    fun showRetry()
    fun showNoCardDialog()
    fun hideDialog()
    fun showReadingProgress()
    fun showCardReadSuccess()
    fun showFailure(cause: ReaderConnectionResult.Failure.ReaderConnectionCause)
    fun showErrorCause(cause: AmcDirectoryResult.AmcDirectoryFailure.AmcDirectoryError)
    fun showErrorWithCode(message: String?, errorCode: Int?)
    fun showDraftCreated()
    fun showInvoiceSent()
    fun showCount(count: Int)
    fun showPageProgress(index: Int, count: Int)
    fun showNoNetwork()
    fun showHashError(hash: String?)
    fun showIdle()
    fun showEmptyState()
    fun showCardInserted()
    fun showCardRemoved()
    fun showProgress()
    /**
     * The update check arrives as the full use-case result rather than a boolean, so the view
     * chooses how each outcome is shown.
     */
    fun showFirmware(readerId: String, brand: DeviceModel, isFirmwareUpdateAvailable: IsFirmwareUpdateAvailable.Result, additionalText: String)
    fun showReaderStarted()
    fun showSearching()
    fun showNoReaderFound()
    fun showSuccess()
    fun showDraftLoaded(draftId: CabinetObjIdentifier, hideReadRallenoButton: Boolean)
    fun showExistingPatient(patient: AlreadyExistingPatient)
    fun showExistingPatients(patients: List<AlreadyExistingPatient>)
    fun showHashResult(hash: String)
    fun displayHash(hash: String)
    fun showPatientDetails(patientId: CabinetObjIdentifier)
    fun showDisplayableItems(items: List<DisplayableItem>)
    fun showCountWarning(count: Int)
    fun showDone()
    fun showBeneficiaries(items: List<Beneficiary>)
    fun clearDisplay()
    fun close()
    fun showLoading()
    fun hideLoading()
    fun hideProgress()
    fun showReaderDisconnected()
    fun showChoosePatient()
    fun displayInvoiceIds(invoiceIds: Set<CabinetObjIdentifier>)
    fun deleteInvoices(invoiceIds: Set<CabinetObjIdentifier>)
    fun navigateBack()
    fun displayJsonObjects(data: List<JsonObject>)
    fun displayJsonList(data: List<JsonObject>)
    /**
     * errorCode is required here, whereas showErrorWithCode accepts a null message and a null
     * code.
     */
    fun showReaderError(message: String?, errorCode: Int)
    fun selectBeneficiary(beneficiary: Beneficiary, index: Int)
    fun showBeneficiaryDetails(beneficiary: Beneficiary)
    fun showLogs()
    /**
     * errorCode defaults to null, so callers may report a message without any code.
     */
    fun displayRallenoError(message: String, errorCode: Int? = null)
    fun showLogEntries(entries: List<LogEntry>)
    fun showSecureSteps(steps: SecureSteps)
    /**
     * withFsncWarning defaults to false when callers pass only the count.
     */
    fun displayInvoicesSecured(count: Int, withFsncWarning: Boolean = false)
    /**
     * errorMsg is a nullable Int, so implementations must handle a missing value.
     */
    fun showPatientError(patientId: CabinetObjIdentifier, errorMsg: Int?)
    /**
     * steps may be null here, while showNoLogs always receives them, so implementations must
     * render this error without steps.
     */
    fun showSecureError(code: Int, message: String, addendum: Addendum, steps: SecureSteps?)
    fun showNoLogs(code: Int, message: String, addendum: Addendum, steps: SecureSteps)
    fun showWarning(message: String, errorCode: Int)
    fun showError(message: String, errorCode: Int)
    fun selectCabinet(cabinet: DisplayableItem)
    fun displayJsonObject(data: JsonObject)
    fun navigateToPatient(patientId: CabinetObjIdentifier)
    fun openDraft(draftId: CabinetObjIdentifier)

    fun showLogsList(entries: List<LogEntry>)
    fun showSummary()
}
