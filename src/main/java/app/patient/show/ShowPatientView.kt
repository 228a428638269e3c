/*
 * Receives the loaded patient name from the presenter for display.
 */
package app.patient.show

interface ShowPatientView {
    fun showPatientName(name: String)
}
