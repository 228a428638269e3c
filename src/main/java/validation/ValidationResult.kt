/*
 * Enumerates one success value and the distinct reasons a validation can fail.
 */
package validation

enum class ValidationResult {
    SUCCESS,
    FAILURE_MISSING_ZIP_CODE,
    FAILURE_MISSING_NAME,
    FAILURE_KM_MAIN_TYPE_UNSET,
    FAILURE_UNKNOWN;
}
