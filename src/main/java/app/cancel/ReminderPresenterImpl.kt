/*
 * Edits two stored messages. start shows the saved error and warning messages as cancel and delay
 * text. The check methods compare typed text with what is stored, and showCancelAndDelayMessages
 * writes both back and ends the edit.
 */
package app.cancel

import app.settings.AppPreferences

class ReminderPresenterImpl(private val repository: AppPreferences) : ReminderPresenter {

    override lateinit var view: ReminderView
    /**
     * Set once any check finds a mismatch and never reset, so showDialog reports whether either
     * message was ever edited.
     */
    private var changed = false

    override fun start() {
        with(view) {
            showCancelMessage(repository.getErrorMessage().orEmpty())
            showDelayMessage(repository.getWarningMessage().orEmpty())
        }
    }

    override fun stop() {
    }

    override fun setValue(value: ReminderView) {
        view = value
    }

    override fun showDialog() {
        view.showDialogState(changed)
    }

    override fun showCancelAndDelayMessages(cancelMessage: String, delayMessage: String) {
        repository.setErrorMessage(cancelMessage)
        repository.setWarningMessage(delayMessage)
        view.finishEdit()
    }

    override fun checkCancelMessage(message: String) {
        if (repository.getErrorMessage() != message) {
            changed = true
            view.showMessageMismatch()
        }
    }

    override fun checkDelayMessage(message: String) {
        if (repository.getWarningMessage() != message) {
            changed = true
            view.showMessageMismatch()
        }
    }
}
