/*
 * Wraps another timeline use case and, on the first page only, puts matching repository items
 * ahead of its rows. The inner use case always runs first. The extra items are mapped against one
 * shared context and then into rows with the pinned row mapper. Paging fields come unchanged from
 * the inner result.
 */
package timeline.usecases

import app.batch.BatchResult
import app.data2.TimelineRepository
import app.media.SuspendingUseCase
import app.media.UseCase
import app.mapping.api.Transform
import app.services.AppServices
import app.timeline.TimelineBundleLoader
import app.timeline.TimelineItemMapper3
import app.timeline3.TimelineRow
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.utils.mapToLinkedSet
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timeline2.PatientTimelineContext
import timeline2.PatientTimelineQuery

class PrependPinnedItemsUseCase(
    private val innerUseCase: UseCase<PatientTimelineQuery, BatchResult<TimelineRow>>,
    private val timelineRepository: TimelineRepository,
    private val timelineItemsToTimelineContextMapper: Transform<List<TimelineItem>, PatientTimelineContext>,
    private val timelineToRowMapper: Transform<Pair<PatientTimelineContext, out TimelineItem>, TimelineRow>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<PatientTimelineQuery, BatchResult<TimelineRow>>(dispatcher) {

    companion object PrependPinnedItemsFactory : KoinComponent {
        /**
         * Extension on the inner use case, so the receiver becomes innerUseCase. The repository
         * and context mapper are resolved through Koin, and rows use the pinned mapper variant.
         */
        fun UseCase<PatientTimelineQuery, BatchResult<TimelineRow>>.create(
        ) = PrependPinnedItemsUseCase(
            this,
            timelineRepository = get(),
            timelineItemsToTimelineContextMapper = get<TimelineBundleLoader>(),
            timelineToRowMapper = TimelineItemMapper3.factory.createPinned(),
            dispatcher = AppServices.secondaryService
        )
    }

    override suspend fun suspendRun(arg: PatientTimelineQuery): BatchResult<TimelineRow> {
        val originalResult = innerUseCase.run(arg)
        if (arg.request.offset > 0) {
            // Pinned items are prepended only for first page.
            return originalResult
        }

        // The query's tags are reduced to their object ids, and a null search is passed as an
        // empty string.
        val prependedTimelineItems = timelineRepository.searchItems(
            cabinetId = arg.patientId.cabinetId,
            patientId = arg.patientId.objectId,
            tagIds = arg.tags.mapToLinkedSet { it.id.objectId },
            search = arg.search.orEmpty()
        )

        // With no matches the inner result is returned as is, and no context mapping runs.
        if (prependedTimelineItems.isEmpty()) {
            return originalResult
        }

        // One context is built from the whole list, and each item is paired with it, so every row
        // is mapped against the same context.
        val timelineContext = timelineItemsToTimelineContextMapper.apply(prependedTimelineItems)

        // hasMoreData and nextOffset are copied from the inner result, so the extra rows do not
        // shift paging. For example, 3 extra rows plus 20 inner rows give 23 rows with the inner
        // next offset.
        return BatchResult(
            originalResult.hasMoreData,
            originalResult.nextOffset,
            ArrayList<TimelineRow>().apply {
                val rows = prependedTimelineItems
                    .map { timelineContext to it }
                    .map { timelineToRowMapper.apply(it) }
                addAll(rows)

                // Inner rows follow the prepended ones in their original order.
                addAll(originalResult.result)
            }
        )
    }
}
