/*
 * Defines the contract for the reader process presenter, typed through ValueHolder over
 * ReaderProcessView. Callers drive it with the lifecycle calls start, stop, onResume and onPause,
 * and with events from the reading flow: a received reader hash, chosen secure steps and candidate
 * types, selected beneficiaries, patients, cabinets and invoices, save results, and retry, reload,
 * back or cancel requests.
 */
package com.dornebex.albusair.scenes.reader.process

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import com.dornebex.albusair.scenes.reader.process.models.AlreadyExistingPatient
import com.dornebex.albusair.scenes.reader.process.models.InvoiceCandidate
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.scenes.reader.process.models.SecureSteps

interface ReaderProcessPresenter : ValueHolder<ReaderProcessView> {

    fun start()

    fun stop()

    fun onResume()

    fun onPause()

    fun onReaderHashReceived(hash: String)

    fun onCandidateTypeSelected(
        steps: SecureSteps,
        type: InvoiceCandidate.InvoiceCandidateType
    )

    fun onCancel()

    fun onRetryRequested()

    fun onSecureStepsRequested(steps: SecureSteps)

    fun onBeneficiarySelected(beneficiaryIndex: Int)

    fun onBack()

    fun onReloadRequested()

    fun onDone()

    fun onInvoiceDetailsRequested()

    fun onCabinetChanged(cabinetId: String)

    /**
     * Takes a set, so the same invoice identifier cannot be passed twice in one call.
     */
    fun onInvoicesSelected(invoiceIds: Set<CabinetObjIdentifier>)

    fun onQueryReceived(query: ReaderProcessQuery)

    /**
     * force defaults to false, so callers that omit it get the non-forced update.
     */
    fun updatePatient(patient: AlreadyExistingPatient, force: Boolean = false)

    /**
     * disableLoadFromRallenoFeature has no default, so every caller must choose it explicitly.
     */
    fun loadPatient(patientId: CabinetObjIdentifier, disableLoadFromRallenoFeature: Boolean)

    fun onPatientIdSelected(patientId: CabinetObjIdentifier)

    fun onStepsDispatched(steps: SecureSteps)

    fun onInvoiceIdsSelected(invoiceIds: Set<CabinetObjIdentifier>)

    fun onKeepAlive()

    fun onBeneficiariesRequested()

    fun onItemsRequested()

    fun onSaveResult(saveResult: SaveResult)

    fun onDisplayableSelected()

    fun onLoadingStarted()
}
