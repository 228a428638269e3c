/*
 * Declares a PIN entry view that holds TaskCallbacks and has dialog, submit, cancel and start/stop
 * hooks.
 */
package app.dispense.view

import app.cardreader2.ValueHolder

interface PinTaskView : ValueHolder<TaskCallbacks> {

    fun submitPin(pinValue: String)
    fun onCancel()

    fun showPinDialog()
    fun hideKeyboard()

    fun start()
    fun stop()
}
