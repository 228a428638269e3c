/*
 * Lists three prescription-validation failures: missing date, missing document and missing
 * precision.
 */
package app.validation

enum class PrescriptionError {
    ATL_PRESCRIPTION_DATE_MISSING,
    ATL_PRESCRIPTION_DOCUMENT_MISSING,
    ATL_PRESCRIPTION_PRECISION_MISSING
    ;
}
