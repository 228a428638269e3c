/*
 * Declares callbacks without arguments for the user actions a task screen can report.
 */
package app.dispense.view

interface TaskCallbacks {
    fun onRefresh()
    fun onDismiss()
    fun onRetry()
    fun onConfirm()
    fun onCancel()
    fun onSkip()
    fun onOpenDetails()
}
