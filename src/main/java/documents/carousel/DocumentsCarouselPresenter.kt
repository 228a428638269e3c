/*
 * Contract for the carousel presenter: it holds its view through ValueHolder and receives
 * selection, share and delete events plus start and stop lifecycle calls.
 */
package documents.carousel

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface DocumentsCarouselPresenter: ValueHolder<DocumentsCarouselView> {
  fun setInitialSelectedDocumentId(identifier: CabinetObjIdentifier)

  fun onDocumentSelected(selectedDocumentId: CabinetObjIdentifier)

  fun onShareClick(documentId: CabinetObjIdentifier)

  fun start()

  fun stop()

  fun deleteDocument(documentId: CabinetObjIdentifier)
}
