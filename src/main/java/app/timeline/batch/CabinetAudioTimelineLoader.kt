/*
 * Loads one page of audio timeline items for a cabinet and turns it into sectioned rows. Only
 * zones saved in the filter store for that cabinet are queried. suspendRun reads the zone ids and
 * then queries the repository. It builds one shared patient context from the fetched items and
 * sorts the items by day, then by patient. The sorted items are wrapped in a ListExtract and
 * passed through the batch mapper, then through one of two section mappers. Whether the request
 * offset is above zero picks the section mapper and also widens the query window by one item.
 */
package app.timeline.batch

import app.batch.BatchResult
import app.cabinet.timeline.CabinetTimelineMemoQuery
import app.cabinet.timeline.CabinetTimelineMemoRow
import app.data2.TimelineRepository
import app.media.SuspendingUseCase
import app.mapping.api.Transform
import app.paging.ListExtract
import timeline2.PatientTimelineContext
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.enums.TimelineItemType
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.startOfDay
import kotlinx.coroutines.CoroutineDispatcher
import timeline.filter.TimelineZoneFilterStore as TimelineFilterRepository

class CabinetAudioTimelineLoader(
    private val timelineRepository: TimelineRepository,
    private val filterRepository: TimelineFilterRepository,
    private val timelineItemsToContextMapper: Transform<List<TimelineItem>, PatientTimelineContext>,
    private val listExtractToBatchResultMapper: Transform<ListExtract<Pair<PatientTimelineContext, TimelineItem>>, BatchResult<CabinetTimelineMemoRow>>,
    private val batchToSectionBatchMapper: Transform<BatchResult<CabinetTimelineMemoRow>, BatchResult<CabinetTimelineMemoRow>>,
    private val removingFirstBatchToSectionBatchMapper: Transform<BatchResult<CabinetTimelineMemoRow>, BatchResult<CabinetTimelineMemoRow>>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetTimelineMemoQuery, BatchResult<CabinetTimelineMemoRow>>(
    dispatcher
) {

    override suspend fun suspendRun(arg: CabinetTimelineMemoQuery): BatchResult<CabinetTimelineMemoRow> {
        val request = arg.request
        // Any offset above zero counts as an append; offset 0 is a first page and loads exactly
        // the requested window.
        val isAppendRequest = request.offset > 0
        // Entries whose cabinetId differs from the argument are dropped before collecting their
        // object ids into a set.
        val zoneIds = filterRepository.loadZoneIds(arg.cabinetId)
            .filter { it.cabinetId == arg.cabinetId }
            .mapToLinkedSet { it.objectId }

        // When appending, one extra item before the offset is loaded; the first row is dropped again when sectioning.
        val items = timelineRepository.getItems(
            cabinetId = arg.cabinetId,
            patientIds = setOf(""),
            zoneIds = zoneIds,
            limit = request.limit?.toLong()?.let {
                // A null limit stays null on both paths; only a present limit grows by one.
                if (isAppendRequest) {
                    it + 1
                } else {
                    it
                }
            },
            offset = if (isAppendRequest) {
                // Example: offset 20 with limit 10 is sent as offset 19 with limit 11.
                request.offset - 1
            } else {
                request.offset
            },
            type = TimelineItemType.AUDIO
        )

        // One context is built from all fetched items and paired with every item, so each row sees
        // the same context.
        val contextByPatientId = timelineItemsToContextMapper.apply(items.items)
        // Newest day first, with same-day items ordered by ascending patientId; sortedWith is
        // stable, so repository order is kept within one day and patient.
        val orderedItems = items.items.sortedWith(
            compareByDescending<TimelineItem> { it.dateTime.startOfDay() }
                .thenBy { it.patientId }
        )
        // count and currentOffset come straight from the repository result, so on an append they
        // reflect the shifted offset.
        val extract = ListExtract(
            items.count,
            orderedItems.map { contextByPatientId to it },
            items.currentOffset
        )

        val result = listExtractToBatchResultMapper.apply(extract)

        return if (isAppendRequest) {
            removingFirstBatchToSectionBatchMapper.apply(result)
        } else {
            batchToSectionBatchMapper.apply(result)
        }
    }
}
