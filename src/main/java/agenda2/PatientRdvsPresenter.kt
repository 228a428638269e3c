/*
 * Loads a patient's appointment rows in pages, starting from the start of the day before now, and
 * pushes them to a DraftView. Loads run as coroutines on the injected dispatcher under one shared
 * Job that start creates and stop cancels. Each load goes through a result consumer that advances
 * the shared cursor state (lastLoadedDate, pagination, canFetchMore), so the next query continues
 * from there. openDraft must set patientId, and start must create the Job, before any load or
 * draft action runs.
 */
package agenda2

import app.logging3.ErrorLogger
import app.media.UseCase
import app.network.NetworkStatus
import app.rdv.RdvPreparation
import app.soltelor.RdvQuery
import app.soltelor.RdvRowSection
import app.soltelor.RdvRows
import app.time.DateTimeProvider
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.addField
import com.dornebex.albusair.utils.startOfDay
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PatientRdvsPresenter constructor(
    private val getPatientRdvs: UseCase<RdvQuery, RdvRows>,
    private val loadRemotePatientRdvs: UseCase<RdvQuery, RdvRows>,
    private val preparePatientRdvDraft: UseCase<RdvPreparation, CabinetObjIdentifier>,
    private val dateTimeProvider: DateTimeProvider,
    private val networkDecider: NetworkStatus,
    private val errorLogger: ErrorLogger,
    private val dispatcher: CoroutineDispatcher
) : DraftPresenter {

    private lateinit var patientId: CabinetObjIdentifier
    private lateinit var lastLoadedDate: Date
    override lateinit var view: DraftView

    private var pagination: RdvRowSection? = null
    /**
     * Mirrors the hasMoreData of the latest result; onLoadError also sets it to false, which ends
     * the paging loop.
     */
    private var canFetchMore: Boolean = true
    /**
     * Guards refreshDraft so that only one refresh runs at a time.
     */
    private var fetchAllowed: Boolean = true
    private lateinit var job: Job

    /**
     * Tries local rows first. If there are none, it pages remotely until a page has rows or no
     * more data is left. Returns null after any remote failure, which onLoadError has already
     * reported.
     */
    private suspend fun fetchFirstRdvs(): RdvRows? {
        var rows: RdvRows = getRdvs()
        if (rows.rows.isNotEmpty()) {
            return rows
        }
        try {
            rows = getRemoteRdvs()
        } catch (error: Exception) {
            onLoadError(error)
            return null
        }
        try {
            // Each remote call updates canFetchMore through the consumer. An offline call reports
            // hasMoreData false, so this loop cannot spin without a network.
            while (rows.rows.isEmpty() && canFetchMore) {
                rows = getRemoteRdvs()
            }
            return rows
        } catch (error: Exception) {
            onLoadError(error)
            return null
        }
    }

    private suspend fun getRdvs(): RdvRows {
        val rdvs = getPatientRdvs.run(RdvQuery(patientId, lastLoadedDate))
        val resultConsumer = createResultConsumer()
        resultConsumer(rdvs)
        return rdvs
    }

    private suspend fun getRemoteRdvs(): RdvRows {
        // When offline, it still feeds an empty, final page through the consumer, so canFetchMore
        // becomes false.
        if (!networkDecider.isConnected) {
            view.hideProgress()
            val rows = RdvRows(
                rows = listOf(),
                focusedPosition = 0,
                lastSection = null,
                hasMoreData = false
            )
            createResultConsumer()(rows)
            return rows
        }
        // Captured before the consumer overwrites pagination with this page's last section. This
        // keeps the label comparison below against the previous page.
        val nextPagination: RdvRowSection? = pagination
        val newRows = loadRemotePatientRdvs.run(RdvQuery(patientId, lastLoadedDate))
        createResultConsumer()(newRows)
        val firstRow: Any? = newRows.rows.getOrNull(0)
        // Drop the leading section header when it repeats the last section already loaded
        if (firstRow is RdvRowSection) {
            if (nextPagination?.label == firstRow.label) {
                val addedRows = newRows.rows.toMutableList().apply { removeAt(0) }
                return RdvRows(
                    rows = addedRows,
                    focusedPosition = newRows.focusedPosition,
                    lastLoadedDate = newRows.lastLoadedDate,
                    lastSection = newRows.lastSection,
                    hasMoreData = newRows.hasMoreData
                )
            }
        }
        return newRows
    }

    private fun onLoadError(error: Exception) {
        view.showDiscardPrompt()
        canFetchMore = false
        errorLogger.recordException(error)
    }

    private fun loadData(isStarting: Boolean) {
        // Any coroutine launched after stop runs under the cancelled job until start creates a new
        // one.
        CoroutineScope(dispatcher + job).launch {
            view.showLoading()
            val rows = fetchFirstRdvs()
            view.hideList()
            // A failed load, or an empty result while offline, shows the empty state. An empty
            // result while online dismisses the view.
            if (rows == null || (!networkDecider.isConnected && rows.rows.isEmpty())) {
                view.showEmptyState()
            } else if (rows.rows.isEmpty()) {
                view.dismiss()
            } else {
                updateViewState()
                view.showRowsAtPosition(rows.rows, if (isStarting) rows.focusedPosition else null)
            }
        }
    }

    private fun updateViewState() {
        if (canFetchMore) {
            view.showError()
        } else {
            view.showProgress()
        }
    }

    /**
     * For example, if now is 10:30 on the 15th, the cursor becomes 00:00 on the 14th.
     */
    private fun initLastLoadedDate() {
        val currentDate = dateTimeProvider.now()
        lastLoadedDate = currentDate.addField(Calendar.DATE, -1).startOfDay()
    }

    private fun createResultConsumer(): (RdvRows) -> Unit {
        return { newRows ->
            newRows.lastLoadedDate?.let {
                lastLoadedDate = it
            }
            pagination = newRows.lastSection
            canFetchMore = newRows.hasMoreData
        }
    }

    override fun openDraft(draftId: CabinetObjIdentifier) {
        patientId = draftId
    }

    override fun onAddRequested() {
        // Resets the cursor but keeps the current job, so start must have run first.
        initLastLoadedDate()
        loadData(false)
    }

    override fun onCancelRequested() {
        CoroutineScope(dispatcher + job).launch {
            val rowId = preparePatientRdvDraft.run(RdvPreparation(patientId))
            view.showDraft(rowId)
        }
    }

    override fun refreshDraft() {
        CoroutineScope(dispatcher + job).launch {
            if (!fetchAllowed) {
                return@launch
            }
            fetchAllowed = false
            try {
                view.showRows(getRemoteRdvs().rows)
            } catch (error: CancellationException) {
                fetchAllowed = true
                throw error
            } catch (error: Exception) {
                // After a failure, the guard is still released and the view state is updated
                // below.
                onLoadError(error)
            }
            fetchAllowed = true
            updateViewState()
        }
    }

    override fun start() {
        initLastLoadedDate()
        // A fresh Job is needed because a cancelled Job cannot host new coroutines.
        job = Job()
        loadData(true)
    }

    override fun stop() {
        job.cancel()
    }
}
