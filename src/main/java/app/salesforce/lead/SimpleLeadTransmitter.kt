/*
 * Reads the lead data from a provider and submits it to the Salesforce web-to-lead API. Success is
 * returned once the call completes; any Exception is logged and mapped into a Failure message.
 */
package app.salesforce.lead

import app.common.provider.Provider
import app.lead.LeadData
import app.logging3.ErrorLogger
import app.mapping.api.Transform
import app.network.api.SalesforceLeadApi
import app.salesforce.lead.LeadResult.Failure
import app.salesforce.lead.LeadResult.Success

class SimpleLeadTransmitter(
    private val service: SalesforceLeadApi,
    private val logger: ErrorLogger,
    private val throwableToStringMapper: Transform<Throwable, String>,
    private val salesforceLeadDataProvider: Provider<LeadData?>
) : LeadTransmitter {

    override suspend fun send(): LeadResult {
        return try {
            // Missing lead data is thrown so that it follows the same logged Failure path as a
            // network error.
            val salesforceLead = salesforceLeadDataProvider.get() ?: throw Exception("Salesforce lead data could not be null.")
            // Fields are passed by position, so their order must match the parameter order of
            // submitWebToLead.
            service.submitWebToLead(
                salesforceLead.lastName,
                salesforceLead.firstName,
                salesforceLead.email,
                salesforceLead.mobile,
                salesforceLead.title,
                salesforceLead.entity,
                salesforceLead.origin,
                salesforceLead.need,
                salesforceLead.profession,
                salesforceLead.okForAssignation
            )
            Success
        } catch (e: Exception) {
            // Each caught Exception is recorded before it is converted, so the returned Failure
            // only holds the mapped text.
            logger.recordException(e)
            return Failure(throwableToStringMapper.apply(e))
        }
    }
}
