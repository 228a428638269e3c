/*
 * Names the two label-validation failures: a missing name and a missing color.
 */
package app.validation

enum class LabelError {
    MISSING_NAME,
    MISSING_COLOR;
}
