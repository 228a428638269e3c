/*
 * Maps the two identifier kinds to their text labels.
 */
package support.chat.model

enum class IdType(val label: String) {
    CONTACT_ID("ContactId"),
    CASE_ID("CaseId"),
}
