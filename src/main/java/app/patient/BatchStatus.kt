/*
 * Three constants for a batch's status, with UNSET as a distinct third state.
 */
package app.patient

enum class BatchStatus {
    COMPLETE,
    PARTIAL,
    UNSET;
}
