/*
 * Declares the login presenter's input and lifecycle callbacks, with the view attached through
 * ValueHolder.
 */
package login

import app.cardreader2.ValueHolder

interface LoginIdentificationPresenterContract : ValueHolder<LoginIdentificationView> {

  fun onEmailHelpClick()

  fun onEmailChanged(email: String)

  fun onPasswordChanged(password: String)

  fun onPasswordToggleClick()

  fun onConnectButtonClick()

  fun start()

  fun stop()
}
