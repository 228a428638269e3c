/*
 * Holds the only treatment-care failure, reported when the distribution is empty.
 */
package app.validation

enum class TreatmentCareError {
    TREATMENT_CARE_EMPTY_DISTRIBUTION;
}
