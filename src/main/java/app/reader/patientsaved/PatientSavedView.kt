/*
 * Display callbacks driven by the presenter. setPrescriptionButtonTitle receives a string resource
 * id taken from ResourceIds.
 */
package app.reader.patientsaved

interface PatientSavedView {
    fun setPrescriptionButtonTitle(title: Int)
    fun showExistingPatientUnsaved()
    fun showNewPatientSaved()
    fun hideInvoiceButton()
    fun showPatientName(name: String)
    fun showExistingPatientSaved()
    fun hideProgress()
    fun showLoadError()
}
