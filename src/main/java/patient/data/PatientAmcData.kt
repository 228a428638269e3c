/*
 * Immutable value grouping a type, details text, active flag and period string.
 */
package patient.data

data class PatientAmcData(
  val type: String,
  val details: String,
  val isActive: Boolean,
  val rightPeriod: String,
)
