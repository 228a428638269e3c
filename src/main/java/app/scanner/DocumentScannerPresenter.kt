package app.scanner

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

interface DocumentScannerPresenter : ValueHolder<DocumentScannerView> {
    fun onSearchChanged(search: String?)
    fun onCabinetSelected(cabinetId: String)
    /**
     * start and stop are meant to be called as a pair.
     */
    fun onPatientSelected(patientId: CabinetObjIdentifier)
    var descriptor: DocumentDescriptor
    fun start()
    fun stop()
}
