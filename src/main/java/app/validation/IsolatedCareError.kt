/*
 * Holds the single failure code for isolated care, raised when a document is required.
 */
package app.validation

enum class IsolatedCareError {
    ISOLATED_CARE_DOCUMENT_REQUIRED
    ;
}
