/*
 * Represents a CPS check as either a WrongCps marker or details with a hash and one of four
 * validity states.
 */
package ralleno

sealed class CpsResult {
    data class CorrectCps(val nologSituation: String, val hash: String, val validityState: CpsValidityState) : CpsResult() {
        enum class CpsValidityState {
            VALID,
            REVOKED,
            EXPIRING,
            EXPIRED
        }
    }
    data object WrongCps : CpsResult()
}
