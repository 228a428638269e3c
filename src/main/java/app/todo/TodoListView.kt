package app.todo

import app.dispense.state.DispenseEvent

interface TodoListView {
    fun showLoading()
    fun hideLoading()
    fun showEmptyList()
    fun hideEmptyList()
    /**
     * The error text is nullable, so a call may carry no message.
     */
    fun showError(error: String?)
    fun onTodoSynced()
    fun onRefresh()
    fun showSyncDone()
    fun showMessage(error: String?)
    fun onTodoAdded(todo: DispenseEvent)
    fun onTodoRemoved(todo: DispenseEvent)
}
