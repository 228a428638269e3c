/*
 * Display callbacks the presenter drives: a prescription list, an empty state, or hiding progress.
 */
package app.prescriptions

import app.prescription.PatientPrescription

interface PrescriptionsView {

    
    fun hideProgress()

    fun showEmpty()

    
    fun showPrescriptions(
        rows: List<PatientPrescription>,
    )
}
