package app.todo

import app.dispense.state.DispenseEvent
import app.dispense.state.ReviewTask
import app.media.ChannelUseCase
import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.sync.io.network.models.WebServiceError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class TodoListPresenter(
    private val hasCheckListData: UseCase<Nothing?, Boolean>,
    private val getChecklistCount: UseCase<ReviewTask, Int>,
    private val getCheckList: ChannelUseCase<ReviewTask, DispenseEvent>,
    private val ignorePrescriptionRenew: UseCase<CabinetObjIdentifier, Unit>,
    private val computeFailureDescription: UseCase<WebServiceError?, String?>,
    private val syncData: UseCase<Nothing?, Unit>,
    private val dispatcher: CoroutineDispatcher
) : TodoSyncPresenter {
    override lateinit var view: TodoListView
    /**
     * Parent of every launched coroutine, so `stop` cancels all of them at once; as a
     * `SupervisorJob`, one failing child does not cancel its siblings.
     */
    private var scope = SupervisorJob()

    override lateinit var todoType: ReviewTask
    private val todoList = arrayListOf<DispenseEvent>()
    /**
     * `onSyncFinished` sets this to true and `onSyncStarted` sets it to false; while it is true,
     * `refresh` skips its error and retry handling, and `onSyncStopped` only sets `syncPending`.
     */
    private var syncStarted: Boolean = false
    private var lastError: WebServiceError? = null

    /**
     * Incremented on each sync launch; `refresh` stops requesting syncs once it reaches 2 and
     * resets it only in the `showSyncDone` branch.
     */
    private var syncAttempts = 0
    private var syncPending: Boolean = false
    private var refreshJob: Job? = null
    private var syncJob: Job? = null

    override fun onSyncStarted() {
        syncStarted = false
        // A sync requested while another was running is passed on as permission to retry.
        refresh(syncPending)
    }

    override fun showSyncError(error: WebServiceError?) {
        lastError = error
    }

    override fun showEditTodo(todo: DispenseEvent.PrescriptionInfo) {
        CoroutineScope(dispatcher + scope).launch {
            ignorePrescriptionRenew.run(todo.prescriptionId)
            todoList.remove(todo)
            view.onTodoAdded(todo)
            // For example, removing the prescription from [Label, Prescription, Label] leaves
            // [Label, Label]; both label actions are then dropped and the list becomes empty.
            removeRenewedItems()
        }
    }

    override fun onSyncStopped() {
        if (!syncStarted) {
            // Cancels the previous sync so only one `syncData` call is in flight.
            syncJob?.cancel()
            syncJob = CoroutineScope(dispatcher + scope).launch {
                syncAttempts++
                syncData.run(null)
            }
        } else {
            syncPending = true
        }
    }

    override fun reload() {
        refresh(false)
    }

    override fun setSyncing(isSyncStarted: Boolean) {
        // A fresh job replaces the current one only after stop() cancelled it, so a later stop()
        // cancels every coroutine still running.
        if (!scope.isActive) scope = SupervisorJob()

        this.syncStarted = isSyncStarted

        view.onRefresh()
        refresh(true)
    }

    override fun onSyncFinished() {
        syncStarted = true
        view.onRefresh()
    }

    override fun stop() {
        scope.cancel()
    }

    // Drops label actions that are followed by another label action or end the list.
    private fun removeRenewedItems() {
        val item = todoList.filterIndexed { id, todo ->
            todo is DispenseEvent.LabelAction
                    && todoList.getOrNull(id + 1).let { it is DispenseEvent.LabelAction || it == null }
        }
        todoList.removeAll(item)
        for (task in item) {
            view.onTodoAdded(task)
        }

        if (todoList.isEmpty()) {
            view.hideEmptyList()
        }
    }

    private fun refresh(allowRetry: Boolean) {
        refreshJob?.cancel()
        refreshJob = CoroutineScope(dispatcher + scope).launch {
            if (!hasCheckListData.run(null)) {
                if (!syncStarted) {
                    // `reload` passes false, so it only reports the error and never starts a sync.
                    if (!allowRetry || syncAttempts >= 2) {
                        when (val errorText = computeFailureDescription.run(lastError)) {
                            null -> view.hideLoading()
                            else -> view.showMessage(errorText)
                        }
                    } else {
                        onSyncStopped()
                    }
                }
                return@launch
            }

            todoList.clear()
            // The loop ends only when the channel closes.
            val channel = getCheckList.defer(todoType)
            for (event in channel) {
                // These checks run only before the first event is added.
                if (todoList.isEmpty()) {
                    view.showLoading()
                }

                view.onTodoRemoved(event)

                if (todoList.isEmpty()) {
                    view.showEmptyList()
                }

                todoList.add(event)
            }

            if (!syncStarted) {
                if (todoList.isEmpty()) {
                    val errorText = computeFailureDescription.run(lastError)
                    if (errorText != null) {
                        view.showMessage(errorText)
                    } else if (getChecklistCount.run(todoType) == 0) {
                        view.hideEmptyList()
                    } else if (syncAttempts < 2) {
                        onSyncStopped()
                    } else {
                        view.showSyncDone()
                        syncPending = false
                        syncAttempts = 0
                    }
                } else {
                    val errorText = computeFailureDescription.run(lastError)
                    if (errorText != null) view.showError(errorText)
                    view.onTodoSynced()
                }
            }
        }
    }

    companion object
}
