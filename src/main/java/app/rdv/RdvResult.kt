/*
 * Lists SUCCESS and six FAILURE_ outcomes, each naming its cause.
 */
package app.rdv

enum class RdvResult {

    SUCCESS,
    FAILURE_MISSING_DATE,
    FAILURE_MISSING_TITLE,
    FAILURE_MISSING_HP,
    FAILURE_TIME_OVERLAP,
    FAILURE_LOCATION_MISMATCH,
    FAILURE_UNKNOWN
}
