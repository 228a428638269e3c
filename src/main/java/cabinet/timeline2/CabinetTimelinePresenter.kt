/*
 * Drives a paged timeline screen for one cabinet, loading a timeline list and a memo list in
 * batches of 20 and pushing them to the view. start creates a fresh parent job and runs reload,
 * which shows the selected zones, then loads the first timeline batch and after it the first memo
 * batch. Each list keeps its last batch result, whose offset and more-data flag let removeItemAt
 * and selectItemAt fetch the following batch near the loaded end. view and cabinetId must be set
 * before start, and stop cancels every coroutine launched under the shared parent job.
 */
package cabinet.timeline2

import app.batch.BatchRequest
import app.batch.BatchResult
import app.cabinet.timeline.CabinetTimelineMemoQuery
import app.cabinet.timeline.CabinetTimelineMemoRow
import app.cabinet.timeline.CabinetTimelineQuery
import app.cabinet.timeline.ZoneSelection
import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.UseCase
import app.timeline.form.TimelineItemFormData
import app.timeline3.TimelineRow
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.isNotNullOrEmpty
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty0

class CabinetTimelinePresenter(
        private val modelResolver: CabinetModelRepository,
        private val timelineItemToMinoDorDataMapper: Transform<TimelineItem, TimelineItemFormData>,
        private val getAllZones: UseCase<String, List<DisplayableItem>>,
        private val getSelectedZones: UseCase<String, ZoneSelection>,
        private val getCabinetTimeline: UseCase<CabinetTimelineQuery, BatchResult<TimelineRow>>,
        private val getCabinetTimelineMemos: UseCase<CabinetTimelineMemoQuery, BatchResult<CabinetTimelineMemoRow>>,
        private val dispatcher: CoroutineDispatcher
) : PrescriptionListPresenter {

    /**
     * Parent of every coroutine launched here; start replaces it because a cancelled job cannot
     * run new children.
     */
    private var presenterJob = SupervisorJob()
    private var reloadJob: Job? = null
    /**
     * At most one pending next-batch load per list; a newer request cancels the older one.
     */
    private var nextLoadingJob: Job? = null
    private var nextLoadingMemosJob: Job? = null

    override lateinit var view: PrescriptionListView
    override lateinit var cabinetId: String

    /* filter */
    private var searchText: String? = null
    /**
     * Null until the first batch of that list arrives, and loadNextRows does nothing while it is
     * null.
     */
    private var lastResult: BatchResult<TimelineRow>? = null
    private var lastMemosResult: BatchResult<CabinetTimelineMemoRow>? = null

    /**
     * searchText is read each time a query is built, so later batches use the current filter.
     */
    private fun getCabinetTimelineQuery(request: BatchRequest) = CabinetTimelineQuery(cabinetId, searchText, request)

    private fun getCabinetMemosQuery(request: BatchRequest) = CabinetTimelineMemoQuery(cabinetId, request)

    private fun reload() {
        // Cancelling the page loads keeps a batch from the old query from being shown or from
        // replacing lastResult after the reset.
        reloadJob?.cancel()
        nextLoadingJob?.cancel()
        nextLoadingMemosJob?.cancel()
        reloadJob = CoroutineScope(dispatcher + presenterJob).launch {
            val selectedZones = getSelectedZones.run(cabinetId)
            view.showZones(selectedZones.selection)
            // setFiltered is passed as the empty callback, so it runs only when the first timeline
            // batch is empty; the memo load starts only after this call returns.
            loadRows(::lastResult, getCabinetTimeline, ::getCabinetTimelineQuery, view::showUpdates) {
                view.setFiltered(searchText.isNotNullOrEmpty() || selectedZones.hasSelection)
            }
            loadRows(::lastMemosResult, getCabinetTimelineMemos, ::getCabinetMemosQuery, view::appendRows, view::showEmpty)
        }
    }

    private fun <E : Any, I : Any> loadNextRows(
            adapterPosition: Int,
            lastResult: KMutableProperty0<BatchResult<E>?>,
            nextLoadingJob: KMutableProperty0<Job?>,
            useCase: UseCase<I, BatchResult<E>>,
            nextRowsDisplayer: (List<E>) -> Unit,
            queryCreator: (BatchRequest) -> I) {

        lastResult.get()?.let {
            // start loading the next batch once the position is within 20 rows of the loaded end
            val preloadPoint = adapterPosition > it.nextOffset - 20
            if (preloadPoint && it.hasMoreData) {
                nextLoadingJob.get()?.cancel()
                nextLoadingJob.set(CoroutineScope(dispatcher + presenterJob).launch {
                    val offset = it.nextOffset.toInt()
                    val result = useCase.run(queryCreator(BatchRequest(limit = 20, offset = offset)))
                    nextRowsDisplayer(result.result)
                    // Stored after display, so the next check measures from the end of this batch.
                    lastResult.set(result)
                })
            }
        }
    }

    private suspend fun <E : Any, I : Any> loadRows(
            lastResult: KMutableProperty0<BatchResult<E>?>,
            useCase: UseCase<I, BatchResult<E>>,
            queryCreator: (BatchRequest) -> I,
            rowsDisplayer: (List<E>) -> Unit,
            emptyDisplayer: () -> Unit,
    ) {
        val result = useCase.run(queryCreator(BatchRequest(limit = 20)))
        // An empty first batch calls only the empty callback; the result is stored either way, so
        // paging can start from it.
        if (result.result.isEmpty()) emptyDisplayer() else rowsDisplayer(result.result)
        lastResult.set(result)
    }

    /**
     * Pages the timeline list using its own result and job fields.
     */
    override fun removeItemAt(position: Int) = loadNextRows(position, ::lastResult, ::nextLoadingJob, getCabinetTimeline, view::showPrescriptions, ::getCabinetTimelineQuery)

    /**
     * Pages the memo list using its own result and job fields.
     */
    override fun selectItemAt(position: Int) = loadNextRows(position, ::lastMemosResult, ::nextLoadingMemosJob, getCabinetTimelineMemos, view::showRows, ::getCabinetMemosQuery)

    override fun openItem(itemId: CabinetObjIdentifier) {
        val model = modelResolver.findTimelineItem(itemId.objectId, itemId.cabinetId)
        // If no model is found for the identifier, the view is left unchanged.
        val item = model?.let { timelineItemToMinoDorDataMapper.apply(it) }
        item?.let { view.showDetails(it) }
    }

    /* basic operations */

    override fun search(search: String?) {
        searchText = search
        refresh()
    }

    override fun refresh() {
        reload()
    }

    override fun start() {
        // Must be assigned before reload, which launches its coroutine under this job.
        presenterJob = SupervisorJob()
        reload()
        CoroutineScope(dispatcher + presenterJob).launch {
            val items = getAllZones.run(cabinetId)
            // An empty zone list shows the loading state; any zones hide it.
            if (items.isEmpty()) view.showLoading() else view.hideLoading()
        }
    }

    override fun stop() {
        // Stops reload, page and zone loads; start must run again before more loads can succeed.
        presenterJob.cancel()
    }

    private companion object

}
