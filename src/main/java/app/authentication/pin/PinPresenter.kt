/*
 * Contract for a PIN presenter: setValue binds the view, and start and stop bracket savePin.
 */
package app.authentication.pin

import app.cardreader2.ValueHolder

interface PinPresenter : ValueHolder<PinView> {

    fun savePin(pinValue: String)
    fun start()
    fun stop()
}
