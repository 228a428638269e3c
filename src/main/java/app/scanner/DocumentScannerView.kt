package app.scanner

import app.association2.AssociationRow
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

interface DocumentScannerView {
    /**
     * Defaults to false, so a plain call reports a local rather than a cloud document.
     */
    fun finishWithSuccess(isCloudDocument: Boolean = false)
    fun showLocalDocument(patientId: CabinetObjIdentifier?, descriptor: DocumentDescriptor?)
    fun showCloudDocument(patientId: CabinetObjIdentifier?, descriptor: DocumentDescriptor?)
    /**
     * Both row setters accept null lists.
     */
    fun showRows(rows: List<AssociationRow>?)
    fun showFilteredRows(rows: List<AssociationRow>?)
    fun showLoading()
    fun reset()
}
