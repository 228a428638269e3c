/*
 * Receives the picker's result: either an empty state or the found documents.
 */
package app.prescription.sentdocument

import app.documents2.SentDocument

interface SentDocumentPickerView {
    fun showEmpty()
    fun showDocuments(documents: List<SentDocument>)
}
