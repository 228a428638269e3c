/*
 * Declares the calls a document scanner screen receives: switching cloud mode, showing a local or
 * cloud document for a patient, listing association rows, and showing the loading or no-patient
 * states.
 */
package app.scanner

import app.association2.AssociationRow
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

interface DocumentScannerView {
    /**
     * Calling setCloudMode() with no argument passes false.
     */
    fun setCloudMode(isCloudDocument: Boolean = false)
    fun showLocalDocument(patientId: CabinetObjIdentifier, descriptor: DocumentDescriptor)
    fun showCloudDocument(patientId: CabinetObjIdentifier, descriptor: DocumentDescriptor)
    /**
     * showRows appends, showFilteredRows replaces.
     */
    fun showRows(rows: List<AssociationRow>)
    fun showFilteredRows(rows: List<AssociationRow>)
    fun showLoading()
    fun showNoPatient()
}
