/*
 * Loads a document's details and file for a screen and reports the results, failures and user
 * actions to a `DocumentsListener`. `setValue` and `openCabinetObject` must run before `start`,
 * because the lateinit `view` and `documentId` throw if they are read unset. `start` creates a
 * fresh `Job`, and every coroutine runs on `dispatcher` plus that `Job`. This lets `stop` cancel
 * all pending loads, shares and deletes at once.
 */
package app.documents.ui

import app.documents3.DocumentDetails
import app.documents3.FileSource
import app.media.UseCase
import app.scan.documents.DocumentRequest
import share.document.SharedDocument
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import predicate.Predicate

internal class PatientDocumentViewerPresenter(
    private val getPatientDocumentDetails: UseCase<CabinetObjIdentifier, DocumentDetails?>,
    private val downloadDocumentFile: UseCase<DocumentRequest, FileSource?>,
    private val prepareSharedDocument: UseCase<DocumentRequest, SharedDocument>,
    private val deleteDocument: UseCase<CabinetObjIdentifier, Unit>,
    private val isPaperDocumentPredicate: Predicate<CabinetObjIdentifier>,
    private val dispatcher: CoroutineDispatcher
) : DocumentsView {

    override lateinit var view: DocumentsListener
    private lateinit var documentId: CabinetObjIdentifier
    /**
     * This must exist before `reloadImage`, `shareDocument` or `delete` is called, since each
     * launches under it.
     */
    private lateinit var job: Job

    /**
     * When non-null, this replaces `details.natureLabel` as the title. With `initialPage = 3`, the
     * title is 3 whatever the label holds.
     */
    private var initialPage: Int? = null
    /**
     * This is passed into every `DocumentRequest`. It is true until `setSaveEnabled` changes it.
     */
    private var shareEnabled: Boolean = true

    override fun setValue(view: DocumentsListener) {
        this.view = view
    }

    private fun loadData() {
        CoroutineScope(dispatcher + job).launch {
            val details: DocumentDetails? = getPatientDocumentDetails.run(documentId)

            // When the use case finds no details, the screen navigates back instead of showing
            // empty fields.
            if (details == null)
                view.navigateBack()
            else {
                view.showTitleResource(initialPage ?: details.natureLabel)
                view.showSubtitle(details.creationDate)
                view.showComment(details.comment)
            }
        }
    }

    private fun loadImage() {
        CoroutineScope(dispatcher + job).launch {
            try {
                view.onDeleteClicked()
                view.hideKeyboard()

                // Paper documents only get dialog calls and never reach the download.
                val isPaperDocument = isPaperDocumentPredicate.apply(documentId)

                if (isPaperDocument) {
                    view.hideAttachDialog()
                    view.showAttachDialog()
                    view.dismissDialog()
                } else {
                    view.showDocumentPicker()
                    view.showEmptyMessage()

                    val source: FileSource? = downloadDocumentFile.run(DocumentRequest(documentId, shareEnabled))

                    // A null source navigates back. A success uploads the file and closes the
                    // screen only when sharing is enabled and the file `isHd`. A failure still
                    // carries a file, which is shown as picked.
                    when {
                        source == null -> view.navigateBack()
                        source is FileSource.DownloadSuccess -> {
                            view.uploadFile(source.file)
                            if (shareEnabled && source.isHd)
                                view.closeScreen()
                        }
                        source is FileSource.DownloadFailure -> view.showPickedFile(source.file)
                    }
                }
            } catch (exception: Throwable) {
                view.showDocumentList()
            }
        }
    }

    override fun openCabinetObject(cabinetObjIdentifier: CabinetObjIdentifier) {
        documentId = cabinetObjIdentifier
    }

    override fun reloadImage() {
        loadImage()
    }

    override fun openScorVersion() {
        view.openDocument(documentId)
    }

    override fun shareDocument() {
        CoroutineScope(dispatcher + job).launch {
            try {
                val sharedFile = prepareSharedDocument.run(DocumentRequest(documentId, shareEnabled))
                view.showSharedDocument(sharedFile)
            } catch (e: Throwable) {
                view.onSaveClicked()
            }
        }
    }

    override fun setSaveEnabled(isEnabled: Boolean) {
        shareEnabled = isEnabled
    }

    override fun delete() {
        // clearSelection() runs only if the delete returns normally.
        CoroutineScope(dispatcher + job).launch {
            try {
                deleteDocument.run(documentId)
                view.clearSelection()
            } catch (e: Exception) {
                // A failed delete leaves the selection as it is.
            }
        }
    }

    override fun showPostItCount(count: Int?) {
        initialPage = count
    }

    override fun start() {
        // A cancelled `Job` cannot start children, so without a new one a restart after `stop`
        // would launch nothing.
        job = Job()

        loadData()
        // Both loads run concurrently, with no order between their listener calls.
        loadImage()
    }

    override fun stop() {
        job.cancel()
    }
}
