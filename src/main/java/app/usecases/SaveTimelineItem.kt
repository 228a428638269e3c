/*
 * Creates or updates a timeline item from submitted form data and stores it with its tag, document
 * and voice recording changes. suspendRun resolves the stored item or builds a new one, copies the
 * form fields onto it, and replaces the voice message when asked. It then hands the item to the
 * timeline repository with tag and document associations. Those associations come from diffing the
 * ids stored for the item against the ids in the form, so only additions and removals are sent.
 */
package app.usecases

import app.cabinet.repository.CabinetRepository
import app.data2.CabinetModelRepository
import app.data2.DocumentRepository
import app.data2.TimelineRepository
import app.data2.TimelineRepository.DocumentAssociation
import app.data2.TimelineRepository.DocumentAssociation.DocumentAssociationType.Delete
import app.data2.TimelineRepository.DocumentAssociation.DocumentAssociationType.SaveAndAssociate
import app.data2.TimelineRepository.TagAssociation
import app.data2.TimelineRepository.TagAssociation.Associate
import app.data2.TimelineRepository.TagAssociation.Dissociate
import app.data2.TimelineVoiceMessageRepository
import app.data2.UserContext
import app.documents3.FileSource
import app.media.SuspendingUseCase
import app.media.UseCase
import app.scan.documents.DocumentRequest
import app.timeline.form.TimelineItemFormData
import app.timeline.removed.RemovedDocumentStorage
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.mapToLinkedSet
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import app.time.DateTimeProvider
import app.timeline3.FilteringTag

class SaveTimelineItem(
        private val dateTimeProvider: DateTimeProvider,
        private val timelineRepository: TimelineRepository,
        private val documentRepository: DocumentRepository,
        private val documentDraftRepository: app.documents8.DocumentRepository,
        private val voiceMessageRepository: TimelineVoiceMessageRepository,
        private val objectRepository: CabinetRepository,
        private val userRepository: UserContext,
        private val modelResolver: CabinetModelRepository,
        private val documentsSessionHolder: RemovedDocumentStorage,
        private val convertImageToBlurHash: UseCase<File, String>,
        private val downloadDocumentFile: UseCase<DocumentRequest, FileSource>,
        private val idFactory: () -> String = RandomIdFactory,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<TimelineItemFormData, Unit>(dispatcher) {

    /**
     * Diffs stored document ids against form ids: with stored {A, B} and form {B, C}, C is saved
     * and associated, A is deleted, and B is left alone.
     */
    private suspend fun computeDocumentAssociations(
            itemId: String,
            arg: TimelineItemFormData
    ): List<DocumentAssociation> {
        val documentAssociations = mutableListOf<DocumentAssociation>()

        val itemDocumentIds = documentRepository.findTimelineItemDocuments(
                arg.cabinetId,
                itemId
        ).map { document ->
            document.cabinetObjId()
        }

        val formDocumentIds = arg.documents

        // Only new ids found in the draft repository are kept. For each one the file is downloaded
        // and turned into a blur hash, and a missing file leaves the hash null.
        documentAssociations += formDocumentIds
                .subtract(itemDocumentIds)
                .mapNotNull { documentId ->
                    documentDraftRepository.findDocument(documentId)
                }
                .map { nonSavedDocument ->
                    val blurHash = downloadDocumentFile.run(
                            DocumentRequest(nonSavedDocument.cabinetObjId())
                    )?.file?.let { file ->
                        convertImageToBlurHash.run(file)
                    }

                    DocumentAssociation(nonSavedDocument.cabinetObjId(), SaveAndAssociate(blurHash))
                }

        // Documents dropped from the form or removed during the session are deleted
        documentAssociations += itemDocumentIds
                .minus(formDocumentIds)
                .plus(
                        documentsSessionHolder.getRemovedDocumentIds().map { documentId ->
                            CabinetObjIdentifier(documentId, arg.cabinetId)
                        }
                )
                .map { documentId -> DocumentAssociation(documentId, Delete) }

        return documentAssociations
    }

    /**
     * Same diff for tags: form tags absent from the item get Associate, and stored tags absent
     * from the form get Dissociate, which needs the cabinet, the tag object id and the item id.
     */
    private fun collectTagAssociations(itemId: String, arg: TimelineItemFormData): List<TagAssociation> {
        val tagAssociations = mutableListOf<TagAssociation>()

        val itemTagIds = timelineRepository.getTags(
                arg.cabinetId,
                itemId
        ).map { timelineTag ->
            timelineTag.cabinetObjId()
        }

        // Form tags are mapped to their identifiers with ItemObjectIdSelector so they can be
        // compared with the stored tag ids.
        val formTagIds = arg.tags.mapToLinkedSet(ItemObjectIdSelector)

        tagAssociations += formTagIds.subtract(itemTagIds)
                .map { tagId ->
                    Associate(
                            tagId
                    )
                }

        tagAssociations += itemTagIds
                .minus(formTagIds)
                .map { tagId ->
                    Dissociate(
                            arg.cabinetId,
                            tagId.objectId,
                            itemId
                    )
                }

        return tagAssociations
    }

    /**
     * Copies form fields onto the item in place and returns the same instance. Null zone, options
     * item and rdv ids become empty strings.
     */
    private fun applyArgsToTimelineItem(item: TimelineItem, arg: TimelineItemFormData): TimelineItem {
        return item.apply {
            // checkNotNull throws IllegalStateException if the cabinet is unknown or has no
            // associated hpId, which aborts the save before anything is written.
            hpId = checkNotNull(modelResolver.findCabinet(arg.cabinetId)?.associatedHpId)
            zoneId = arg.zoneId.orEmpty()
            // A null form date keeps the item's current dateTime.
            dateTime = arg.date ?: dateTime
            isPinned = arg.isPinned
            isImportant = arg.isImportant
            observation = arg.observation
            value1 = arg.value1
            value2 = arg.value2
            selectedOptionsItemId = arg.selectedOptionsItemId.orEmpty()
            rdvId = arg.rdvId.orEmpty()
        }
    }

    override suspend fun suspendRun(arg: TimelineItemFormData) {
        // Reuses the stored item when found. Otherwise a new one gets a fresh id, the current
        // time, the current user's id (empty if there is no user), and its type and definition,
        // which are not changed for an existing item.
        val item = (modelResolver.findTimelineItem(arg.itemId, arg.cabinetId) ?: TimelineItem().apply {
            id = idFactory()
            cabinetId = arg.cabinetId
            patientId = arg.patientId
            creationDate = dateTimeProvider.now()
            creatorUserId = userRepository.user?.id.orEmpty()

            type = arg.type.rawValue
            definitionId = arg.definitionId.orEmpty()
        }).let { item ->
            applyArgsToTimelineItem(item, arg)
        }

        // Clearing the recording or supplying a new one both remove the voice messages stored for
        // the item.
        if (arg.clearRecord || arg.record != null) {
            voiceMessageRepository.deleteTimelineItem(item.cabinetId, item.id)
        }

        // A new recording is stored as a fresh VoiceMessage pointing at its local file path,
        // stamped with the recording's timestamp and the current user.
        arg.record?.let { newRecord ->
            voiceMessageRepository.deleteTimelineItem(item.cabinetId, item.id)

            objectRepository.insertOrUpdate(VoiceMessage().apply {
                id = idFactory()
                cabinetId = item.cabinetId
                timelineItemId = item.id
                localFile = newRecord.file.path
                creationDate = newRecord.timestamp
                creatorUserId = userRepository.user?.id.orEmpty()
                SyncModel.touch(this)
            })
        }


        // Touched only after every field is applied and before the repository receives the item.
        SyncModel.touch(item)

        // Tag associations are collected before document associations because arguments are
        // evaluated left to right. The document step suspends while files download.
        timelineRepository.saveItemAssociations(
                item,
                collectTagAssociations(item.id, arg),
                computeDocumentAssociations(item.id, arg)
        )
    }

    /**
     * Default id source, giving a random UUID string per call, used for new items and voice
     * messages.
     */
    object RandomIdFactory : () -> String {

        override fun invoke(): String {
            return UUID.randomUUID().toString()
        }
    }

    /**
     * Selects a FilteringTag's id so form tags can be compared with stored tag ids.
     */
    object ItemObjectIdSelector : (FilteringTag) -> CabinetObjIdentifier {

        override fun invoke(filteringTag: FilteringTag): CabinetObjIdentifier {
            return filteringTag.id
        }
    }
}
