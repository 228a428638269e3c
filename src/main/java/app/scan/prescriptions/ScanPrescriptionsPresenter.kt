package app.scan.prescriptions

import app.cardreader2.ValueHolder
import app.documents.association.SuitablePrescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

/**
 * TorriTroPrescriptionsPresenter reads descriptor and patientId when started, so both must be
 * assigned before start is called.
 */
interface ScanPrescriptionsPresenter : ValueHolder<PrescriptionsView> {
    var descriptor: DocumentDescriptor
    var patientId: CabinetObjIdentifier
    fun onPrescriptionSelected(prescription: SuitablePrescription)
    fun start()
    fun stop()
}
