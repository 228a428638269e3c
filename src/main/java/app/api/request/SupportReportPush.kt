/*
 * Groups a description, technical error text and creation date, all as plain strings.
 */
package app.api.request

data class SupportReportPush (
    val description: String,
    val technicalErrorDescription: String,
    val creationDate: String
)
