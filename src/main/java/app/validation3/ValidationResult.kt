/*
 * Outcomes of a validation: one success and five failure reasons.
 */
package app.validation3

public enum class ValidationResult {
  SUCCESS,
  FAILURE_PRECISION_MISSING,
  FAILURE_DATE_AND_DOCUMENT_MISSING,
  FAILURE_DATE_MISSING,
  FAILURE_DOCUMENT_MISSING,
  FAILURE_UNKNOWN,
}
