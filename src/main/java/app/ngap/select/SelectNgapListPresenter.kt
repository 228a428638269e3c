/*
 * Runs NGAP searches for a selection screen and pushes the results to a NgapListDisplay. The
 * parameter setters only store values and do not search. start makes a fresh parent Job and
 * searches, search stores the query through set with a refresh callback, and stop cancels the
 * parent job along with any running search. view, cabinetId and careBeginDate are lateinit, so
 * they must be set before start or any search refresh.
 */
package app.ngap.select

import app.media.UseCase
import app.ngap.NgapQueryInPrescription
import app.ngap.NgapRow
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.utils.set
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Date

internal class SelectNgapListPresenter(
    private val searchNgaps: UseCase<NgapQueryInPrescription, List<NgapRow>>,
    private val dispatcher: CoroutineDispatcher
) : NgapSelectView {
    private var prescriptionType: PrescriptionType = PrescriptionType.STANDARD
    private lateinit var cabinetId: String
    private var search: String? = null
    override lateinit var view: NgapListDisplay
    private lateinit var careBeginDate: Date
    /**
     * Parent of every search coroutine. It is replaced in start because a cancelled Job cannot run
     * new children, so without this a presenter could not restart after stop.
     */
    private var job: Job = Job()
    private var searchJob: Job? = null
    private var minDate: Date? = null
    private var maxDate : Date? = null
    private var readOnly = false

    override fun setValue(value: NgapListDisplay) {
        view = value
    }

    override fun setMinDate(minDate: Date?) {
        this.minDate = minDate
    }

    override fun setCabinetId(searchId: String) {
        cabinetId = searchId
    }

    override fun setCareBeginDate(careBeginDate: Date) {
        this.careBeginDate = careBeginDate
    }
    override fun setMaxDate(maxDate: Date?) {
        this.maxDate = maxDate
    }


    override fun setPrescriptionType(prescriptionType: PrescriptionType) {
        this.prescriptionType = prescriptionType
    }

    override fun setReadOnly(readOnly: Boolean) {
        this.readOnly = readOnly
    }

    override fun search(search: String?) {
        set(::search, search) {
            this.refreshNgaps()
        }
    }

    override fun start() {
        job = Job()
        refreshNgaps()
    }

    override fun stop() {
        job.cancel()
    }

    private fun refreshNgaps() {
        // Clearing first means the list stays empty until the new result arrives.
        view.clear()
        // Cancelling the previous search keeps an older, slower query from overwriting a newer
        // result.
        searchJob?.cancel()
        searchJob = CoroutineScope(dispatcher + job).launch {
            val ngaps = searchNgaps.run(NgapQueryInPrescription(this@SelectNgapListPresenter.cabinetId, careBeginDate, minDate, maxDate,  prescriptionType, readOnly, search)
            )
            // Results that arrive after stop, or after a newer search has cancelled this one, are
            // dropped.
            if (isActive) view.showNgaps(ngaps)
        }
    }
}
