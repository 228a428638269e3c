/*
 * Loads one page of timeline items for a single patient and definition and turns them into a
 * BatchResult of ConstantHistoryRow. For a non-zero offset the query starts one item earlier and
 * asks for one more. One PatientTimelineContext, built from every fetched item, is paired with
 * each item before mapping. The final mapper depends on whether an offset was requested.
 */
package timeline.batch

import app.batch.BatchResult
import app.data2.TimelineRepository
import app.media.SuspendingUseCase
import app.mapping.api.Transform
import app.paging.ListExtract
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.utils.mapIf
import constant.history.ConstantHistoryQuery
import constant.history.ConstantHistoryRow
import kotlinx.coroutines.CoroutineDispatcher
import timeline2.PatientTimelineContext

class TimelinePageLoader(
    private val timelineRepository: TimelineRepository,
    private val timelineItemsToTimelineContextMapper: Transform<
            @JvmSuppressWildcards List<TimelineItem>,
            PatientTimelineContext>,
    private val listExtractToBatchResultRowMapper: Transform<
            @JvmSuppressWildcards ListExtract<
                    @JvmSuppressWildcards Pair<PatientTimelineContext, TimelineItem>>,
            @JvmSuppressWildcards BatchResult<ConstantHistoryRow>>,
    private val batchToSectionBatchMapper: Transform<BatchResult<ConstantHistoryRow>, BatchResult<ConstantHistoryRow>>,
    private val removingFirstBatchToSectionBatchMapper: Transform<BatchResult<ConstantHistoryRow>, BatchResult<ConstantHistoryRow>>,
    dispatcher: CoroutineDispatcher,
    ) : SuspendingUseCase<ConstantHistoryQuery, BatchResult<ConstantHistoryRow>>(dispatcher) {
    override suspend fun suspendRun(arg: ConstantHistoryQuery): BatchResult<ConstantHistoryRow> {
        // Only a positive offset triggers the one-earlier fetch; offset 0 reads from the start
        // unchanged.
        val hasOffset = arg.request.offset > 0
        val timelineItems = timelineRepository
            .getItems(
                cabinetId = arg.patientId.cabinetId,
                patientIds = setOf(arg.patientId.objectId),
                definitionId = arg.definitionId.objectId,
                limit = arg.request.limit?.toLong()?.let { l -> l.mapIf(hasOffset) { it + 1 } },
                offset = arg.request.offset.mapIf(hasOffset) { it - 1 },
            )
        // The context is built from the whole fetched list, including the extra leading item.
        val context = timelineItemsToTimelineContextMapper.apply(timelineItems.items)
        val contextItems = ListExtract(
            timelineItems.count,
            timelineItems.items.map { context to it },
            timelineItems.currentOffset,
        )
        // A shifted query goes through removingFirstBatchToSectionBatchMapper, an unshifted one
        // through batchToSectionBatchMapper.
        return listExtractToBatchResultRowMapper.apply(contextItems).let(
            if (hasOffset) {
                removingFirstBatchToSectionBatchMapper::apply
            } else {
                batchToSectionBatchMapper::apply
            }
        )
    }
}
