/*
 * The calls fall into a few groups: lifecycle, patient choice and editing, securing and resyncing
 * invoices, and reader checks. Patients and invoices are identified by CabinetObjIdentifier, and
 * invoice selections arrive as sets.
 */
package com.dornebex.albusair.scenes.reader.process

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import com.dornebex.albusair.scenes.reader.process.models.AlreadyExistingPatient
import com.dornebex.albusair.scenes.reader.process.models.InvoiceCandidate
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.scenes.reader.process.models.SecureSteps

/**
 * What the reader process screen asks of its presenter: the view and query first, then start,
 * and one call per answer the user gives to a picker or a dialog.
 */
interface ReaderProcess {
    fun attachView(view: ReaderProcessView)
    fun setQuery(query: ReaderProcessQuery)
    fun start()
    fun stop()
    fun restart()
    fun onTroubleshootDone()
    fun onCabinetSelected(cabinetId: String)
    fun onBeneficiarySelected(index: Int)
    fun onBeneficiaryPromptDismissed()
    fun onCreatePatientChosen()
    /**
     * force defaults to false, so a caller that passes only the patient takes the unforced path.
     */
    fun onExistingPatientSelected(patient: AlreadyExistingPatient, force: Boolean = false)
    fun onPatientAdded(patientId: CabinetObjIdentifier)
    fun editPatient(patientId: CabinetObjIdentifier, force: Boolean)
    /**
     * Receives the patient form's SaveResult, either Success with its flags or Failure with its
     * reason.
     */
    fun onPatientEdited(result: SaveResult)
    fun ignorePatientError()
    fun retrySecure(steps: SecureSteps)
    fun skipSecure(steps: SecureSteps)
    fun continueWithAction(steps: SecureSteps, type: InvoiceCandidate.Type)
    fun acceptSecureRalleno()
    fun declineSecureRalleno()
    /**
     * The ids come as a Set, so an invoice id selected twice arrives only once.
     */
    fun secureInvoices(invoiceIds: Set<CabinetObjIdentifier>)
    fun acceptResync()
    fun declineResync()
    fun resyncInvoices(invoiceIds: Set<CabinetObjIdentifier>)
    fun onSecureSuccessConfirmed()
    fun onResyncSuccessConfirmed()
    fun confirmReaderHash(hash: String)
    fun useAnotherReader()
    fun continueAfterVersionCheck()
}
