/*
 * Stores documents and media metadata in Realm through a RealmExecutor, running each operation
 * inside its execute block. Reads hand back copies made with copyFromRealm rather than managed
 * objects, and every write runs inside executeTransaction. New documents get a generated id, the
 * current time, a send state mapped from the cabinet id and fields taken from the descriptor and
 * its source.
 */
package app.documents8

import app.realm.migration.RealmExecutor
import app.mapping.api.Transform
import io.realm.kotlin.deleteFromRealm
import app.session.SessionRepository
import app.time.DateTimeProvider
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.MediaMetaData
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.enums.documents.SendState
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentSource
import com.dornebex.albusair.utils.mapIf
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.kotlin.where
import java.util.UUID

class RealmDocumentRepository(
    private val realmExecutor: RealmExecutor,
    private val dateTimeProvider: DateTimeProvider,
    private val cabinetIdToNewDocumentStateMapper: Transform<String, SendState>,
    private val sessionRepository: SessionRepository,
    private val uuidFactory: () -> String = {
        UUID.randomUUID().toString()
    }
) : DocumentRepository {

    // Returns a detached copy of the document, then deletes the managed one.
    override fun deleteDocument(documentId: CabinetObjIdentifier): Document? =
        realmExecutor.execute { realm ->
            realm.where<Document>()
                .whereStringEqualToCased(Document::pk, documentId.key)
                .findFirst()
                ?.let {
                    // The copy is taken before the transaction because a managed object can no
                    // longer be read once it is deleted.
                    val document = realm.copyFromRealm(it)
                    realm.executeTransaction { _ ->
                        it.deleteFromRealm()
                    }
                    document
                }
        }

    // Returns null when no document's pk matches the key; a match is returned as a detached copy,
    // so edits to it are not persisted.
    override fun findDocument(documentId: CabinetObjIdentifier): Document? =
        realmExecutor.execute { realm ->
            realm.where<Document>()
                .whereStringEqualToCased(Document::pk, documentId.key)
                .findFirst()
                ?.let(realm::copyFromRealm)
        }

    // Takes the first MediaMetaData row the query yields; saveMediaMetaData keeps at most one row
    // by deleting all of them before inserting.
    override fun findMediaMetaData(): MediaMetaData? =
        realmExecutor.execute { realm ->
            realm.queryOfType(MediaMetaData::class)
                .findFirst()
                ?.let(realm::copyFromRealm)
        }


    // Builds an unmanaged Document, then stores it with copyToRealmOrUpdate in a transaction; the
    // unmanaged instance is what the caller receives.
    override fun createDocument(
        cabinetId: String,
        descriptor: DocumentDescriptor,
        isScor: Boolean
    ): Document = realmExecutor.execute { realm ->
        Document().apply {
            this.cabinetId = cabinetId
            id = uuidFactory()
            comment = descriptor.comment
            // Non-SCOR documents have their nature offset by IS_NOT_SCOR
            nature = descriptor.nature.rawValue.mapIf(isScor.not()) { t -> t + DocumentNature.IS_NOT_SCOR.rawValue }
            creationDate = dateTimeProvider.now()
            // The initial send state depends only on the cabinet id and is stored as the raw value
            // of the mapped state.
            sendState =
                cabinetIdToNewDocumentStateMapper.apply(cabinetId).rawValue
            isGeneric = descriptor.isGeneric
            // With no user id in the session, the creator is stored as an empty string.
            creatorUserId = sessionRepository.getUserId().orEmpty()
            hasHd = descriptor.hasHd
            when (val source = descriptor.source) {
                is DocumentSource.ImageFile -> {
                    localImage = source.file.path
                    // A missing original image is stored as an empty path.
                    localOriginalImage = source.originalImage?.path.orEmpty()
                }
                is DocumentSource.ExistingDocument -> {
                    // A document built from an existing one keeps only a link to that document's
                    // objectId, not its image paths.
                    originalDocumentId = source.documentId.objectId
                }
            }
        }.also { document ->
            realm.executeTransaction { _ ->
                realm.copyToRealmOrUpdate(document)
            }
        }
    }

    override fun saveMediaMetaData(arg: MediaMetaData) {
        realmExecutor.execute { realm ->

            realm.executeTransaction {
                // Deleting every MediaMetaData row first leaves the argument as the only stored
                // row.
                it.delete(MediaMetaData::class.java)
                it.copyToRealmOrUpdate(arg)
            }
        }
    }

    // An empty store yields an empty list.
    override fun getAll(): List<Document> =
        realmExecutor.execute { realm ->
            realm.where<Document>()
                .findAll()
                .map(realm::copyFromRealm)
        }
    override fun clear() {
        realmExecutor.execute { realm ->
            realm.executeTransaction {
                // Removes only Document rows; MediaMetaData is left in place.
                realm.delete(Document::class.java)
            }
        }
    }
}
