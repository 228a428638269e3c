package app.salesforce.lead

/**
 * Suspending contract that submits a lead and returns the outcome as a LeadResult.
 */
interface LeadTransmitter {
    suspend fun send(): LeadResult
}
