/*
 * Pairs two optional PatientAmcData entries; either or both may be null.
 */
package patient.data

data class PatientAmcs(
  val amc: PatientAmcData?,
  val rallenoAmc: PatientAmcData?,
)
