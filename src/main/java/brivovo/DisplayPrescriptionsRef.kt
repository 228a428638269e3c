/*
 * Wraps view.displayPrescriptions as a function value that takes a prescription list and passes it
 * on unchanged.
 */
package brivovo

import app.documents.association.SuitablePrescription

class DisplayPrescriptionsRef(private val view: PrescriptionFormView) : (List<SuitablePrescription>) -> Unit {
    override fun invoke(prescriptions: List<SuitablePrescription>) {
        view.displayPrescriptions(prescriptions)
    }
}
