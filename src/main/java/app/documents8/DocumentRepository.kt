/*
 * Declares storage operations for documents and media metadata: lookups and deletion by identifier
 * may return null, creation always returns the built document, and getAll returns every stored
 * document.
 */
package app.documents8

import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.MediaMetaData
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

interface DocumentRepository {
    fun deleteDocument(documentId: CabinetObjIdentifier): Document?
    fun findDocument(documentId: CabinetObjIdentifier): Document?
    fun findMediaMetaData(): MediaMetaData?
    fun clear()
    /**
     * When callers omit isScor it defaults to true.
     */
    fun createDocument(
        cabinetId: String,
        descriptor: DocumentDescriptor,
        isScor: Boolean = true
    ): Document

    fun saveMediaMetaData(arg: MediaMetaData)

    fun getAll(): List<Document>
}
