/*
 * Declares a single call that submits a lead to a fixed web-to-lead address.
 */
package app.network.api

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Salesforce lead API service
 */
interface SalesforceLeadApi {

    /**
     * Because the URL is absolute, Retrofit ignores the base URL. Each parameter is appended as a
     * query after the fixed encoding and oid, and nothing is returned.
     */
    @GET("https://webto.salesforce.com/servlet/servlet.WebToLead?encoding=UTF-8&oid=SALESFORCE_ORG_ID")
    suspend fun submitWebToLead(
        @Query("last_name") lastName: String,
        @Query("first_name") firstName: String,
        @Query("email") email: String,
        @Query("mobile") mobile: String,
        @Query("title") title: String,
        @Query("entiteHS__c") entity: String,
        @Query("Origine_principale__c") origin: String,
        @Query("besoinHS__c") need: String,
        @Query("Profession_hubspot__c") profession: String,
        @Query("OkPourAssignation__c") okForAssignation: Boolean
    )
}
