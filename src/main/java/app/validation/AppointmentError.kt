/*
 * Lists each distinct failure code that an appointment check can report.
 */
package app.validation

enum class AppointmentError {
    RDV_EMPTY_DATE,
    RDV_EMPTY_HOUR,
    RDV_EMPTY_TITLE,
    RDV_EMPTY_HP,
    RDV_TIME_OVERLAP,
    RDV_LOCATION_MISMATCH;
}
