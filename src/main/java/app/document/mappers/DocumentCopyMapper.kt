/*
 * Builds a fresh Document from an existing one, keeping its cabinet and nature and linking back to
 * it through originalDocumentId. The send state, creation time and creator come from the injected
 * mapper, clock and session rather than from the source. Any field not assigned keeps its
 * Document() default.
 */
package app.document.mappers

import app.time.DateTimeProvider
import app.mapping.api.Transform
import app.session.SessionRepository
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.SendState
import com.dornebex.albusair.utils.takeIfNot

internal class DocumentCopyMapper constructor(
    private val sessionRepository: SessionRepository,
    private val cabinetIdToNewDocumentStateMapper: Transform<String, SendState>,
    private val dateTimeProvider: DateTimeProvider
) : Transform<Document, Document> {

    /**
     * Whether the built copy is used depends on arg.localImage being empty, as decided by
     * takeIfNot.
     */
    override fun apply(arg: Document): Document = arg.takeIfNot(arg.localImage.isEmpty()) {
        Document().apply {
            cabinetId = arg.cabinetId
            nature = arg.nature
            // Stores the raw value of the state the mapper picks for this cabinet.
            sendState = cabinetIdToNewDocumentStateMapper.apply(arg.cabinetId).rawValue
            originalDocumentId = arg.id
            creationDate = dateTimeProvider.now()
            // With no user id in the session, the creator becomes an empty string.
            creatorUserId = sessionRepository.getUserId().orEmpty()
        }
    }
}
