/*
 * Models a teleconsultation outcome as one subclass per result code, each fixing its enum result
 * and carrying extra data only for missing fields or a ready URL. Raw integers map back to the
 * enum through fromRawValue.
 */
package patient.data

sealed class TeleconsultationState(val result: TeleconsultationResult) {
  enum class TeleconsultationResult(val rawValue: Int) {
    PRECONDITION_FAILED(rawValue = 0),
    NO_APP(rawValue = 1),
    NO_SUBSCRIPTION(rawValue = 2),
    MISSING_FIELDS(rawValue = 3),
    READY(rawValue = 4);

    companion object {
      /**
       * Scans the five values in order; any unknown integer, such as 7 or -1, falls back to
       * PRECONDITION_FAILED.
       */
      fun fromRawValue(rawValue: Int): TeleconsultationResult {
        for (i in values()) {
          if (i.rawValue == rawValue) return i
        }
        return PRECONDITION_FAILED
      }
    }
  }

  class PreconditionFailed : TeleconsultationState(result = TeleconsultationResult.PRECONDITION_FAILED)
  class NoApp : TeleconsultationState(result = TeleconsultationResult.NO_APP)
  class NoSubscription : TeleconsultationState(result = TeleconsultationResult.NO_SUBSCRIPTION)
  class MissingFields(val missingFields: List<Int>) : TeleconsultationState(result = TeleconsultationResult.MISSING_FIELDS)
  class Ready(val url: String) : TeleconsultationState(result = TeleconsultationResult.READY)
}
