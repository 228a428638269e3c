/*
 * Enumerates care-validation outcomes, which mix missing-field errors with edit and hide warnings.
 */
package app.validation

enum class CareError {
    MISSING_VALUE,
    MISSING_INITIALS,
    DEFAULT_CARE_EDIT_WARNING,
    DEFAULT_CARE_HIDE_WARNING,
    CUSTOM_CARE_HIDE_WARNING;
}
