package patient.data

/**
 * All fields are required; rallenoRead and isAld are independent flags.
 */
data class PatientAmo(
  val name: String,
  val info0: String,
  val info1: String,
  val dates: String,
  val rallenoRead: Boolean,
  val isAld: Boolean
)
