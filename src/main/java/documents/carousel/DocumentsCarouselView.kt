/*
 * Callbacks the carousel presenter uses to show creation dates, shared documents, deletions and
 * share errors.
 */
package documents.carousel

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import share.document.SharedDocument

interface DocumentsCarouselView {
  fun showDocumentDeleted(documentId: CabinetObjIdentifier)

  fun showSharedDocument(sharedDocument: SharedDocument)

  fun showCreationDate(date: String)

  fun showShareError()
}
