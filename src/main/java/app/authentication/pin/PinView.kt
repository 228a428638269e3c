/*
 * Callbacks the PIN presenter uses to report a cleared or newly entered PIN.
 */
package app.authentication.pin

interface PinView {

    fun onPinCleared()
    fun onPinEntered()
}
