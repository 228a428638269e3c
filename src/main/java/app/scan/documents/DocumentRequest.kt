/*
 * Identifies a document to fetch; the HD version is requested by default.
 */
package app.scan.documents

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class DocumentRequest(
    val documentId: CabinetObjIdentifier,
    val hdVersion: Boolean = true
)
