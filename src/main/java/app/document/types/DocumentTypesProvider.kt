/*
 * Supplies a fixed two-entry list of document types on every call: scanning first, then picking
 * from the gallery.
 */
package app.document.types

import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType
import app.common.provider.Provider

class DocumentTypesProvider : Provider<List<DocumentType>> {

    override fun get(): List<DocumentType> {
        return listOf(DocumentType.SCAN, DocumentType.FROM_GALLERY)
    }
}
