/*
 * Loads the documents of one nature and turns a selected document into a descriptor. Both use
 * cases run on coroutines tied to a single Job, and their results go to the view. The view and
 * nature must be set before start. Start creates the Job that onDocumentSelected and stop both
 * use, so calling either of them first throws on the uninitialised lateinit.
 */
package app.document.picker

import app.media.UseCase
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.prescription.edit.document.generic.models.GenericDocument
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GenericDocumentPickerPresenter(
    private val getGenericDocumentList: UseCase<DocumentNature, List<GenericDocument>>,
    private val produceGenericDocumentDescriptor: UseCase<GenericDocument, DocumentDescriptor>,
    private val dispatcher: CoroutineDispatcher) : GenericDocumentPicker {
    override lateinit var view: GenericDocumentPickerView
    private lateinit var job: Job

    private lateinit var cabinetObjIdentifier: CabinetObjIdentifier

    private lateinit var nature: DocumentNature

    override fun setCabinetObjIdentifier(identifier: CabinetObjIdentifier) {
        cabinetObjIdentifier = identifier
    }

    override fun onDocumentSelected(document: GenericDocument) {
        // This uses the same Job as start, so stop also cancels a pending descriptor request along
        // with the list load.
        CoroutineScope(dispatcher + job).launch {
            val descriptor = produceGenericDocumentDescriptor.run(document)
            view.showDocumentDescriptor(descriptor)
        }
    }

    override fun setValue(value: GenericDocumentPickerView) {
        view = value
    }

    override fun setNature(nature: DocumentNature) {
        this.nature = nature
    }

    override fun start() {
        // Each start gets a fresh Job, so starting again after stop works; coroutines launched in
        // a cancelled Job's scope would be cancelled at once.
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            val list = getGenericDocumentList.run(nature)
            view.showDocuments(list)
        }
    }

    override fun stop() {
        job.cancel()
    }

}
