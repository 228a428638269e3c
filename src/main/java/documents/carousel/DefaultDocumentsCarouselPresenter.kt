/*
 * Drives a document carousel screen: it shows the selected document's creation date, prepares
 * documents for sharing and records deletions, reporting each outcome to the view. setValue and
 * setInitialSelectedDocumentId must both run before start, since start reads both lateinit fields.
 * Share and delete work runs as coroutines on the injected dispatcher, under a Job that start
 * replaces and stop cancels.
 */
package documents.carousel

import app.data2.DocumentRepository
import app.media.UseCase
import app.scan.documents.DocumentRequest
import app.timeline.removed.RemovedDocumentStorage
import app.mapping.api.Transform
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import share.document.SharedDocument
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DefaultDocumentsCarouselPresenter(
  private val timelineDocumentsSessionHolder: RemovedDocumentStorage,
  private val documentRepository: DocumentRepository,
  private val documentDraftRepository: app.documents8.DocumentRepository,
  private val dateFormatter: Transform<Date, String>,
  private val prepareSharedDocument: UseCase<DocumentRequest, SharedDocument>,
  private val dispatcher: CoroutineDispatcher,
) : DocumentsCarouselPresenter {

  override lateinit var view: DocumentsCarouselView
  private lateinit var initialSelectedDocumentId: CabinetObjIdentifier
  /**
   * Parent of every launched coroutine; stop cancels it to drop pending share and delete work, and
   * start installs a fresh one because a cancelled Job cannot be reused, so launches after stop
   * are cancelled at once.
   */
  private var job = Job()

  override fun setValue(value: DocumentsCarouselView) {
    view = value
  }

  override fun setInitialSelectedDocumentId(
    identifier: CabinetObjIdentifier
  ) {
    initialSelectedDocumentId = identifier
  }

  override fun onDocumentSelected(
    selectedDocumentId: CabinetObjIdentifier
  ) {
    updateCreationDate(selectedDocumentId)
  }

  override
  fun onShareClick(documentId: CabinetObjIdentifier) {
    val scope = CoroutineScope(dispatcher + job)
    scope.launch {
      try {
        val sharedDocument = prepareSharedDocument.run(DocumentRequest((documentId)))
        view.showSharedDocument(
          sharedDocument = sharedDocument
        )
      } catch (e : CancellationException) {
        // Rethrown so that cancellation caused by stop is not reported to the view as a share
        // error.
        throw e
      } catch (e : Throwable) {
        view.showShareError()
      }
    }
  }

  override fun start() {
    job = Job()
    updateCreationDate(initialSelectedDocumentId)
  }

  override fun stop() {
    job.cancel()
  }

  override fun deleteDocument(documentId: CabinetObjIdentifier) {
    val scope = CoroutineScope(dispatcher + job)
    scope.launch {
      timelineDocumentsSessionHolder.addRemovedDocumentId(documentId.objectId)
      view.showDocumentDeleted(
        documentId = documentId
      )
    }
  }

  private fun updateCreationDate(selectedDocumentId: CabinetObjIdentifier) {
    // Looks in the main repository first and falls back to the draft repository only when that
    // lookup returns null.
    val document = documentRepository.findDocument(
      cabinetId = selectedDocumentId.cabinetId,
      documentId = selectedDocumentId.objectId
    ) ?: documentDraftRepository.findDocument(selectedDocumentId)
    // A missing document or a missing creation date shows an empty string.
    view.showCreationDate(
      date = document?.creationDate?.let { date ->
        dateFormatter.apply(date)
      } ?: ""
    )
  }
}
