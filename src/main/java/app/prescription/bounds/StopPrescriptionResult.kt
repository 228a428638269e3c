/*
 * Result of stopping a prescription: success, or an error whose cause may carry a safe-zone length
 * in days.
 */
package app.prescription.bounds

sealed class StopPrescriptionResult {
    object Success: StopPrescriptionResult()
    data class Error(val cause: StopCause): StopPrescriptionResult()
    sealed class StopCause {
        object NoCause: StopCause()
        data class NotInSafeZone(val safeZoneInDays: Int): StopCause()
    }
}
