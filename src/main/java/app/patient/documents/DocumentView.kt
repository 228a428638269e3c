/*
 * Callbacks the document presenter uses to list document types, open a document by identifier, and
 * launch an Android intent.
 */
package app.patient.documents

import android.content.Intent
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.infos.document.models.DocumentType

interface DocumentView {
    fun showDocument(documentId: CabinetObjIdentifier)
    fun showDocumentTypes(types: List<DocumentType>)
    fun launchIntent(intent: Intent)
}
