package app.todo

import app.cardreader2.ValueHolder
import app.dispense.state.DispenseEvent
import app.dispense.state.ReviewTask
import app.lifecycle4.ReloadReceiver
import com.dornebex.albusair.sync.io.network.models.WebServiceError

interface TodoSyncPresenter : ValueHolder<TodoListView>, ReloadReceiver.Reloadable {
    var todoType: ReviewTask
    fun setSyncing(isSyncStarted: Boolean)
    fun stop()
    fun showSyncError(error: WebServiceError?)
    fun onSyncStarted()
    fun onSyncFinished()
    fun onSyncStopped()
    fun showEditTodo(todo: DispenseEvent.PrescriptionInfo)
}
