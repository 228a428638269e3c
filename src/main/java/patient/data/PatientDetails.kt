package patient.data

import com.dornebex.albusair.models.enums.Situation

/**
 * deathDate and avatarUrl are non-null, while phones, email, birthDate and socialSecurity may be
 * null.
 */
data class PatientDetails(
  /** the patient's current & global situation */
  val situation: Situation,
  /** the patient's death date */
  val deathDate: String,
  /** if the patient was marked as absent */
  val isAbsent: Boolean,
  /** the patient's avatar url */
  val avatarUrl: String,
  /** the patient's phones */
  val phones: Phones?,
  /** the patient's email */
  val email: String?,
  /** the patient's birth date */
  val birthDate: BirthDate?,
  /** the patient's social security number */
  val socialSecurity: String?,
  /** if the patient is celebrating his birthday */
  val isBirthday: Boolean,
  val rallenoRead: Boolean,
) {

  data class BirthDate(val value: String, val hasWarning: Boolean)

  /**
   * Either number may be null, and phones itself may be null.
   */
  data class Phones(
    val desk: String?,
    val mobile: String?,
  )
}
