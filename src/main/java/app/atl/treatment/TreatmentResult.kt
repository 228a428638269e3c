/*
 * Lists the outcomes a treatment operation can report, including two failure kinds.
 */
package app.atl.treatment

enum class TreatmentResult {
    SUCCESS,
    FAILURE_PRECISION_MISSING,
    FAILURE_UNKNOWN
}
