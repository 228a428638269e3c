/*
 * Lists the actions that can be taken on a patient, with NONE meaning no action.
 */
package app.patient.actions

enum class PatientAction {
    NONE, SHOW_DETAILS, CREATE_PRESCRIPTION, INVOICE_PATIENT
}
