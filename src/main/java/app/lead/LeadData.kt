/*
 * Value holder for a lead's contact, origin, need, profession and okForAssignation fields.
 */
package app.lead

data class LeadData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val mobile: String,
    val title: String,
    val entity: String,
    val origin: String,
    val need: String,
    val profession: String,
    val okForAssignation: Boolean
)
