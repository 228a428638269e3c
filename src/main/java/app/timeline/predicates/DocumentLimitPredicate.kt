/*
 * Limits documents on a timeline item to fewer than four. It counts stored item documents plus
 * drafts, minus ids marked removed in the current session.
 */
package app.timeline.predicates

import app.data2.DocumentRepository
import app.documents8.DocumentRepository as DocumentDraftRepository
import app.timeline.form.TimelineItemFormData
import app.timeline.removed.RemovedDocumentStorage
import predicate.Predicate

class DocumentLimitPredicate constructor(
    private val documentRepository: DocumentRepository,
    private val documentDraftRepository: DocumentDraftRepository,
    private val documentsSessionHolder: RemovedDocumentStorage
) : Predicate<TimelineItemFormData> {

    /**
     * A null itemId is looked up as an empty string, and drafts are counted with getAll(), without
     * a filter. Example: 2 stored + 2 drafts - 1 removed = 3 < 4 gives true, while 4 gives false.
     */
    override fun apply(candidate: TimelineItemFormData): Boolean = (
            documentRepository.findTimelineItemDocuments(
                cabinetId = candidate.cabinetId,
                timelineItemId = candidate.itemId.orEmpty()
            ).size + documentDraftRepository.getAll().size - documentsSessionHolder.getRemovedDocumentIds().size
            <
            4
            )
}
