/*
 * Screen contract for displaying and finishing cancel and delay message edits.
 */
package app.cancel

interface ReminderView {
    fun showCancelMessage(message: String)
    fun finishEdit()
    fun showDelayMessage(message: String)
    fun showMessageMismatch()
    fun showDialogState(displayDialog: Boolean)
}
