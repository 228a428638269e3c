/*
 * Declares every screen operation the reader process presenter can ask its view to perform, with
 * no return values, so all results flow back only through other callbacks. The operations span the
 * whole flow: preparing and connecting a reader, reading a card, choosing beneficiaries, cabinets
 * or existing patients, saving a patient, securing or resyncing invoices, and finishing. Several
 * finishing calls end the process in different ways: with a list of JSON objects, a single object,
 * a patient identifier, a connection failure cause, or plainly. Implementations decide how each
 * state is shown; the interface itself imposes no call order.
 */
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
import ralleno.ReaderConnectionResult
import readers.SecureReader

interface ReaderProcessView {
    fun showPreparing()
    fun showCardReading()
    fun showBeneficiaryPicker(items: List<Beneficiary>)
    /**
     * The error code is nullable, so a card read error may arrive with only a message.
     */
    fun showCardReadError(message: String, errorCode: Int?)
    fun showSecureError()
    fun showSecureReaderError(cause: SecureReader.Error.Cause)
    fun showLogs(entries: List<LogEntry>)
    fun showPatientReadError(message: String, errorCode: Int?)
    /**
     * Takes the same list of JSON objects as finishWithEntries; the two are separate entry points,
     * and the caller picks which one applies.
     */
    fun finishWithData(data: List<JsonObject>)
    fun showSecureStepError(code: Int, message: String, addendum: Addendum, steps: SecureSteps)
    fun showPatientSaved(patientId: CabinetObjIdentifier)
    fun showExistingPatientPicker(patients: List<AlreadyExistingPatient>)
    fun showFatalError(message: String, errorCode: Int)
    fun showSyncInProgress()
    /**
     * Carries the beneficiary's index alongside it, the same pairing BeneficiarySelectedCallback
     * passes when a beneficiary is chosen.
     */
    fun showOtherBeneficiaryPrompt(beneficiary: Beneficiary, index: Int)
    fun finishWithPatient(patientId: CabinetObjIdentifier)
    fun finishWithObject(data: JsonObject)
    fun showReaderError(message: String, errorCode: Int)
    /**
     * Same arguments as showSecureStepError; the split lets the view offer a retry for this
     * variant.
     */
    fun showSecureStepRetryableError(code: Int, message: String, addendum: Addendum, steps: SecureSteps)
    fun showCabinetPicker(items: List<DisplayableItem>)
    fun showInvoicesToSecurePicker(invoiceIds: Set<CabinetObjIdentifier>)
    fun showSecureWarning(steps: SecureSteps)
    fun finishWithEntries(data: List<JsonObject>)
    fun showCardReadRetry()
    fun showCardReadFailure()
    fun showNoAssociatedReader()
    fun requestLocationPermission()
    fun showReaderConnecting()
    /**
     * Receives the reader identifier, its device model, the result of the firmware update check
     * and extra text to display with it.
     */
    fun showFirmwareUpdate(readerId: String, brand: DeviceModel, isFirmwareUpdateAvailable: IsFirmwareUpdateAvailable.Result, additionalText: String)
    fun showInsertCard()
    fun showCardErrorRetry()
    fun showPlugReader()
    fun showPatientAlreadyExists(patient: AlreadyExistingPatient)
    fun showLoading()
    fun showInvoicesProcessing()
    fun showReaderHashMismatch(hash: String)
    fun showWrongDateTime()
    fun showUpdateInProgress()
    fun close()
    fun requestBluetooth()
    fun showCardRejected()
    fun startAddPatient(draftId: CabinetObjIdentifier)
    fun showReaderErrorRetry()
    fun finishSuccessfully()
    fun showReaderUnavailable()
    fun showInvoicesToResyncPicker(invoiceIds: Set<CabinetObjIdentifier>)
    fun finishWithCause(cause: ReaderConnectionResult.Failure.ReaderConnectionCause)
    fun showCabinetNotAssociated(cabinet: DisplayableItem)
    fun showSecureModuleError()
    fun showSecureSuccess(count: Int)
    /**
     * The error here is an Int and may be null, so a save failure can be reported without a
     * message value.
     */
    fun showPatientSaveFailure(patientId: CabinetObjIdentifier, errorMsg: Int?)
    /**
     * Index and count let the view show progress through a batch of invoices.
     */
    fun showInvoicesProgress(index: Int, count: Int)
    fun showUnknownReaderHash(hash: String)
    fun showBeneficiaryPrompt(beneficiary: Beneficiary)
    /**
     * The flag lets the caller hide the card reading button while editing the draft patient.
     */
    fun startEditPatient(draftId: CabinetObjIdentifier, hideReadRallenoButton: Boolean)
    fun showReaderSearching()
    fun showReaderHashError(hash: String)
    fun showResyncSuccess(count: Int)
    fun showSecureModuleMissing()
    fun showDesynchroPrompt()
    fun showCardError(message: String, errorCode: Int)
    fun showErrorLogs(entries: List<LogEntry>)
    fun showSecureRallenoPrompt()
    fun showCardNotRecognized()
    /**
     * Count gives the number of signed items, and showWarning asks the view to add a warning to
     * the success message.
     */
    fun showSignSuccess(count: Int, showWarning: Boolean)
}
