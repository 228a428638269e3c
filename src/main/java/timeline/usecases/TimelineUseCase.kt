/*
 * Loads one page of a patient's timeline from the repository and turns it into sectioned rows. The
 * cabinet's display mode decides whether tag filters apply. On later pages the query window is
 * widened by one preceding item, and the result goes through the removing section mapper instead
 * of the plain one.
 */
package timeline.usecases

import app.batch.BatchResult
import app.data2.TimelineRepository
import app.media.SuspendingUseCase
import app.mapping.api.Transform
import app.paging.ListExtract
import app.permission.CabinetFeatureDecider.CabinetTarget
import app.timeline.TimelineDisplayDecider.TimelineDisplayMode
import app.timeline3.TimelineRow
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.utils.CollectionUtils
import com.dornebex.albusair.utils.mapToLinkedSet
import kotlinx.coroutines.CoroutineDispatcher
import timeline2.PatientTimelineContext
import timeline2.PatientTimelineQuery

class TimelineUseCase(
    private val timelineRepository: TimelineRepository,
    private val timelineItemsToTimelineContextMapper: Transform<List<TimelineItem>, PatientTimelineContext>,
    private val listExtractToBatchResultRowMapper: Transform<ListExtract<Pair<PatientTimelineContext, TimelineItem>>, BatchResult<TimelineRow>>,
    private val batchToSectionBatchMapper: Transform<BatchResult<TimelineRow>, BatchResult<TimelineRow>>,
    private val removingFirstBatchToSectionBatchMapper: Transform<BatchResult<TimelineRow>, BatchResult<TimelineRow>>,
    private val cabinetIdToTimelineAccessTypeMapper: Transform<CabinetTarget, TimelineDisplayMode>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<PatientTimelineQuery, BatchResult<TimelineRow>>(dispatcher) {

    override suspend fun suspendRun(arg: PatientTimelineQuery): BatchResult<TimelineRow> {
        val request = arg.request
        val hasOffset = request.offset > 0

        // patientId holds the cabinet id and practitionerId a one-element set with the object id,
        // and both go to getItems in that order.
        val patientId = arg.patientId.cabinetId

        val practitionerId = setOf(arg.patientId.objectId)
        val fileId = arg.search

        // TIMELINE_INF keeps the query's tag ids, and every other mode sends an empty tag set.
        val accessMode = cabinetIdToTimelineAccessTypeMapper.apply(CabinetTarget.NoTarget.forCabinet(arg.patientId.cabinetId))

        val tagIds = when (accessMode) {
            TimelineDisplayMode.TIMELINE_INF -> arg.tags.mapToLinkedSet { it.id.objectId }
            else -> emptySet()
        }

        // On a later page the window starts one item earlier and is one longer. For example,
        // offset 20 with limit 10 asks for 11 items from offset 19. A null limit stays null, and
        // offset 0 leaves both values unchanged.
        val filterLimit = request.limit?.let { CollectionUtils.applyIf(it.toLong(), hasOffset) { l -> l + 1 } }
        val offset = CollectionUtils.applyIf(request.offset, hasOffset) { it - 1 }

        val result = timelineRepository.getItems(patientId, practitionerId, tagIds, search = fileId, limit = filterLimit, offset = offset)

        // The context is built once from all fetched items and shared by every pair.
        val contextResult: PatientTimelineContext = timelineItemsToTimelineContextMapper.apply(result.items)

        // Keeps the repository's count and current offset for the widened query.
        val resultWithContext = ListExtract(
            result.count,
            result.items.map { contextResult to it },
            result.currentOffset
        )

        val rowResult = listExtractToBatchResultRowMapper.apply(resultWithContext)

        return if (hasOffset) {
            removingFirstBatchToSectionBatchMapper.apply(rowResult)
        } else {
            batchToSectionBatchMapper.apply(rowResult)
        }
    }
}
