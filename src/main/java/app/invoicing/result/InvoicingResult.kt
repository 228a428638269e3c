/*
 * A closed set of states an invoicing flow can report, so a when over it can be exhaustive. All of
 * them are singletons except two data classes that carry failure details.
 */
package app.invoicing.result

import com.dornebex.albusair.models.enums.PracticeMode

/**
 * Represents all possible invoicing results.
 */
sealed class InvoicingResult {

    object Idle : InvoicingResult()
    object Loading : InvoicingResult()

    object Ready : InvoicingResult()

    object Empty : InvoicingResult()

    object Unauthorized : InvoicingResult()
    object NetworkError : InvoicingResult()
    object Timeout : InvoicingResult()
    object ServerError : InvoicingResult()

    /**
     * Carries the prescriber name and invoicing number for the case where that number already
     * exists.
     */
    data class FailureInvoicingNumberAlreadyExists(
        val prescriberName: String,
        val prescriberInvoicingNumber: String
    ) : InvoicingResult()

    object Cancelled : InvoicingResult()

    object Submitted : InvoicingResult()
    object Validated : InvoicingResult()
    object Rejected : InvoicingResult()
    object Pending : InvoicingResult()
    object Completed : InvoicingResult()
    object Expired : InvoicingResult()

    /**
     * Carries the practice mode that was found inconsistent.
     */
    data class FailurePracticeModeInconsistency(
        val practiceMode: PracticeMode
    ) : InvoicingResult()

    object Unknown : InvoicingResult()
}
