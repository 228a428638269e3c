/*
 * Loads sent documents for the set patient and nature in a coroutine, then tells the view either
 * that nothing was found or which documents were found. view, patientId and nature are lateinit,
 * so all three must be assigned before start, or reading them throws.
 */
package app.prescription.sentdocument

import app.documents.DocumentRequest
import app.documents2.SentDocument
import app.media.UseCase
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SentDocumentPickerPresenter(
    private val getSentDocument: UseCase<DocumentRequest, List<SentDocument>>,
    private val dispatcher: CoroutineDispatcher
) : SentDocumentPicker {

    override lateinit var view: SentDocumentPickerView
    override lateinit var patientId: CabinetObjIdentifier
    override lateinit var nature: DocumentNature

    /**
     * Only the latest load is tracked; stop cancels it.
     */
    private var job: Job? = null

    override fun start() {
        // Drop any load still running before starting a new one
        job?.cancel()
        // A fresh scope is made on each call, and the view callbacks run on the given dispatcher.
        job = CoroutineScope(dispatcher).launch {
            val documents = getSentDocument.run(DocumentRequest(patientId, nature))
            // An empty result calls only showEmpty, never showDocuments.
            if (documents.isEmpty()) {
                view.showEmpty()
            } else {
                view.showDocuments(documents)
            }
        }
    }

    override fun stop() {
        job?.cancel()
    }
}
