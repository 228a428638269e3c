/*
 * Loads one page of transmission-tagged timeline items for a cabinet and turns it into sectioned
 * rows. The query can be narrowed to patients in the filter store's zones and to a search term.
 * suspendRun finds the transmission tag, resolves the zone ids to patient ids and queries the
 * repository, using a shifted window when appending. It builds one shared patient context, sorts
 * by day and then by patient, and runs the batch mapper followed by one of two section mappers. It
 * returns an empty batch early when the cabinet has no transmission tag or when the selected zones
 * hold no patients.
 */
package app.timeline.batch

import app.batch.BatchResult
import app.cabinet.timeline.CabinetTimelineQuery
import app.data2.PatientDao
import app.data2.TimelineRepository
import app.media.SuspendingUseCase
import app.mapping.api.Transform
import app.paging.ListExtract
import timeline2.PatientTimelineContext
import app.timeline3.TimelineRow
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.enums.TimelineTagType
import com.dornebex.albusair.utils.emptyToNullSet
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.startOfDay
import kotlinx.coroutines.CoroutineDispatcher
import timeline.filter.TimelineZoneFilterStore as TimelineFilterRepository

class PatientTransmissionTimelineLoader(
    private val timelineRepository: TimelineRepository,
    private val filterRepository: TimelineFilterRepository,
    private val patientRepository: PatientDao,
    private val timelineItemsToContextMapper: Transform<List<TimelineItem>, PatientTimelineContext>,
    private val listExtractToBatchResultMapper: Transform<ListExtract<Pair<PatientTimelineContext, TimelineItem>>, BatchResult<TimelineRow>>,
    private val batchToSectionBatchMapper: Transform<BatchResult<TimelineRow>, BatchResult<TimelineRow>>,
    private val removingFirstBatchToSectionBatchMapper: Transform<BatchResult<TimelineRow>, BatchResult<TimelineRow>>,
    dispatcher: CoroutineDispatcher
) :
    SuspendingUseCase<CabinetTimelineQuery, BatchResult<TimelineRow>>(
        dispatcher
    ) {


    override suspend fun suspendRun(arg: CabinetTimelineQuery): BatchResult<TimelineRow> {
        val request = arg.request
        val isAppendRequest = request.offset > 0
        // Only the first tag whose type equals the transmission raw value is used; without one
        // there is nothing to query.
        val transmissionTag = timelineRepository.getTags(arg.cabinetId).firstOrNull {
            it.type == TimelineTagType.TRANSMISSION.rawValue
        } ?: return BatchResult.empty<TimelineRow>()

        // A null result skips the patient lookup below and leaves patientIds null.
        val zoneIds = filterRepository.loadZoneIds(arg.cabinetId).emptyToNullSet()

        val patientIds = zoneIds?.let { patientRepository.getPatientsByZoneIds(it) }
            ?.mapToLinkedSet { it.id }
        // A null patientIds sends an empty set to the query, while a non-null empty set ends the
        // load here with an empty batch.
        if (patientIds?.isEmpty() == true) return BatchResult.empty<TimelineRow>()

        // When appending, one extra item before the offset is loaded; the first row is dropped again when sectioning.
        val items = timelineRepository.getItems(
            cabinetId = arg.cabinetId,
            patientIds = patientIds ?: emptySet(),
            tagIds = setOf(transmissionTag.id),
            limit = request.limit?.toLong()?.let {
                // A null limit stays null on both paths; only a present limit grows by one.
                if (isAppendRequest) {
                    it + 1
                } else {
                    it
                }
            },
            offset = if (isAppendRequest) {
                // Example: offset 5 with limit 20 is sent as offset 4 with limit 21.
                request.offset - 1
            } else {
                request.offset
            },
            search = arg.search
        )

        // The context comes from all fetched items and is paired with every item below.
        val contextByPatientId = timelineItemsToContextMapper.apply(items.items)

        // Newest day first, with ties ordered by ascending patientId; the stable sort keeps
        // repository order otherwise.
        val orderedItems = items.items.sortedWith(
            compareByDescending<TimelineItem> { it.dateTime.startOfDay() }
                .thenBy { it.patientId }
        )
        val extract = ListExtract(
            items.count,
            orderedItems.map { contextByPatientId to it },
            items.currentOffset
        )

        val result = listExtractToBatchResultMapper.apply(extract)

        // The append path drops the extra leading row while sectioning; a first page keeps all
        // rows.
        return if (isAppendRequest) {
            removingFirstBatchToSectionBatchMapper.apply(result)
        } else {
            batchToSectionBatchMapper.apply(result)
        }

    }
}
