package updatepassword

import app.cardreader2.ValueHolder

/**
 * Contract for presenters that manage the update password screen.
 *
 * @see [UpdatePasswordView]
 */
interface UpdatePasswordContract : ValueHolder<UpdatePasswordView> {

    /**
     * Sets the token associated with the set operation.
     */
    fun setToken(token: String?)

    /**
     * Callback that is called when the previous password is changed.
     */
    fun onPreviousPasswordChanged(value: String)

    /**
     * Callback that is called when the new password is changed.
     */
    fun onNewPasswordChanged(value: String)

    /**
     * Callback that is called when the confirmed password is changed.
     */
    fun onConfirmedPasswordChanged(value: String)

    /**
     * Validates the entered passwords and sends the update password request
     * to the api.
     */
    fun onValidateClick()

    /**
     * Starts the password update presenter
     */
    fun start()

    /**
     * Stops the password update presenter
     */
    fun stop()
}
