/*
 * Contract for a presenter that loads, compares and saves cancel and delay messages for a view.
 */
package app.cancel

import app.cardreader2.ValueHolder

interface ReminderPresenter : ValueHolder<ReminderView> {
    fun showDialog()
    fun showCancelAndDelayMessages(cancelMessage: String, delayMessage: String)
    fun checkCancelMessage(message: String)
    fun checkDelayMessage(message: String)

    fun start()
    fun stop()
}
