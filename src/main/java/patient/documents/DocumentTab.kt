/*
 * Four tab keys for patient documents, ordered by declaration.
 */
package patient.documents

enum class DocumentTab {
    DETAILS,
    CONTACT,
    AMO,
    AMC
}
