/*
 * Receives the patient name to display, which may be empty.
 */
package app.viewer

interface PrescriptionViewerView {
    fun showPatientName(patientFullName: String)
}
