/*
 * Defines the presenter contract for the promotional prescription screen. It joins a holder for
 * its PromoPrescriptionListView with sharing support and operations on the draft, precision
 * records and documents.
 */
package syronix

import app.cardreader2.ValueHolder
import app.prescription.share.SharePresenter
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.precision.models.Record
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import records.CabinetRecord
import records.ViewMode

interface PromoPrescriptionView : ValueHolder<PromoPrescriptionListView>,
    SharePresenter {
    fun applyPrecision(precision: CabinetRecord.PendingFileRecord)
    fun isTypeAllowed(type: ViewMode): Boolean
    fun clearState()
    fun getDraft(): SyroNixDraft
    /**
     * PromoPrescriptionPresenter implements this by passing getDraft() to its validator and
     * reporting the outcome to the view.
     */
    fun validateDraft()
    fun onResume()
    fun clearPrecision()
    fun addPrecisionRecord(record: Record)
    fun refreshView()
    fun removeDocument(documentId: CabinetObjIdentifier)
    fun setTransferEnabled(shouldTransfer: Boolean)
    fun initializeForm()
    /**
     * In PromoPrescriptionPresenter this cancels any earlier send and reports Success or Failure
     * to the view.
     */
    fun createPromoSalesForceLead()
    fun selectPromoCabinet()
    fun addScannedDocument(descriptor: DocumentDescriptor)
    fun openDocument(documentId: CabinetObjIdentifier, fromCloud: Boolean)
    fun setDraft(draft: SyroNixDraft)
    fun start()
    /**
     * PromoPrescriptionPresenter's implementation cancels its lead job before delegating.
     */
    fun stop()
    fun attachDocument(documentId: CabinetObjIdentifier)
    fun detachDocument(documentId: CabinetObjIdentifier)
}
