package app.salesforce.lead

/**
 * Outcome of a lead submission: either Success or a Failure carrying an error message.
 */
sealed class LeadResult {
    object Success : LeadResult()
    class Failure(val error: String) : LeadResult()
}
