/*
 * Either no suspicion, or suspicious with a date kept as a String.
 */
package patient.documents

sealed class SuspicionStatus {
    object NoSuspicion : SuspicionStatus()

    data class Suspicious(val date: String) : SuspicionStatus()
}
