package app.usecases

import app.data2.DocumentRepository
import app.media.SyncUseCase
import app.timeline.form.TimelineItemFormData
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import app.documents8.DocumentRepository as DocumentDraftRepository

/**
 * The document a document timeline item opens: the one attached in the form, else the first one
 * stored for the item; null when there is none.
 */
class DocumentIdLookupUseCase(
    private val documentRepository: DocumentRepository,
    private val documentDraftRepository: DocumentDraftRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<TimelineItemFormData, CabinetObjIdentifier?>(dispatcher) {

    override fun compute(arg: TimelineItemFormData): CabinetObjIdentifier? =
        (documentDraftRepository.getAll().firstOrNull()
            ?: arg.itemId?.let { documentRepository.findTimelineItemDocuments(arg.cabinetId, it).firstOrNull() })
            ?.cabinetObjId()
}
