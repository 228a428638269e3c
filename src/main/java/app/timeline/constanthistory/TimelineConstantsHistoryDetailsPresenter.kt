/*
 * Loads the history of one constant for one patient, pushes the rows to the view, and turns a
 * tapped item row into form data for the view to open. All loads run in coroutines tied to a
 * single Job, so stop cancels any pending load and start swaps in a fresh Job before loading
 * again. setValue, setConstant and setIdentifier must all be called before start or refresh,
 * because the loading coroutine reads those lateinit fields.
 */
package app.timeline.constanthistory

import app.batch.BatchRequest
import app.batch.BatchResult
import app.data2.CabinetModelRepository
import app.media.UseCase
import app.mapping.api.Transform
import app.timeline.form.TimelineItemFormData
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import constant.history.ConstantHistoryQuery
import constant.history.ConstantHistoryRow
import com.dornebex.albusair.scenes.timeline.history.models.AvailableConstant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * @see ConstantHistoryAdapter
 */
class TimelineConstantsHistoryDetailsPresenter(
    private val modelResolver: CabinetModelRepository,
    private val timelineItemToMinoDorDataMapper: Transform<TimelineItem, TimelineItemFormData>,
    private val getConstantHistory: UseCase<ConstantHistoryQuery, BatchResult<ConstantHistoryRow>>,
    private val dispatcher: CoroutineDispatcher,
) : ConstantHistoryPresenter {
    /**
     * Replaced in start because a cancelled Job can no longer launch children.
     */
    private var job: Job = Job()
    override lateinit var view: ConstantHistoryView
    private lateinit var constant: AvailableConstant
    private lateinit var patientId: CabinetObjIdentifier

    private var loadedHistory: BatchResult<ConstantHistoryRow>? = null

    override fun setValue(value: ConstantHistoryView) {
        view = value
    }

    override fun setConstant(constant: AvailableConstant) {
        this.constant = constant
    }

    override fun setIdentifier(identifier: CabinetObjIdentifier) {
        this.patientId = identifier
    }

    private fun buildRequest(batchRequest: BatchRequest): ConstantHistoryQuery {
        return ConstantHistoryQuery(constant.definitionId, patientId, batchRequest)
    }

    private fun scheduleRefresh() {
        refresh()
    }

    override fun refresh() {
        CoroutineScope(dispatcher + job).launch {
            // Requests a single batch of at most 12 rows, and only that batch is shown.
            val result = getConstantHistory.run(buildRequest(BatchRequest(limit = 12)))
            loadedHistory = result
            view.showRows(result.result)
        }
    }

    override fun onItemClick(row: ConstantHistoryRow.ConstantHistoryItemRow) {
        // If no timeline item matches the row's object and cabinet ids, the tap does nothing.
        modelResolver.findTimelineItem(row.itemId.objectId, row.itemId.cabinetId)
            ?.let(timelineItemToMinoDorDataMapper::apply)
            ?.let(view::showTimelineItem)
    }

    override fun start() {
        job = Job()

        scheduleRefresh()
    }

    override fun stop() {
        job.cancel()
    }

    private companion object
}
