/*
 * Turns a cabinet query into a flat list of section rows. Documents are loaded for the cabinet,
 * optionally narrowed to one nature, and grouped by the start of day of their creation date. Each
 * day becomes a header row followed by that day's document rows. Both days and documents run
 * newest first, using the two private comparators.
 */
package app.documents4

import android.content.res.Resources
import app.cloud.CloudDocumentQuery
import app.cloud.CloudSection
import app.data2.DocumentRepository
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.session.SessionRepository
import app.settings.AppPreferences
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.utils.startOfDay
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

class DocumentListUseCase(
    private val settingsRepository: AppPreferences,
    private val sessionRepository: SessionRepository,
    private val documentRepository: DocumentRepository,
    private val dateBeautifier: Transform<Date, String>,
    private val dateToHourMapper: Transform<Date, String>,
    private val natureResolver: Transform<Document, DocumentNature>,
    private val natureLabelResolver: Transform<DocumentNature, Int>,
    private val resources: Resources,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CloudDocumentQuery, List<CloudSection>>(dispatcher) {

    override suspend fun suspendRun(arg: CloudDocumentQuery): List<CloudSection> {
        // Load based on preference
        val documents = loadDocuments(arg.cabinetId).filterOnNatureIfNecessary(query = arg)
        // Keys are day starts, so documents created at different hours of one day share a group,
        // and undated documents share a null-key group.
        val grouped = documents.groupBy {
            it.creationDate?.startOfDay()
        }.toSortedMap(DescendingDateComparator())
        return grouped.flatMap { (key, value) ->
            buildList {
                // Header, with an empty caption when the date is null
                add(element = CloudSection.HeaderItem(name = key?.let { dateBeautifier(it) } ?: ""))
                // Add documents
                addAll(elements = value.sortedWith(comparator = DocumentDateComparator()).map { it.toListItem() })
            }
        }
    }

    /**
     * Nature is resolved for each document only when the query names one.
     */
    private fun List<Document>.filterOnNatureIfNecessary(query: CloudDocumentQuery): List<Document> {
        // Fast-track best case.
        return if (query.nature == null) this
        // Record-by-record to determine nature when necessary.
        else filter { document -> natureResolver(document) == query.nature }
    }

    /**
     * When the preference is set, only the session user's documents in the cabinet are loaded;
     * otherwise all of the cabinet's documents are loaded.
     */
    private fun loadDocuments(cabinetId: String): List<Document> = when {
        settingsRepository.isDarkModeEnabled() -> documentRepository.findUserDocuments(
            cabinetId = cabinetId,
            userId = getSessionId()
        )
        else -> documentRepository.findDocuments(cabinetId = cabinetId)
    }

    /**
     * The title is derived from the document's nature and then its label resource, and the
     * subtitle is the creation time as an hour string.
     */
    private fun Document.toListItem(): CloudSection.DocumentItem {
        return CloudSection.DocumentItem(
            identifier = cabinetObjId(),
            title = resources.getString(natureLabelResolver(
                natureResolver(this@toListItem)
            )),
            subtitle = creationDate?.let { dateToHourMapper(it) } ?: ""
        )
    }

    private fun getSessionId(): String {
        return sessionRepository.getSession()?.userId ?: ""
    }

    private class DocumentDateComparator : Comparator<Document> {
        override fun compare(document1: Document, document2: Document): Int {
            // The arguments are swapped so later dates come first, and compareValues ranks null
            // lowest, so undated documents end up last.
            return compareValues(document2.creationDate, document1.creationDate)
        }
    }

    private class DescendingDateComparator : Comparator<Date?> {
        override fun compare(date1: Date?, date2: Date?): Int {
            return compareValues(date2?.time ?: 0L, date1?.time ?: 0L)
        }
    }
}
