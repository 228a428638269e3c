/*
 * Reads Document records from Realm through a RealmExecutor and returns them as unmanaged copies.
 * Every lookup filters by cabinet. The lookups then narrow by one of these: patient, timeline
 * item, document id, or having no attachment at all. The two lists of unattached documents share
 * one private query builder, which callers can extend with extra conditions. The patient and
 * timeline lists are sorted newest first by two comparators that order documents the same way.
 */
package app.repository3

import app.data2.DocumentRepository
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereFieldIsEmpty
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.RealmQuery

class DocumentRepositoryImpl(private val realmExecutor: RealmExecutor) : DocumentRepository {

    override fun findDocuments(cabinetId: String): List<Document> = queryDocuments(cabinetId)

    override fun findUserDocuments(cabinetId: String, userId: String): List<Document> =
        queryDocuments(cabinetId) {
            // This condition is added after all the empty-field conditions, so it returns only
            // this user's unattached documents.
            whereStringEqualToCased(Document::creatorUserId, userId)
        }

    /**
     * When nothing matches, findFirst yields null, and null is returned without any copy.
     */
    override fun findDocument(cabinetId: String, documentId: String): Document? = realmExecutor.execute { realm ->
        realm.queryOfType<Document>()
            .whereStringEqualToCased(Document::cabinetId, cabinetId)
            .whereStringEqualToCased(Document::id, documentId)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
    }

    override fun findTimelineItemDocuments(cabinetId: String, timelineItemId: String): List<Document> =
        when {
            // A blank id returns an empty list without querying. An empty id could otherwise match
            // documents whose timeline item id is an empty string.
            timelineItemId.isBlank() -> emptyList()
            else -> realmExecutor.execute { realm ->
                realm.queryOfType<Document>()
                    .whereStringEqualToCased(Document::cabinetId, cabinetId)
                    .whereStringEqualToCased(Document::timelineItemId, timelineItemId)
                    .findAll()
                    .sortedWith(TimelineCreationDateComparator())
                    .map { realm.copyFromRealm(it) }
            }
        }

    /**
     * The sort runs in memory on the managed results, before each one is copied.
     */
    override fun findDocumentsByPatient(patientId: String, cabinetId: String): List<Document> = realmExecutor.execute { realm ->
        realm
            .queryOfType<Document>()
            .whereStringEqualToCased(Document::cabinetId, cabinetId)
            .whereStringEqualToCased(Document::patientId, patientId)
            .findAll()
            .sortedWith(CreationDateComparator())
            .map { realm.copyFromRealm(it) }
    }

    // Cabinet documents not attached to a patient, prescription, invoice, appointment or timeline item
    private fun queryDocuments(cabinetId: String, query: RealmQuery<Document>.() -> RealmQuery<Document> = { this }): List<Document> =
        realmExecutor.execute { realm ->
            realm.queryOfType<Document>()
                .whereStringEqualToCased(Document::cabinetId, cabinetId)
                .whereFieldIsEmpty(Document::patientId)
                .whereFieldIsEmpty(Document::prescriptionId)
                .whereFieldIsEmpty(Document::invoiceId)
                .whereFieldIsEmpty(Document::rdvId)
                .whereFieldIsEmpty(Document::timelineItemId)
                .run(query)
                .findAll()
                .map { realm.copyFromRealm(it) }
        }

    /**
     * The arguments are swapped, so the order is descending. For dates 1 and 2, compare(doc(1),
     * doc(2)) becomes compareValues(2, 1), which is greater than zero, so doc(2) comes first.
     * compareValues ranks null below any value, so documents without a date go last.
     */
    private class CreationDateComparator : Comparator<Document> {
        override fun compare(doc1: Document, doc2: Document): Int =
            compareValues(doc2.creationDate, doc1.creationDate)
    }

    /**
     * The ordering is the same as CreationDateComparator: newest first, with null dates last.
     */
    private class TimelineCreationDateComparator : Comparator<Document> {
        override fun compare(doc1: Document, doc2: Document): Int =
            compareValues(doc2.creationDate, doc1.creationDate)
    }
}
