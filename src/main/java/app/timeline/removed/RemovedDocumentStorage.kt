/*
 * Contract for reading, adding to and clearing a set of removed document IDs.
 */
package app.timeline.removed

interface RemovedDocumentStorage {

    fun getRemovedDocumentIds(): Set<String>

    fun clearRemovedDocumentIds()

    fun addRemovedDocumentId(documentId: String)
}
