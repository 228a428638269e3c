/*
 * Runs NGAP searches for one cabinet through the searchNgaps use case on the given dispatcher and
 * hands the rows to the view. Every query is a child of job, so stop cancels whatever is still
 * running. search passes its term to updateAndRefresh along with refreshNgaps.
 */
package app.ngap3

import app.media.UseCase
import app.ngap.NgapRow
import com.dornebex.albusair.utils.updateAndRefresh
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ngap2.NgapQuery

class NgapListPresenterImpl(
    private val searchNgaps: UseCase<NgapQuery, List<NgapRow>>,
    private val dispatcher: CoroutineDispatcher,
) : NgapListPresenter {

    private lateinit var cabinetId: String
    override lateinit var view: NgapListView
    private var job: Job = Job()
    private var search: String? = null
    private var searchJob: Job? = null

    override fun setValue(value: NgapListView) {
        view = value
    }

    override fun start() {
        // A cancelled Job cannot run new children, so each start replaces the one stop cancelled
        // before it queries again.
        job = Job()
        refreshNgaps()
    }

    override fun stop() {
        job.cancel()
    }

    override fun search(search: String?) {
        updateAndRefresh(this::search, search, this::refreshNgaps)
    }

    private fun refreshNgaps() {
        // A new search cancels the earlier query, so only the latest one calls showNgaps,
        // and cabinetId must already be set.
        searchJob?.cancel()
        searchJob = CoroutineScope(dispatcher + job).launch {
            // The query uses the current search, which is null until search is called. isActive is
            // rechecked after the query returns, so rows arriving after stop are not shown.
            searchNgaps.run(NgapQuery(
                cabinetId = cabinetId,
                query = search
            )).let { allNgaps ->
                if (isActive) view.showNgaps(allNgaps)
            }
        }
    }

    override fun setCabinetId(cabinetId: String) {
        this.cabinetId = cabinetId
    }

}
