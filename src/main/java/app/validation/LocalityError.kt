/*
 * Lists the three locality-validation failures, each an empty or missing field.
 */
package app.validation

enum class LocalityError {
    LOCALITY_EMPTY_ZIP_CODE,
    LOCALITY_EMPTY_NAME,
    LOCALITY_MISSING_KM_MAIN_TYPE;
}
